// Stand-in for kotlin.jvm.functions.Function1 of the Kotlin standard library.
package t6;

public interface l_2 {
    Object g(Object obj);
}
