package app.security;

import callbacks.CompletionCallback;
import callbacks.ResultCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import e3.i_2;
import e3.m_2;
import e3.o_2;

import g3.j_2;
import g3.z_2;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import verdict.VerdictHandler;

/**
 * Callback that takes the provider and starts an express integrity token request for
 * requestHash. Success goes to onToken; failures go to the detector and onError.
 */
public final class IntegrityTokenRequest implements Function1 {
    public final String requestHash;
    public final UiDispatchFunction onToken;
    public final DeviceTamperDetector detector;
    public final UiDispatchFunction onError;

    public IntegrityTokenRequest(String requestHash, UiDispatchFunction onToken, DeviceTamperDetector detector, UiDispatchFunction onError) {
        this.requestHash = requestHash;
        this.onToken = onToken;
        this.detector = detector;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        e3.l_2 provider = (e3.l_2) obj;
        // Static read that makes sure the class is initialised.
        int initTrigger = j_2.h;
        // The request needs g3.l_2.l. When it is null, no request is sent and null is returned
        // instead of a task.
        g3.l_2 verdictOptOut = g3.l_2.l;
        if (verdictOptOut != null) {
            o_2 tokenRequest = new o_2(requestHash, verdictOptOut);
            m_2 client = provider.a;
            long cloudProjectNumber = provider.b;
            // The provider's sessionId is both logged and passed to the token task, so the log
            // line and the request refer to the same session.
            Object[] logArgs = new Object[1];
            long sessionId = provider.c;
            i_2 api = client.a;
            logArgs[0] = sessionId;
            api.a_3.b("requestExpressIntegrityToken(%s)", logArgs);
            TaskCompletionSource source = new TaskCompletionSource();
            e3.f_2 tokenTask = new e3.f_2(api, source, tokenRequest, cloudProjectNumber, sessionId, source);
            g3.c_2 dispatcher = api.e;
            z_2 postTask = new z_2(dispatcher, source, source, tokenTask);
            dispatcher.a().post(postTask);
            VerdictHandler verdictHandler = new VerdictHandler(onToken);
            ResultCallback resultCallback = new ResultCallback(verdictHandler);
            Task task = source.getTask();
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, resultCallback);
            // Failures are routed to CompletionCallback together with the detector and onError, on
            // the same TaskExecutors.MAIN_THREAD executor as the success listener.
            task.addOnFailureListener(executor, new CompletionCallback(detector, onError));
            return task;
        }
        Intrinsics.throwJavaNpe("Null verdictOptOut");
        return null;
    }
}
