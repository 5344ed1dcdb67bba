// Stand-in for the Play Integrity continuation from a warm-up's session id to its token provider.
package a1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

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
    public final Task then(Object sessionId) {
        TaskCompletionSource provider = new TaskCompletionSource();
        provider.setResult(new l_2(new m_2(manager.a), request.cloudProjectNumber, (Long) sessionId));
        return provider.getTask();
    }
}
