// Stand-in for Kotlin's intrinsic throws: hands on to kotlin.jvm.internal.Intrinsics.
package s;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    /** Throws NullPointerException with message. */
    public static void q(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    /** Throws IllegalStateException with message. */
    public static void h(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
