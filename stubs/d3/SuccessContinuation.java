// Stand-in for Play services Tasks' SuccessContinuation: the value that follows a task's result.
package d3;

public interface SuccessContinuation {
    Object then(Object result) throws Exception;
}
