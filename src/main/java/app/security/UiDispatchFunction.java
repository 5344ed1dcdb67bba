package app.security;

import a4.m_2;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uz.educationcrm.educrm.MainActivity;

/**
 * action 0 and 1 post an IntegrityReportTask on the activity's UI thread. Any other action removes
 * a pending callback from a handler. Unit.INSTANCE is returned in every case.
 */
public final class UiDispatchFunction implements Function1 {
    public final int action;
    public final Object first;
    public final Object second;

    public UiDispatchFunction(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                Activity activity = (MainActivity) this.first;
                MethodChannel.Result result = (MethodChannel.Result) this.second;
                String token = (String) obj;
                // Action 0 posts task action 1, which calls success. Action 1 below posts task
                // action 0, which calls error with "INTEGRITY".
                activity.runOnUiThread(new IntegrityReportTask(result, token, 1));
                break;
            }
            case 1: {
                Activity activity = (MainActivity) this.first;
                MethodChannel.Result result = (MethodChannel.Result) this.second;
                String message = (String) obj;
                activity.runOnUiThread(new IntegrityReportTask(result, message, 0));
                break;
            }
            default: {
                // For any other action, first and second must be these types, or the casts throw
                // ClassCastException.
                a7.c_2 handlerContext = (a7.c_2) this.first;
                m_2 pending = (m_2) this.second;
                handlerContext.h_2.removeCallbacks(pending);
                break;
            }
        }
        return unit;
    }
}
