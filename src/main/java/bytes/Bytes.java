/*
 * Holds its own copy of a byte array as a value, with equality, hashing and a hex toString all
 * based on the contents, so two instances with the same bytes match as map keys or set members.
 */
package bytes;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class Bytes {
    public final byte[] a;

    /**
     * Copies the first length bytes. A length larger than data.length throws.
     */
    public Bytes(byte[] data, int length) {
        // Allocates exactly length bytes, so length 2 over a 4-byte array keeps only the first two
        // bytes.
        byte[] copy = new byte[length];
        this.a = copy;
        System.arraycopy(data, 0, copy, 0, length);
    }

    public static Bytes a(byte[] data) {
        if (data != null) {
            return new Bytes(data, data.length);
        }
        // The Intrinsics call throws a NullPointerException, so the return below is never reached.
        Intrinsics.throwJavaNpe("data must be non-null");
        return null;
    }

    public final boolean equals(Object obj) {
        // This also returns false for null.
        if (!(obj instanceof Bytes)) {
            return false;
        }
        // Compares the contents element by element, not the array references.
        return Arrays.equals(((Bytes) obj).a, this.a);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.a);
    }

    public final String toString() {
        return "Bytes(" + HexExtensionsKt.toHexString(this.a, HexFormat.Companion.getDefault()) + ")";
    }
}
