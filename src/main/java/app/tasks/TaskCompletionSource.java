/*
 * Acts as the producer side of a task: callers hand out getTask and later finish it with setResult
 * or setException. Both calls forward to the same TaskImpl.
 */
package app.tasks;

import app.async.TaskImpl;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setException(Exception e) {
        this.task.setException(e);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }
}
