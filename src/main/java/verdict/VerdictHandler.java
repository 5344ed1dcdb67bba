/*
 * Success step of the token task. It casts the result to String, so a non-String result throws
 * ClassCastException, and it returns whatever onToken returns.
 */
package verdict;

import app.security.UiDispatchFunction;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of the token task: hands the token string to onToken.
 */
public final class VerdictHandler implements Function1 {
    public final UiDispatchFunction onToken;

    public VerdictHandler(UiDispatchFunction onToken) {
        this.onToken = onToken;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.onToken.invoke((String) obj);
    }
}
