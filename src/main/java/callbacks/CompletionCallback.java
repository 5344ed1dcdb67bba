/*
 * Task failure listener for the integrity token request; it resets the detector's state before
 * reporting anything.
 */
package callbacks;

import app.security.DeviceTamperDetector;
import app.security.UiDispatchFunction;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the token task. Drops the detector's kept provider, so the next request
 * warms up again, and hands the failure's message to onError.
 */
public final class CompletionCallback implements OnFailureListener {
    public final DeviceTamperDetector detector;
    public final UiDispatchFunction onError;

    public CompletionCallback(DeviceTamperDetector detector, UiDispatchFunction onError) {
        this.detector = detector;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Clearing the provider makes the next integrityToken call warm up a new session instead
        // of reusing the one whose request failed.
        this.detector.tokenProvider = null;
        // getMessage may be null, and onError then receives null; otherwise the message reaches
        // Dart as the error's text, as IntegrityTokenTest checks for session -1.
        this.onError.invoke(exception.getMessage());
    }
}
