/*
 * Checks deviceChecks end to end. The reply comes from DeviceChecksTask by way of the UI thread
 * and has a fixed key order. Its emulator flag follows Build.FINGERPRINT, which each test sets
 * before calling.
 */
package uz.educationcrm.educrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Map<String, Object> deviceChecks() throws InterruptedException {
        MethodChannel.Result answer = DartSide.await(DartSide.call(activity, "deviceChecks"));
        // Unchecked cast of the answer's value to the signals map. If no answer came within
        // await's five seconds, value is null and the assertions fail on it.
        return (Map<String, Object>) answer.value;
    }

    @Test
    public void deviceChecksAnswersTheSignalsOnTheUiThread() throws InterruptedException {
        // With this release-keys fingerprint the emulator signal is expected to be false.
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A/1:user/release-keys");
        Map<String, Object> signals = deviceChecks();
        // Key order is part of the reply: the LinkedHashMap keeps insertion order all the way to
        // Dart.
        assertEquals(Arrays.asList("rooted", "hooked", "emulator", "debugger", "appDebuggable", "reasons"),
            new ArrayList<>(signals.keySet()));
        assertEquals(false, signals.get("emulator"));
        // Together with the next test, this shows that reasons holds "emulator" only when the
        // emulator flag is true.
        assertFalse(((List<?>) signals.get("reasons")).contains("emulator"));
    }

    @Test
    public void genericFingerprintIsAnEmulator() throws InterruptedException {
        // The detector flags this fingerprint as an emulator, and the flag's name also shows up in
        // reasons.
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:14/UE1A/1:userdebug/dev-keys");
        Map<String, Object> signals = deviceChecks();
        assertEquals(true, signals.get("emulator"));
        assertTrue(((List<?>) signals.get("reasons")).contains("emulator"));
    }
}
