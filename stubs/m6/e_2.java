// Stand-in for a Kotlin coroutine context element (kotlinx.coroutines); a type only.
package m6;

public interface e_2 {
}
