/*
 * Lazy initializer that builds a detector bound to activity; integrityClient.getValue() then
 * returns that one detector on every call, as the tests rely on when they read its fields.
 */
package providers;

import app.security.DeviceTamperDetector;

import kotlin.jvm.functions.Function0;

import uz.educationcrm.educrm.MainActivity;

/**
 * Initializer of MainActivity.integrityClient: makes the activity's DeviceTamperDetector.
 */
public final class ClientSupplier implements Function0<DeviceTamperDetector> {
    public final MainActivity activity;

    public ClientSupplier(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final DeviceTamperDetector invoke() {
        return new DeviceTamperDetector(this.activity);
    }
}
