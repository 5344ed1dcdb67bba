// Stand-in for a Play Integrity class whose static int is read to initialise it.
package g3;

public final class j_2 {
    public static int h;
}
