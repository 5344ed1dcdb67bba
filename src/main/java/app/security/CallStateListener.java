package app.security;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.flutter.plugin.common.MethodChannel;

import uz.educationcrm.educrm.MainActivity;

public final class CallStateListener extends PhoneStateListener {
    public final MainActivity activity;

    public CallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        // Only CALL_STATE_OFFHOOK is forwarded, as "callAnswered" with no arguments. If the channel
        // is null, the event is dropped.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            MethodChannel methodChannel = this.activity.channel;
            if (methodChannel != null) {
                methodChannel.invokeMethod("callAnswered", null, null);
            }
        }
    }
}
