// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package com.google.android.gms.internal.clearcut;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 implements SuccessContinuation {
    public Object c;
    public Object d;

    public c_2(Object owner, boolean flag, Object executor, int kind) {
    }

    public c_2(Object name, int kind, Object files) {
    }

    public c_2(Object value) throws android.os.RemoteException {
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
