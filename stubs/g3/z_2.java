// Stand-in for the Play Integrity task runner: runs a service call, failing source if it throws.
package g3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class z_2 implements Runnable {
    public final TaskCompletionSource source;
    public final Runnable call;

    public z_2(c_2 dispatcher, TaskCompletionSource source, TaskCompletionSource completion, Runnable call) {
        this.source = source;
        this.call = call;
    }

    @Override
    public final void run() {
        try {
            call.run();
        } catch (RuntimeException failure) {
            source.setException(failure);
        }
    }
}
