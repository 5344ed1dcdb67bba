package app.security;

import android.telephony.PhoneStateListener;

import uz.educationcrm.educrm.MainActivity;

import x5.p_2;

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
            p_2 methodChannel = this.activity.channel;
            if (methodChannel != null) {
                methodChannel.a("callAnswered", null, null);
            }
        }
    }
}
