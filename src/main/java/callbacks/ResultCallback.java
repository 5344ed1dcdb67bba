package callbacks;

import d3.OnFailureListener;
import d3.OnSuccessListener;

import t6.l_2;

/**
 * Task listener that hands a success's result, or a failure's message, to function.
 */
public final class ResultCallback implements OnSuccessListener, OnFailureListener {
    public final l_2 function;

    public ResultCallback(int action, l_2 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.g(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.function.g(exception.getMessage());
    }
}
