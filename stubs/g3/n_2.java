// Stand-in for a Play Integrity provider of one instance: f() gives the same value every time.
package g3;

public final class n_2 {
    private final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public final Object f() {
        return value;
    }
}
