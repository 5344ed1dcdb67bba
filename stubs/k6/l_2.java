// Stand-in for the empty list of the Kotlin standard library: hands on to kotlin.collections.CollectionsKt.
package k6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static final List f = CollectionsKt.emptyList();
}
