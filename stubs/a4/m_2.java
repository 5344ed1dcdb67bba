// Stand-in for a task that kotlinx.coroutines posts on a Handler; a type only.
package a4;

public interface m_2 extends Runnable {
}
