/*
 * Plays the Dart end of MainActivity's method channel through the test flutterEngine. call packs
 * pairs into a map, delivers them and idles the main looper. await polls for answers that come
 * from background threads.
 */
package uz.educationcrm.educrm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/** The Dart side as tests and the start example use it: calls on MainActivity's channel. */
public final class DartSide {
    /**
     * This must match the name MainActivity registers; MainActivityTest checks the engine's
     * channel under this key.
     */
    public static final String CHANNEL = "uz.educationcrm.educrm/secure";

    /** Sends method with its arguments (key, value, ...) and runs what it posted on the UI thread. */
    public static MethodChannel.Result call(MainActivity activity, String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        // keysAndValues needs an even length, since an odd count throws
        // ArrayIndexOutOfBoundsException on the last key. A non-String key throws
        // ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        MethodChannel.Result answer = activity.flutterEngine.send(CHANNEL, method, arguments);
        // Idling runs whatever the call posted to the main looper, so answers set on the UI thread
        // are in place before return.
        shadowOf(getMainLooper()).idle();
        return answer;
    }

    /** Idles the UI thread until answer comes from another thread, for at most five seconds. */
    public static MethodChannel.Result await(MethodChannel.Result answer) throws InterruptedException {
        // 500 rounds of 10 ms give the five-second cap. If no answer comes, the same unanswered
        // Result is returned and callers see answered false.
        for (int i = 0; i < 500 && !answer.answered; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return answer;
    }
}
