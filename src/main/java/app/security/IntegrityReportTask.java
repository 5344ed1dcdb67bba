package app.security;

import io.flutter.plugin.common.MethodChannel;

/**
 * Delivers an integrity outcome. Action 0 calls error with code "INTEGRITY" and the message; any
 * other action calls success with the message.
 */
public final class IntegrityReportTask implements Runnable {
    public final int action;
    public final MethodChannel.Result result;
    public final String message;

    public IntegrityReportTask(MethodChannel.Result result, String message, int action) {
        this.action = action;
        this.result = result;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            this.result.success(this.message);
        } else {
            this.result.error("INTEGRITY", this.message, null);
        }
    }
}
