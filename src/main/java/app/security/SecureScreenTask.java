/*
 * Applies one on/off setting, chosen by enabled, to MainActivity according to action. Action 0
 * toggles FLAG_SECURE with keep-screen-on, 1 enters or leaves lock task mode, and 2 toggles
 * keep-screen-on alone. Any other action registers or unregisters a CallStateListener for
 * call-state events. That branch reads and writes activity.phoneStateListener, the state shared
 * between runs, which keeps registration to at most one listener.
 */
package app.security;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import uz.educationcrm.educrm.MainActivity;

public final class SecureScreenTask implements Runnable {
    public final int action;
    public final boolean enabled;
    public final MainActivity activity;

    public SecureScreenTask(boolean enabled, MainActivity activity, int action) {
        this.action = action;
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // In this action FLAG_SECURE and FLAG_KEEP_SCREEN_ON are set or cleared together.
                if (enabled) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return;
            case 1:
                // Any exception from starting or stopping lock task is logged as a warning under
                // tag SecureScreen and is not rethrown.
                try {
                    if (enabled) {
                        activity.startLockTask();
                    } else {
                        activity.stopLockTask();
                    }
                } catch (Exception exception) {
                    Log.w("SecureScreen", "lock task: " + exception.getMessage());
                }
                return;
            case 2:
                // Only FLAG_KEEP_SCREEN_ON changes here, and FLAG_SECURE keeps whatever action 0
                // last set.
                if (enabled) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return;
            default:
                // Disabling listens with LISTEN_NONE to stop updates and clears the field, so a
                // later enable can register again.
                if (!enabled) {
                    // Disabling when no listener is registered does nothing.
                    if (activity.phoneStateListener != null) {
                        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                        telephonyManager.listen(activity.phoneStateListener, PhoneStateListener.LISTEN_NONE);
                        activity.phoneStateListener = null;
                        return;
                    }
                    return;
                }
                // At most one listener is registered, and only when READ_PHONE_STATE is granted.
                if (activity.phoneStateListener == null) {
                    // Without READ_PHONE_STATE, an enable request does nothing and the field stays
                    // null.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                        CallStateListener callStateListener = new CallStateListener(activity);
                        try {
                            // The field is set only after listen succeeds, so after a
                            // SecurityException it stays null and a later enable tries again.
                            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                            activity.phoneStateListener = callStateListener;
                        } catch (SecurityException securityException) {
                            Log.w("SecureScreen", "listen: " + securityException.getMessage());
                        }
                    }
                }
                return;
        }
    }
}
