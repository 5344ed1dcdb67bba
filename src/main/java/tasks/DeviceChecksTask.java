package tasks;

import app.security.DeviceTamperDetector;

import d5.a_2;

import java.util.LinkedHashMap;

import uz.educationcrm.educrm.MainActivity;

/**
 * Collects the detector's signals off the UI thread, then answers result with them on the UI
 * thread.
 */
public final class DeviceChecksTask implements Runnable {
    public final MainActivity activity;
    public final a_2 result;

    public DeviceChecksTask(int action, MainActivity activity, a_2 result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        DeviceTamperDetector detector = (DeviceTamperDetector) this.activity.integrityClient.getValue();
        LinkedHashMap signals = detector.collectSignals();
        this.activity.runOnUiThread(() -> this.result.c(signals));
    }
}
