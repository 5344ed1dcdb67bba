// Stand-in for a synchronized lazy value of the Kotlin standard library: hands on to kotlin.LazyKt.
package j6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g_2 {
    private final Lazy lazy;

    public g_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public final Object a() {
        return this.lazy.getValue();
    }
}
