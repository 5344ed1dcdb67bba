package app.security;

import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import uz.educationcrm.educrm.MainActivity;

/**
 * Applies one window, lock-task or phone-listener setting to activity, chosen by action. enabled
 * switches it on or off.
 */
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
        MainActivity mainActivity = this.activity;
        boolean secure = this.enabled;
        int i;
        switch (this.action) {
            case 0:
                // 8192 is FLAG_SECURE and 128 is FLAG_KEEP_SCREEN_ON. In this action both flags
                // are set or cleared together.
                i = 8192;
                int i2 = MainActivity.DEFAULT_VALUE;
                if (secure) {
                    mainActivity.getWindow().addFlags(i);
                    mainActivity.getWindow().addFlags(128);
                } else {
                    mainActivity.getWindow().clearFlags(i);
                    mainActivity.getWindow().clearFlags(128);
                }
                return;
            case 1:
                // Lock-task failures are only logged and never reach the caller.
                try {
                    int i3 = MainActivity.DEFAULT_VALUE;
                    if (secure) {
                        mainActivity.startLockTask();
                    } else {
                        mainActivity.stopLockTask();
                    }
                } catch (Exception exception) {
                    Log.w("SecureScreen", "lock task: " + exception.getMessage());
                }
                return;
            case 2:
                int i4 = MainActivity.DEFAULT_VALUE;
                // Action 2 toggles only keep-screen-on and leaves FLAG_SECURE as it was.
                if (secure) {
                    mainActivity.getWindow().addFlags(128);
                } else {
                    mainActivity.getWindow().clearFlags(128);
                }
                return;
            default:
                // Disabling listens with 0 to stop updates and clears the field, so a later enable
                // can register again.
                if (!secure) {
                    int i5 = MainActivity.DEFAULT_VALUE;
                    if (mainActivity.phoneStateListener != null) {
                        Object systemService = mainActivity.getSystemService("phone");
                        TelephonyManager t = (TelephonyManager) systemService;
                        t.listen(mainActivity.phoneStateListener, 0);
                        mainActivity.phoneStateListener = null;
                        return;
                    }
                    return;
                }
                // At most one listener is registered, and only when the READ_PHONE_STATE check
                // returns 0.
                if (mainActivity.phoneStateListener == null) {
                    if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.READ_PHONE_STATE") == 0) {
                        Object obj = mainActivity.getSystemService("phone");
                        TelephonyManager telephonyManager = (TelephonyManager) obj;
                        CallStateListener callStateListener = new CallStateListener(mainActivity);
                        try {
                            // 32 is LISTEN_CALL_STATE. The field is set only after listen
                            // succeeds, so after a SecurityException it stays null and a later
                            // enable tries again.
                            telephonyManager.listen(callStateListener, 32);
                            mainActivity.phoneStateListener = callStateListener;
                        } catch (SecurityException securityException) {
                            Log.w("SecureScreen", "listen: " + securityException.getMessage());
                        }
                    }
                }
                return;
        }
    }
}
