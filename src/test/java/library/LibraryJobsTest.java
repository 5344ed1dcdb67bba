/*
 * Robolectric tests for helpers the app uses. They check that Bytes copies its input and compares
 * by content, that the d_2 registry builds a backend once and does not cache misses, that
 * UiDispatchFunction action 2 removes a posted callback, and that HexFormatFunction mode 1 filters
 * by type.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import app.security.HexFormatFunction;
import app.security.UiDispatchFunction;

import bytes.Bytes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import v1.d_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    @Test
    public void bytesCopiesAndComparesContents() {
        byte[] data = {0x0a, (byte) 0xff};
        Bytes bytes = Bytes.a(data);
        // Changing data after Bytes.a must not change bytes, so the equality below holds only
        // because a copied the array.
        data[0] = 1;
        assertEquals(Bytes.a(new byte[]{0x0a, (byte) 0xff}), bytes);
        assertEquals(Bytes.a(new byte[]{0x0a, (byte) 0xff}).hashCode(), bytes.hashCode());
        // data is now {1, 0xff}, so its Bytes differs from the kept copy.
        assertFalse(bytes.equals(Bytes.a(data)));
        // toString prints lowercase hex, two digits per byte: 0x0a then 0xff give 0aff.
        assertEquals("Bytes(0aff)", bytes.toString());
        NullPointerException missing = assertThrows(NullPointerException.class, () -> Bytes.a(null));
        assertEquals("data must be non-null", missing.getMessage());
    }

    @Test
    public void backendRegistryCreatesARegisteredBackendOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Clock declares no methods here, so one empty anonymous class serves as both the wall
        // clock and the monotonic clock.
        Clock clock = new Clock() {
        };
        d_2 registry = new d_2(context, new CreationContextFactory(context, clock, clock));
        TransportBackend backend = registry.a("cct");
        assertNotNull(backend);
        assertEquals("cct", backend.creationContext.backendName);
        // A second lookup returns the same instance, so the backend is built once and then cached.
        assertSame(backend, registry.a("cct"));
        assertNull(registry.a("other"));
        // An unknown name yields null and leaves no entry in c, so misses are not cached.
        assertFalse(registry.c.containsKey("other"));
    }

    @Test
    public void otherActionRemovesThePendingCallback() {
        boolean[] ran = {false};
        a4.m_2 pending = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        // The post stays pending because Robolectric's paused main looper runs nothing until
        // idle().
        handler.post(pending);
        // Action 2 with a dispatcher over the same handler removes the pending runnable; idle()
        // then runs whatever remains, and ran staying false proves the removal.
        new UiDispatchFunction(2, new a7.c_2(handler), pending).invoke(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);
    }

    @Test
    public void otherModeKeepsOnlyThatKindOfElement() {
        z6.q_2 element = new z6.q_2() {
        };
        // Mode 1 returns its argument unchanged when it is a z6.q_2, and returns null for other
        // element types such as m6.e_2.
        assertSame(element, new HexFormatFunction(1).invoke(element));
        assertNull(new HexFormatFunction(1).invoke(new m6.e_2() {
        }));
    }
}
