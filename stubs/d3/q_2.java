// Stand-in for Play services Task: completes once with a result or a failure; listeners run on
// their executor once it is complete, at once if it already is.
package d3;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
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
    public final q_2 b(p_2 executor, OnSuccessListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    /** Runs listener with the failure on executor when the task fails. */
    public final q_2 a(p_2 executor, OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    /** A task completed with continuation's value on success, or with the same failure. */
    public final q_2 k(SuccessContinuation continuation) {
        i_2 next = new i_2();
        whenComplete(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                next.setResult(continuation.then(result));
            } catch (Exception failure) {
                next.setException(failure);
            }
        });
        return next.a;
    }
}
