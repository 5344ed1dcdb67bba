package app.security;

import io.flutter.plugin.common.MethodChannel;

import uz.educationcrm.educrm.MainActivity;

/**
 * Delivers an integrity outcome. Action 0 calls error with code "INTEGRITY" and the message; any other
 * action calls success with the message.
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
            int i = MainActivity.DEFAULT_VALUE;
            this.result.success(this.message);
        } else {
            MethodChannel.Result methodResult = this.result;
            int i2 = MainActivity.DEFAULT_VALUE;
            methodResult.error("INTEGRITY", this.message, null);
        }
    }
}
