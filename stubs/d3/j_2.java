// Stand-in for Play services TaskExecutors: a is the executor that runs on the main thread.
package d3;

import android.os.Handler;
import android.os.Looper;

public final class j_2 {
    public static final p_2 a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
