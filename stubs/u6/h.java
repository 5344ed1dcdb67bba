// Stand-in for Kotlin's null-safe equals: hands on to kotlin.jvm.internal.Intrinsics.
package u6;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
