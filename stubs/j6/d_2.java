// Stand-in for kotlin.Pair of the Kotlin standard library.
package j6;

public final class d_2 {
    public final Object f;
    public final Object g;

    public d_2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
