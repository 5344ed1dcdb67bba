package app.security;

import j6.i_2;

import t6.l_2;

/**
 * Stores the provider and this handler's time on the shared detector, then starts the token
 * request with the same provider.
 */
public final class IntegrityVerdictHandler implements l_2 {
    public final DeviceTamperDetector detector;
    public final long verdictTime;
    public final IntegrityTokenRequest tokenRequest;

    public IntegrityVerdictHandler(DeviceTamperDetector detector, long verdictTime, IntegrityTokenRequest tokenRequest) {
        this.detector = detector;
        this.verdictTime = verdictTime;
        this.tokenRequest = tokenRequest;
    }

    @Override
    public final Object g(Object obj) {
        e3.l_2 provider = (e3.l_2) obj;
        DeviceTamperDetector detector = this.detector;
        // Set before the request starts, so the detector already holds this provider when any
        // callback of that request runs.
        detector.verdict = provider;
        detector.verdictTime = this.verdictTime;
        this.tokenRequest.g(provider);
        return i_2.a;
    }
}
