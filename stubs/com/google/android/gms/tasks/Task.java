// Stand-in for Play services Task: completes once with a result or a failure; listeners run on
// their executor once it is complete, at once if it already is.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    final void complete(Object result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /** Runs listener with the result on executor when the task succeeds. */
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    /** Runs listener with the failure on executor when the task fails. */
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    /** A task completed as continuation's task is on success, or with the same failure. */
    public final Task onSuccessTask(SuccessContinuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        whenComplete(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                Task following = continuation.then(result);
                following.whenComplete(() -> next.getTask().complete(following.result, following.exception));
            } catch (Exception failure) {
                next.setException(failure);
            }
        });
        return next.getTask();
    }
}
