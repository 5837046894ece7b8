/*
 * Supplies App Check tokens in debug mode. The constructor runs a DebugSecretTask on initExecutor
 * that loads or creates the stored debug secret, and keeps the Task that receives it. getToken
 * chains two success continuations on blockingExecutor after that task, so no token request
 * proceeds until the secret task has succeeded.
 */
package firebase.appcheck.debug;

import app.dispatch.CallbackDispatcher;

import appcheck.TokenProvider;

import camera.CameraBinding;

import checks.Checks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import firebaseapp.AppInstance;

import inject.ValueProvider;

import java.util.concurrent.Executor;

import listener.ListenerWithCode;

import token.TokenCache;

public final class DebugAppCheckProvider implements TokenProvider {
    public final CameraBinding backend;
    public final Executor blockingExecutor;
    public final Executor backgroundExecutor;
    public final TokenCache tokenCache;
    public final Task initTask;

    public DebugAppCheckProvider(AppInstance firebaseApp, ValueProvider provider, Executor blockingExecutor, Executor initExecutor, Executor backgroundExecutor) {
        Checks.notNull(firebaseApp);
        this.backend = new CameraBinding(firebaseApp);
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.tokenCache = new TokenCache(0);
        // Construction continues only when the provider yields null; any value leads to a
        // ClassCastException.
        if (provider.get() != null) {
            provider.get().getClass();
            throw new ClassCastException();
        }
        TaskCompletionSource source = new TaskCompletionSource();
        initExecutor.execute(new DebugSecretTask(firebaseApp, source, 0));
        this.initTask = source.getTask();
    }

    @Override
    public final Task getToken() {
        CallbackDispatcher callback = new CallbackDispatcher(this, 12);
        Task task = this.initTask;
        Executor executor = this.blockingExecutor;
        return task.onSuccessTask(executor, callback).onSuccessTask(executor, new ListenerWithCode(20));
    }
}
