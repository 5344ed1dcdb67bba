package verdict;

import app.security.UiDispatchFunction;

import t6.l_2;

/**
 * Success listener of the token task: hands the token string to onToken.
 */
public final class VerdictHandler implements l_2 {
    public final UiDispatchFunction onToken;

    public VerdictHandler(UiDispatchFunction onToken) {
        this.onToken = onToken;
    }

    @Override
    public final Object g(Object obj) {
        return this.onToken.g((String) obj);
    }
}
