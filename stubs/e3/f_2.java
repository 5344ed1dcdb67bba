// Stand-in for the Play Integrity token call: completes with a token made from the project, the
// session and the request hash; fails for a session that no warm-up for that project issued.
package e3;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class f_2 implements Runnable {
    public final i_2 service;
    public final TaskCompletionSource source;
    public final o_2 request;
    public final long cloudProjectNumber;
    public final long sessionId;

    public f_2(i_2 service, TaskCompletionSource source, o_2 request, long cloudProjectNumber, long sessionId, TaskCompletionSource completion) {
        this.service = service;
        this.source = source;
        this.request = request;
        this.cloudProjectNumber = cloudProjectNumber;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        Long project;
        synchronized (service) {
            project = service.sessions.get(sessionId);
        }
        if (project == null || project != cloudProjectNumber) {
            throw new IllegalStateException("Integrity API error: no warm-up session " + sessionId);
        }
        String claims = cloudProjectNumber + ":" + sessionId + ":" + request.requestHash;
        source.setResult(Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)));
    }
}
