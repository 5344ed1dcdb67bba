// Stand-in for joinToString of the Kotlin standard library: hands on to kotlin.collections.ArraysKt.
package k6;

import kotlin.collections.ArraysKt;

import t6.l_2;

public final class c_2 {
    /** Joins the transformed bytes with separator; mask 30 takes the defaults of the other options. */
    public static String m0(byte[] bytes, String separator, l_2 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", b -> (CharSequence) transform.g(b));
    }
}
