/*
 * Exercises integrityToken. The first call warms up a session and keeps the provider on the
 * detector. Later calls for the same project reuse it. A new project replaces the provider, a
 * failed request clears it, and bad arguments never create one.
 */
package uz.educationcrm.educrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.security.DeviceTamperDetector;

import e3.l_2;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegrityTokenTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * This is the same detector the activity uses, since integrityClient holds one instance; the
     * tests read and overwrite its fields directly.
     */
    private final DeviceTamperDetector detector = activity.integrityClient.getValue();

    /**
     * The service work is posted to the main Handler, which DartSide.call idles, so the answer is
     * set by the time this returns without await.
     */
    private MethodChannel.Result token(Object cloudProjectNumber, String requestHash) {
        return DartSide.call(activity, "integrityToken", "cloudProjectNumber", cloudProjectNumber, "requestHash", requestHash);
    }

    @Test
    public void tokenAfterWarmUpThenTheProviderIsReused() {
        MethodChannel.Result first = token(123456789L, "abc");
        assertNotNull(first.value);
        l_2 provider = detector.tokenProvider;
        assertEquals(123456789L, detector.cloudProjectNumber);
        // An Integer project number is accepted like a Long. The token here encodes project,
        // session and hash, so an equal token means the warm-up session was reused.
        MethodChannel.Result again = token(123456789, "abc");
        assertEquals(first.value, again.value);
        assertSame(provider, detector.tokenProvider);
        // A different hash changes the token even though the session stays the same.
        assertNotEquals(first.value, token(123456789L, "abd").value);
        // A different project forces a new warm-up, so the provider is replaced.
        assertNotEquals(first.value, token(987654321L, "abc").value);
        assertNotSame(provider, detector.tokenProvider);
    }

    @Test
    public void missingProjectOrHashIsAConfigError() {
        // A zero project, an empty hash or a missing project all fail before any warm-up, leaving
        // tokenProvider null.
        assertEquals("INTEGRITY_CONFIG", token(0, "abc").errorCode);
        assertEquals("INTEGRITY_CONFIG", token(123456789L, "").errorCode);
        assertEquals("INTEGRITY_CONFIG", DartSide.call(activity, "integrityToken", "requestHash", "abc").errorCode);
        assertNull(detector.tokenProvider);
    }

    @Test
    public void failedRequestIsAnErrorAndTheNextCallWarmsUpAgain() {
        token(123456789L, "abc");
        // Swaps in a provider with session id -1, which no warm-up issued, so the token call
        // throws and the task fails.
        detector.tokenProvider = new l_2(detector.tokenProvider.a, 123456789L, -1);
        MethodChannel.Result failed = token(123456789L, "abc");
        assertEquals("INTEGRITY", failed.errorCode);
        assertEquals("Integrity API error: no warm-up session -1", failed.errorMessage);
        // The failure listener dropped the provider, so the next call warms up a fresh session and
        // succeeds.
        assertNull(detector.tokenProvider);
        assertNotNull(token(123456789L, "abc").value);
        assertNotNull(detector.tokenProvider);
    }
}
