package app.security;

import j6.i_2;

import t6.l_2;

/**
 * Stores the provider and its cloud project number on the shared detector, then starts the token
 * request with the same provider.
 */
public final class IntegrityVerdictHandler implements l_2 {
    public final DeviceTamperDetector detector;
    public final long cloudProjectNumber;
    public final IntegrityTokenRequest tokenRequest;

    public IntegrityVerdictHandler(DeviceTamperDetector detector, long cloudProjectNumber, IntegrityTokenRequest tokenRequest) {
        this.detector = detector;
        this.cloudProjectNumber = cloudProjectNumber;
        this.tokenRequest = tokenRequest;
    }

    @Override
    public final Object g(Object obj) {
        e3.l_2 provider = (e3.l_2) obj;
        DeviceTamperDetector detector = this.detector;
        // Set before the request starts, so the detector already holds this provider when any
        // callback of that request runs.
        detector.tokenProvider = provider;
        detector.cloudProjectNumber = this.cloudProjectNumber;
        this.tokenRequest.g(provider);
        return i_2.a;
    }
}
