package app.security;

import d5.a_2;

import uz.educationcrm.educrm.MainActivity;

/**
 * Delivers an integrity outcome. Action 0 calls b with code "INTEGRITY" and the message; any other
 * action calls c with the message.
 */
public final class IntegrityReportTask implements Runnable {
    public final int action;
    public final a_2 result;
    public final String message;

    public IntegrityReportTask(a_2 result, String message, int action) {
        this.action = action;
        this.result = result;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            int i = MainActivity.DEFAULT_VALUE;
            this.result.c(this.message);
        } else {
            a_2 methodResult = this.result;
            int i2 = MainActivity.DEFAULT_VALUE;
            methodResult.b("INTEGRITY", this.message, null);
        }
    }
}
