// Stand-in for the verdict opt-out of a Play Integrity token request; l is the default instance.
package g3;

public final class l_2 {
    public static final l_2 l = new l_2();
}
