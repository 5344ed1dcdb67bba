// Stand-in for kotlin.Unit of the Kotlin standard library.
package j6;

public final class i_2 {
    public static final i_2 a = new i_2();
}
