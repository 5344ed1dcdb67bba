// Stand-in for the Play Integrity continuation from a warm-up's session id to its token provider.
package a1;

import d3.SuccessContinuation;

import e3.c_2;
import e3.l_2;
import e3.m_2;
import e3.n_2;

public final class a_2 implements SuccessContinuation {
    public final c_2 manager;
    public final n_2 request;

    public a_2(int action, c_2 manager, n_2 request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final Object then(Object sessionId) {
        return new l_2(new m_2(manager.a), request.cloudProjectNumber, (Long) sessionId);
    }
}
