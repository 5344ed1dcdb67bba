package app.security;

import android.telephony.PhoneStateListener;

import io.flutter.plugin.common.MethodChannel;

import uz.educationcrm.educrm.MainActivity;

public final class CallStateListener extends PhoneStateListener {
    public final MainActivity activity;

    public CallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        // Only state 2, CALL_STATE_OFFHOOK, is forwarded, as "callAnswered" with no arguments. If
        // the channel is null, the event is dropped.
        if (state == 2) {
            MethodChannel methodChannel = this.activity.channel;
            if (methodChannel != null) {
                methodChannel.invokeMethod("callAnswered", null, null);
            }
        }
    }
}
