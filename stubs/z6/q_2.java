// Stand-in for one kind of Kotlin coroutine context element (kotlinx.coroutines); a type only.
package z6;

public interface q_2 extends m6.e_2 {
}
