package bytes;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class Bytes {
    public final byte[] a;

    /**
     * Copies the first i bytes. An i larger than bArr.length throws.
     */
    public Bytes(byte[] bArr, int i) {
        byte[] bArr2 = new byte[i];
        this.a = bArr2;
        System.arraycopy(bArr, 0, bArr2, 0, i);
    }

    public static Bytes a(byte[] bArr) {
        if (bArr != null) {
            return new Bytes(bArr, bArr.length);
        }
        Intrinsics.throwJavaNpe("data must be non-null");
        return null;
    }

    /**
     * Equality and hashCode compare the copied contents, not array identity.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        return Arrays.equals(((Bytes) obj).a, this.a);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.a);
    }

    public final String toString() {
        return "Bytes(" + HexExtensionsKt.toHexString(this.a, HexFormat.Companion.getDefault()) + ")";
    }
}
