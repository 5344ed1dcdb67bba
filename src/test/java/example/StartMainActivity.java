/*
 * Robolectric run that drives MainActivity from the calls property. Each semicolon-separated call
 * goes through DartSide and is awaited for up to five seconds. Its answer is printed, then every
 * call the app sent to Dart is printed. callsToDart is cleared after each call, so each block
 * shows only what that call caused.
 */
package example;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.educationcrm.educrm.DartSide;
import uz.educationcrm.educrm.MainActivity;

/**
 * The README's start example, not a test: starts MainActivity and, as the Dart side, sends the
 * calls in -Dcalls ("method key=value ...; method ..."), printing each answer and each call that
 * the app sends to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainActivity {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            // A blank segment, such as the one from an unset property or a trailing semicolon,
            // splits to a single empty word and is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            List<Object> arguments = new ArrayList<>();
            for (int i = 1; i < words.length; i++) {
                // Limit 2 keeps any later '=' inside the value. A word without '=' becomes a key
                // with an empty-string value, so "setSecure on=true" sends on mapped to Boolean
                // true.
                String[] keyValue = words[i].split("=", 2);
                arguments.add(keyValue[0]);
                arguments.add(value(keyValue.length > 1 ? keyValue[1] : ""));
            }
            MethodChannel.Result answer = DartSide.await(DartSide.call(activity, words[0], arguments.toArray()));
            // States are checked in this order: unanswered, notImplemented, error code, and only
            // then the value.
            System.out.println(call.trim() + " -> " + (!answer.answered ? "no answer yet"
                : answer.notImplemented ? "not implemented"
                : answer.errorCode != null ? "error " + answer.errorCode + ": " + answer.errorMessage
                : String.valueOf(answer.value)));
            for (Object[] sent : activity.flutterEngine.callsToDart) {
                System.out.println("  to Dart: " + sent[0] + " " + sent[1]);
            }
            activity.flutterEngine.callsToDart.clear();
        }
    }

    /**
     * "true" and "false" become Boolean, and an optional minus with digits becomes Long (123456789
     * gives 123456789L). Anything else stays a String. A number too large for long makes
     * Long.valueOf throw.
     */
    private static Object value(String text) {
        if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        return text.matches("-?\\d+") ? (Object) Long.valueOf(text) : text;
    }
}
