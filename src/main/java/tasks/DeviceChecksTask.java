/*
 * Meant to run off the UI thread: it reads the activity's single detector, gathers its signal map
 * there, and posts the reply back because a Flutter MethodChannel.Result is answered on the
 * platform thread.
 */
package tasks;

import app.security.DeviceTamperDetector;

import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;

import uz.educationcrm.educrm.MainActivity;

/**
 * Collects the detector's signals off the UI thread, then answers result with them on the UI
 * thread.
 */
public final class DeviceChecksTask implements Runnable {
    public final MainActivity activity;
    public final MethodChannel.Result result;

    public DeviceChecksTask(MainActivity activity, MethodChannel.Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        DeviceTamperDetector detector = this.activity.integrityClient.getValue();
        // The map's insertion order (rooted, hooked, emulator, debugger, appDebuggable, reasons in
        // DeviceChecksTest) is the order Dart receives.
        LinkedHashMap signals = detector.collectSignals();
        this.activity.runOnUiThread(() -> this.result.success(signals));
    }
}
