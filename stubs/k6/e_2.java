// Stand-in for asList of the Kotlin standard library: hands on to kotlin.collections.ArraysKt.
package k6;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class e_2 {
    public static <T> List<T> e0(T[] array) {
        return ArraysKt.asList(array);
    }
}
