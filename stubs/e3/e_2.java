// Stand-in for the Play Integrity warm-up call: completes with a new session id for the project.
package e3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e_2 implements Runnable {
    public final i_2 service;
    public final TaskCompletionSource source;
    public final long cloudProjectNumber;

    public e_2(i_2 service, TaskCompletionSource source, long cloudProjectNumber, TaskCompletionSource completion) {
        this.service = service;
        this.source = source;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final void run() {
        long sessionId;
        synchronized (service) {
            sessionId = service.sessions.size() + 1;
            service.sessions.put(sessionId, cloudProjectNumber);
        }
        source.setResult(sessionId);
    }
}
