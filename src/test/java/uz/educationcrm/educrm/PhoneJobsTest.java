/*
 * Covers the phone-state methods. requestPhoneState answers at once when READ_PHONE_STATE is held;
 * otherwise it asks for the permission and answers from the permission result. watchCalls
 * registers a listener that reports only OFFHOOK to Dart, as callAnswered. Destroying the activity
 * removes that listener.
 */
package uz.educationcrm.educrm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneJobsTest {
    /**
     * The controller is kept so that destroyRemovesTheListener can drive the lifecycle through to
     * destroy.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void grant() {
        // Granting after setup changes what the activity's next permission check sees.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private ShadowTelephonyManager telephony() {
        return shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void requestPhoneStateAnswersTrueAtOnceWhenGranted() {
        grant();
        assertEquals(true, DartSide.call(activity, "requestPhoneState").value);
    }

    @Test
    public void requestPhoneStateAsksAndAnswersFromTheResultOnce() {
        MethodChannel.Result answer = DartSide.call(activity, "requestPhoneState");
        // Without the permission the call stays open: the answer is held until
        // onRequestPermissionsResult arrives.
        assertFalse(answer.answered);
        // The request went out with permissionRequestCode, the code the result handler matches.
        assertEquals(activity.permissionRequestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A result for another request code (1) is ignored and leaves the answer pending.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(answer.answered);
        grant();
        // grantResults is empty here, yet the answer is true, so the handler reads the current
        // permission state rather than the arrays.
        activity.onRequestPermissionsResult(activity.permissionRequestCode, new String[0], new int[0]);
        assertEquals(true, answer.value);
        // A repeated result with the same code must not throw, since the held answer has already
        // been used.
        activity.onRequestPermissionsResult(activity.permissionRequestCode, new String[0], new int[0]);
    }

    @Test
    public void requestPhoneStateDeniedAnswersFalse() {
        MethodChannel.Result answer = DartSide.call(activity, "requestPhoneState");
        // With no grant, the same result answers false.
        activity.onRequestPermissionsResult(activity.permissionRequestCode, new String[0], new int[0]);
        assertEquals(false, answer.value);
    }

    @Test
    public void watchCallsSendsCallAnsweredOnOffhookOnly() {
        grant();
        DartSide.call(activity, "watchCalls", "on", true);
        assertNotNull(activity.phoneStateListener);
        // RINGING sends nothing to Dart.
        telephony().setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(activity.flutterEngine.callsToDart.isEmpty());
        // OFFHOOK sends exactly one callAnswered with null arguments.
        telephony().setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(1, activity.flutterEngine.callsToDart.size());
        assertArrayEquals(new Object[]{"callAnswered", null}, activity.flutterEngine.callsToDart.get(0));
        // Turning watching off clears phoneStateListener and unregisters it, so a later OFFHOOK
        // adds no call.
        DartSide.call(activity, "watchCalls", "on", false);
        assertNull(activity.phoneStateListener);
        telephony().setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(1, activity.flutterEngine.callsToDart.size());
    }

    @Test
    public void watchCallsWithoutPermissionRegistersNothing() {
        // Without READ_PHONE_STATE, on=true leaves phoneStateListener null.
        DartSide.call(activity, "watchCalls", "on", true);
        assertNull(activity.phoneStateListener);
    }

    @Test
    public void destroyRemovesTheListener() {
        grant();
        DartSide.call(activity, "watchCalls", "on", true);
        // Taking the activity through destroy must unregister the listener and clear the field.
        controller.pause().stop().destroy();
        assertNull(activity.phoneStateListener);
        telephony().setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(activity.flutterEngine.callsToDart.isEmpty());
    }
}
