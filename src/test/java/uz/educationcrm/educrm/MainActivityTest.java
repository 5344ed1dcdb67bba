/*
 * Tests MainActivity's channel wiring and its window and lock-task methods. It covers the
 * registered channel, the flags set by setSecure and keepAwake, setPinned read back through
 * isPinned, and the notImplemented answer for unknown or null methods.
 */
package uz.educationcrm.educrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private int flags() {
        return activity.getWindow().getAttributes().flags;
    }

    @Test
    public void startRegistersTheChannelThatReachesOnMethodCall() {
        // The engine maps DartSide.CHANNEL to the activity's own channel, so calls sent there
        // reach its handler.
        assertSame(activity.channel, activity.flutterEngine.channels.get(DartSide.CHANNEL));
        MethodChannel.Result answer = DartSide.call(activity, "isPinned");
        // isPinned answers false on a fresh activity, before any setPinned call.
        assertEquals(false, answer.value);
    }

    @Test
    public void setSecureSetsAndClearsBothFlags() {
        assertNull(DartSide.call(activity, "setSecure", "on", true).value);
        // on=true sets both FLAG_SECURE and FLAG_KEEP_SCREEN_ON; the mask ignores every other
        // window flag.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            flags() & (WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        // The String "yes" is not Boolean true, and it clears both flags just as false would.
        DartSide.call(activity, "setSecure", "on", "yes");
        assertEquals(0, flags() & (WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Test
    public void keepAwakeLeavesFlagSecureAsItWas() {
        DartSide.call(activity, "setSecure", "on", true);
        // keepAwake false clears only FLAG_KEEP_SCREEN_ON, and still answers; the FLAG_SECURE set
        // by setSecure stays.
        MethodChannel.Result answer = DartSide.call(activity, "keepAwake", "on", false);
        assertTrue(answer.answered);
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE,
            flags() & (WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Test
    public void setPinnedStartsAndStopsLockTask() {
        // isPinned reads back the lock task state that setPinned changed, first true, then false.
        DartSide.call(activity, "setPinned", "on", true);
        assertEquals(true, DartSide.call(activity, "isPinned").value);
        DartSide.call(activity, "setPinned", "on", false);
        assertEquals(false, DartSide.call(activity, "isPinned").value);
    }

    @Test
    public void unknownOrMissingMethodIsNotImplemented() {
        assertTrue(DartSide.call(activity, "nope").notImplemented);
        // A null method with null arguments also gets notImplemented rather than an exception.
        assertTrue(activity.flutterEngine.send(DartSide.CHANNEL, null, null).notImplemented);
    }
}
