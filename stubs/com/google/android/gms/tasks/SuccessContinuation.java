// Stand-in for Play services Tasks' SuccessContinuation: the task that follows a task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
