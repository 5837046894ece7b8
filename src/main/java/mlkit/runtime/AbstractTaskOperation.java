/*
 * Abstract base whose three untyped fields (listener, taskState, appContext) mean different things
 * depending on how the instance was set up, and each method casts them to the types its setup
 * stored. For submit, listener holds a TaskQueue and taskState an AtomicInteger; the no-argument
 * constructor leaves both null for a subclass to fill. The camera constructor stores a
 * PictureCallback and a CameraController for clearListener and onPictureTaken. The ad constructor
 * stores a shared remote proxy and load parameters for invokeRemote. Calling a method on an
 * instance set up another way fails with a ClassCastException or NullPointerException.
 */
package mlkit.runtime;

import app.measurement.SettingListSource;

import app.webview.TaskRunnable;

import ads.util.AdUtils;

import camera.PictureCallback;
import camera.ShutterAction;

import M2.A_2;

import S2.T_2;
import S2.r_2;

import android.content.Context;
import android.media.MediaActionSound;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraView;

import engine.CameraController;

import queue.TaskQueue;

import recorder.ResultListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import p3.y_2;

public abstract class AbstractTaskOperation {
    public Object listener;

    public abstract void onStart();
    public abstract void onStop();

    // Runs the callable through the task queue; the returned task follows the cancellation token.
    public Task submit(Executor executor, Callable callable, CancellationToken cancellationToken) {
        // Passes y_2.k whether the counter in taskState is positive, before anything is queued;
        // taskState must hold an AtomicInteger here.
        y_2.k(((AtomicInteger) taskState).get() > 0);
        // A caller token that is already cancelled gives back a cancelled task, and nothing is
        // enqueued.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The completion source follows a fresh internal token, so cancelling
        // cancellationTokenSource cancels the returned task.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        // If the executor rejects the runnable, the wrapper cancels or fails this same completion
        // source, so the returned task is not left pending.
        CancellableExecutor cancellableExecutor = new CancellableExecutor(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        TaskRunnable taskRunnable = new TaskRunnable(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource, 3);
        ((TaskQueue) listener).enqueue(taskRunnable, cancellableExecutor);
        // The task is completed either by the queued runnable or by the executor wrapper on
        // rejection.
        return taskCompletionSource.getTask();
    }

    public Object taskState;
    public Object appContext;

    public AbstractTaskOperation() {
    }

    public AbstractTaskOperation(PictureCallback taskState, CameraController listener) {
        this.taskState = taskState;
        this.listener = listener;
    }

    /**
     * Every instance shares the proxy in A_2.b, which double-checked locking on A_2.class creates
     * once per process; the outer null check skips the lock after the first creation.
     */
    public AbstractTaskOperation(Context context, M2.c_2 loadAdParams) {
        // Lazily creates the shared remote proxy.
        if (A_2.b == null) {
            synchronized (A_2.class) {
                if (A_2.b == null) {
                    S2.o_2 clientBuilder = r_2.g.b;
                    xc adapterCreator = new xc();
                    A_2.b = (T_2) new S2.l_2(clientBuilder, context, adapterCreator).d(context, false);
                }
            }
        }
        this.taskState = A_2.b;
        // The application context is kept rather than the given context.
        this.appContext = context.getApplicationContext();
        this.listener = loadAdParams;
    }

    public void invokeRemote() {
        try {
            ((T_2) this.taskState).v(((M2.c_2) this.listener).b);
        } catch (RemoteException e) {
            AdUtils.logException("#007 Could not call remote method.", e);
        }
    }

    public void clearListener() {
        // Reports taskState and appContext (cast to Exception, null when unset) once, then clears
        // both fields so a second call does nothing.
        ResultListener listener = (CameraController) this.listener;
        if (listener != null) {
            listener.onResult((PictureCallback) this.taskState, (Exception) appContext);
            this.listener = null;
            this.taskState = null;
        }
    }

    public void onPictureTaken(boolean suppressSound) {
        CameraController controller = (CameraController) this.listener;
        if (controller != null) {
            SettingListSource controllerListener = controller.callbacks;
            CameraView cameraView = (CameraView) controllerListener.view;
            // Sound plays only when it is not suppressed and the view flag b is set; the
            // MediaActionSound is created on first use.
            if (!suppressSound && cameraView.b && cameraView.b) {
                if (cameraView.s == null) {
                    cameraView.s = new MediaActionSound();
                }
                // Sound 0 is MediaActionSound.SHUTTER_CLICK.
                cameraView.s.play(0);
            }
            // The shutter action is posted to the view's l handler whether or not a sound played.
            cameraView.l.post(new ShutterAction(controllerListener, 6, (byte) 0));
        }
    }
}
