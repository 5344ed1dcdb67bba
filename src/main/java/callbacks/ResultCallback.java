/*
 * Adapts one Function1 to both task outcomes, so the same function receives either the result
 * object or a failure's message.
 */
package callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Task listener that hands a success's result, or a failure's message, to function.
 */
public final class ResultCallback implements OnSuccessListener, OnFailureListener {
    public final Function1 function;

    public ResultCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        // A failure reaches function as a plain String, or null when the exception has no message,
        // on the same path a success takes.
        this.function.invoke(exception.getMessage());
    }
}
