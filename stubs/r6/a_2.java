// Stand-in for Kotlin standard library I/O functions: hands on to kotlin.io.
package r6;

import java.io.Closeable;
import java.io.Reader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class a_2 {
    /** All the text of reader. */
    public static String q(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Closes closeable; a failure while closing is added to cause rather than replacing it. */
    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
