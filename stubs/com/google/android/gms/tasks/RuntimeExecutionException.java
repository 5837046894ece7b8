// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException: wraps a failed Task's exception in getResult.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
