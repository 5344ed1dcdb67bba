// Stand-in for a Kotlin standard library function (kotlin-stdlib): hands on to it.
package a;

import kotlin.collections.MapsKt;

public final class a_2 {
    /** Capacity of a hash map that holds expectedSize entries without growing. */
    public static int J(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
