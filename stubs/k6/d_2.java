// Stand-in for toList of the Kotlin standard library: hands on to kotlin.collections.CollectionsKt.
package k6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    public static <T> List<T> j0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
