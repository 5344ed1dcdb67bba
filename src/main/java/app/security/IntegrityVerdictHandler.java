package app.security;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the provider and its cloud project number on the shared detector, then starts the token
 * request with the same provider.
 */
public final class IntegrityVerdictHandler implements Function1 {
    public final DeviceTamperDetector detector;
    public final long cloudProjectNumber;
    public final IntegrityTokenRequest tokenRequest;

    public IntegrityVerdictHandler(DeviceTamperDetector detector, long cloudProjectNumber, IntegrityTokenRequest tokenRequest) {
        this.detector = detector;
        this.cloudProjectNumber = cloudProjectNumber;
        this.tokenRequest = tokenRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        e3.l_2 provider = (e3.l_2) obj;
        DeviceTamperDetector detector = this.detector;
        // Set before the request starts, so the detector already holds this provider when any
        // callback of that request runs.
        detector.tokenProvider = provider;
        detector.cloudProjectNumber = this.cloudProjectNumber;
        this.tokenRequest.invoke(provider);
        return Unit.INSTANCE;
    }
}
