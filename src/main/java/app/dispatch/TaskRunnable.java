/*
 * Bundles many unrelated deferred actions into one Runnable: a constructor stores an integer kind
 * and two untyped operands, payload and target, and run() switches on the kind and casts both
 * operands to what that branch expects. The branches cover camera control, frame and picture
 * delivery, video-player requests, background-work results, service and sign-in connection steps,
 * swipe-dismiss settling, ad click and cache handling, and a billing timeout as the default. Kind
 * 6 runs kind 4 on each decoded bitmap, kind 3 reposts itself until settling ends, and kinds 8 and
 * 9 share state on a connection helper. Throwables escaping run() are rethrown unchanged.
 */
package app.dispatch;

import app.facescore.listeners.CameraActivityHolder;

import app.util.AppHelper;

import androidx.customview.widget.ViewDragHelper;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;

import kotlin.jvm.internal.Intrinsics;

import pending.PendingOperation;

import results.OperationOutcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import xyz.zalvetro.facescore.activity.CameraActivity;
import xyz.zalvetro.facescore.activity.CropActivity;
import bindings.CameraBinding;
import app.measurement.SettingListSource;
import cameralisteners.CameraEventListener;
import adclient.ClientFlags;
import adclient.ClientSingletons;
import adcodec.SignalCodec;
import adlog.AdLog;
import adruntime.AdRuntime;
import billing.BillingConnection;
import billing.BillingStatus;
import billing.BillingStatuses;
import cameraengine.Camera1Controller;
import cameraengine.Camera2Controller;
import cameraengine.CameraController;
import cameraframe.FrameData;
import camerakit.CameraError;
import camerakit.CameraLogger;
import cameralisteners.FrameHandler;
import cameramarkers.MarkerLayout;
import cameraoptions.FlashOption;
import cameraoptions.HdrOption;
import cameraoptions.WhiteBalanceOption;
import common.RequestFailure;
import common.ResultSink;
import constraints.ConstraintController;
import constrainttracking.ConstraintTracker;
import futures.PendingFuture;
import gmsclient.ApiClient;
import gmscommon.ConnectionStatus;
import gmsconnect.ConnectionHelper;
import gmsinternal.AccountAccessor;
import gmsinternal.BinderProxy;
import gmsinternal.Checks;
import gmsinternal.LibraryVersions;
import gmsinternal.ResolveAccountResult;
import gmsmessaging.ConnectionTask;
import gmsmessaging.MessengerConnection;
import gmsmessaging.PendingRequest;
import listeners.TaskCompletionListener;
import locale.LocaleListHolder;
import locale.PlatformLocales;
import logging.DebugLog;
import player.VideoPlayerController;
import signin.SignInResult;
import workapi.RetryResult;
import workapi.WorkLogger;
import workapi.WorkResult;
import workexec.OrderedExecutor;
import workfutures.ResultFuture;
import workmodel.WorkItem;
import workrunner.WorkRunner;
import workscheduling.DelayedScheduler;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.webkit.WebView;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.QC;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.t9;
import com.google.android.gms.internal.ads.x9;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.y6_2;
import com.google.android.gms.internal.mlkit_vision_common.U1_2;
import com.google.android.gms.internal.mlkit_vision_common.f1_2;
import com.google.android.gms.internal.mlkit_vision_common.g1_2;
import com.google.android.gms.tasks.Task;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kind and both operands are final, so an instance always performs the same action; only kind
 * 3 is meant to run repeatedly, because it reposts the same instance.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0 through 28 each have their own case; any other value,
     * such as 29 or a negative number, falls into the billing-timeout default.
     */
    public final int kind;

    /**
     * Their meaning depends entirely on kind, and run() casts them without checking, so an
     * instance built with operands of the wrong types fails with a ClassCastException only when it
     * runs.
     */
    public final Object payload, target;

    // Kind 3 only: whether the settled view is dismissed.
    private boolean dismiss;

    /**
     * Argument order here is payload, kind, target; for example, the camera screen builds kind 4
     * as (bitmap, 4, activity), which puts the bitmap in payload and the activity in target.
     */
    public TaskRunnable(final Object object, final int n, final Object o) {
        this.kind = n;
        
                    this.payload = object;
            this.target = o;

    }

    /**
     * Argument order here is target, payload, then kind; the third object is not stored.
     */
    public TaskRunnable(final Object o, final Object o2, final Object o3, final int n) {
        this.kind = n;
        
                    this.target = o;
            this.payload = o2;

    }

    /**
     * Target comes first and payload third; only these two objects and the kind are kept.
     */
    public TaskRunnable(final Object target, final boolean b, final Object payload, final int kind) {
        this.kind = kind;
        
                    this.target = target;
            this.payload = payload;

    }

    /**
     * Fixes kind at 3 for swipe-dismiss settling: target is the behavior, payload is the view
     * being settled, and the boolean decides whether onDismiss fires once settling stops.
     */
    public TaskRunnable(final SwipeDismissBehavior target, final View payload, final boolean kind) {
        this.kind = 3;
        this.dismiss = kind;
        
                    this.target = target;
            this.payload = payload;

    }

    /**
     * Kind 25 times out one request. The connection's map is looked up by the request id while the
     * connection lock is held; a missing entry means the request was already removed, so the
     * timeout then does nothing. Otherwise the entry is removed first, the request is failed with
     * the timeout message and code 0, and the connection gets a chance to unbind now that one
     * fewer request is pending.
     */
    private final void expireRequest() {
        final MessengerConnection connection = (MessengerConnection) this.payload;
        final int requestId = ((PendingRequest) this.target).id;
        synchronized (connection) {
            final PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
            if (request != null) {
                connection.pendingRequests.remove(requestId);
                request.fail(new RequestFailure("Timed out waiting for response", null, 0));
                // Runs only after the removal above, so the idle check sees the map without the
                // expired request.
                connection.unbindIfIdle();
            }
        }
    }

    /**
     * Kind 28. All work happens while holding the worker's lock object, so the flag test and the
     * following call cannot interleave with other code that locks the same object. When the flag
     * is set, a new RetryResult is passed on; otherwise the payload future is passed on instead.
     */
    private final void resumeWork() {
        final Object i = ((ConstraintTrackingWorker) this.target).i;
        synchronized (i) {
            final ConstraintTrackingWorker target = (ConstraintTrackingWorker) this.target;
            if (target.j) {
                final ConstraintTrackingWorker target2 = (ConstraintTrackingWorker) this.target;
                final RetryResult future = new RetryResult();
                target2.k_2.k(future);
            }
            else {
                ((ConstraintTrackingWorker) target).k_2.m(((PendingFuture) this.payload));
            }
        }
    }

    @Override
    public final void run() {
        // The whole switch sits inside one try so that checked exceptions, such as the IOException
        // in kind 4, can leave run() even though Runnable declares none.
        try {
        switch (this.kind) {

            case 28: {
                this.resumeWork();

                break;
            }
            // Kind 27 forwards the completed task in target to the listener in payload.
            case 27: {

                ((TaskCompletionListener) this.payload).onComplete((Task) this.target);
                return;
            }
            // Kind 26 runs the target and then asks the ordered executor to schedule its next
            // task.
            case 26: {
                OrderedExecutor executor = (OrderedExecutor) this.payload;

                try {
                    ((Runnable) this.target).run();

                } finally {

                    // In a finally block, so the executor is told to move on even when the target
                    // throws; the exception still propagates after this call.
                    executor.scheduleNext();

                }

                return;
            }
            case 25: {

                // Kind 25; see expireRequest for the lookup and the no-op case.
                this.expireRequest();

                return;

            }
            // Kind 24 handles a service binding result for a messenger connection. Everything
            // happens under the connection lock: a null binder fails the connection with code 0, a
            // RemoteException while wrapping the binder fails it with that message and stops, and
            // success stores the messenger, sets state 2 and submits a ConnectionTask.
            case 24: {
                final IBinder iBinder = (IBinder) this.target;

                MessengerConnection connection = (MessengerConnection) this.payload;

                synchronized (connection) {
                    if (iBinder == null) {
                        connection.fail(0, "Null service connection");
                    } else {
                        try {
                            connection.messenger = new com.google.android.gms.internal.clearcut.c_2(iBinder);
                        } catch (final RemoteException ex) {
                            connection.fail(0, ex.getMessage());
                            return;
                        }

                        // Set while still holding the lock and before the follow-up task is
                        // submitted, so the state change comes before anything that task does.
                        connection.state = 2;

                        // The client's executor is assumed to be a ScheduledExecutorService; any
                        // other type fails this cast.
                        final ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) connection.client.executor;

                        scheduledExecutorService2.execute(new ConnectionTask(connection, 0));
                    }
                }
                return;

            }
            // Kind 23 pushes the tracker's current state to every controller in the payload list
            // and notifies each controller's callback.
            case 23: {
                final ArrayList list = (ArrayList) this.payload;
                // The size is read once, so the loop covers exactly the controllers present when
                // it starts.
                for (int size = list.size(), i = 0; i < size; ++i) {

                    ConstraintController controller = (ConstraintController) list.get(i);

                    ConstraintTracker tracker = (ConstraintTracker) this.target;

                    // Re-read on each pass, so if the tracker's state changes during the loop,
                    // later controllers receive the newer value.
                    final Object state = tracker.currentState;

                    controller.currentValue = state;

                    controller.notifyCallback((controller.callback), state);
                }

                return;
            }

            // Kinds 20 to 22 share one pattern: make sure the player's handler exists, then post
            // the payload to it with a message code; code 107 carries the data source here. If the
            // handler is still null afterwards, the request is dropped without an error.
            case 22: {

                DebugLog.debug("setDataSource() runnable exec ");

                VideoPlayerController player = (VideoPlayerController) this.target;

                VideoPlayerController.prepareHandler(player);

                if (VideoPlayerController.handler(player) != null) {

                    VideoPlayerController.handler(player)
                            .obtainMessage(107, (com.bykv.vk.openvk.shy.shy.shy.vve.b_2) this.payload)
                            .sendToTarget();

                }
                return;
            }
            case 21: {

                // Kind 21 posts the SurfaceHolder with message code 110.
                DebugLog.debug("setDisplay() runnable exec");

                VideoPlayerController player = (VideoPlayerController) this.target;

                VideoPlayerController.prepareHandler(player);

                if (VideoPlayerController.handler(player) != null) {
                    VideoPlayerController.handler(player)
                            .obtainMessage(110, (SurfaceHolder) this.payload)
                            .sendToTarget();
                }

                return;

            }

            case 20: {

                // Kind 20 posts the SurfaceTexture with message code 111.
                DebugLog.debug("setSurface() runnable exec");

                VideoPlayerController player = (VideoPlayerController) this.target;

                VideoPlayerController.prepareHandler(player);

                if (VideoPlayerController.handler(player) != null) {
                    VideoPlayerController.handler(player)
                            .obtainMessage(111, (SurfaceTexture) this.payload)
                            .sendToTarget();
                }

                return;

            }

            // Kind 19 completes the pending operation in target with the outcome in payload.
            case 19: {

                PendingOperation operation = (PendingOperation) this.target;

                PendingOperation.complete(operation, (OperationOutcome) this.payload);

                return;


            }
            // Kind 18 handles a camera error. A CameraError with reason 1, 2 or 3 is treated as
            // unrecoverable: the controller is destroyed with false and the error is then still
            // dispatched. Any other reason is only dispatched. A throwable that is not a
            // CameraError destroys the controller with true and is rethrown, wrapped in a
            // RuntimeException unless it already is one.
            case 18: {

                final Throwable error = (Throwable) this.payload;

                final CameraController controller = (CameraController) this.target;

                if (error instanceof CameraError) {

                    final CameraError ex = (CameraError) error;

                    final int reason = ex.reason;

                    // Example: reason 2 keeps this flag at 1, so destroy(0, false) runs before
                    // dispatch; reason 4 sets it to 0, so only dispatch happens.
                    int b = 1;
                    if (reason != 1 && reason != 2 && reason != 3) {
                        b = 0;
                    }

                    if (b != 0) {

                        // The getClass() calls on loggers and other objects in this class have no
                        // effect except throwing NullPointerException when the reference is null.
                        CameraController.logger.getClass();

                        CameraLogger.log(3, new Object[]{"EXCEPTION:",
                                        "Got CameraException. Since it is unrecoverable, executing destroy(false)."});

                        controller.destroy(0, false);

                    }

                    final CameraLogger logger = CameraController.logger;

                    final Object[] array = new Object[]{"EXCEPTION:", "Got CameraException. Dispatching to callback."};

                    logger.getClass();

                    CameraLogger.log(3, array);

                    controller.callback.dispatchError(ex);

                    return;
                } else {
                    CameraController.logger.getClass();

                    CameraLogger.log(3,
                            new Object[]{"EXCEPTION:", "Unexpected error! Executing destroy(true)."});

                    controller.destroy(0, true);

                    CameraLogger.log(3, "EXCEPTION:", "Unexpected error! Throwing.");

                    if (error instanceof RuntimeException) {
                        throw (RuntimeException) error;
                    }
                    throw new RuntimeException(error);
                }


            }
            // Kind 17 applies an HDR option to the Camera2 request builder and reissues the
            // repeating request only when applyHdr reports a change, so an unchanged option costs
            // no new request.
            case 17: {
                final Camera2Controller controller = (Camera2Controller) this.target;


                if (controller.applyHdr(controller.requestBuilder, (HdrOption) this.payload)) {

                    controller.applyRepeatingRequest();

                }

                return;
            }
            // Kind 16 follows the same pattern as kind 17, for white balance.
            case 16: {
                final Camera2Controller controller = (Camera2Controller) this.target;


                if (controller.applyWhiteBalance(controller.requestBuilder, (WhiteBalanceOption) this.payload)) {

                    controller.applyRepeatingRequest();
                }

                return;

            }
            // Kinds 13 to 15 use the Camera1 pattern: read the parameters, apply the option to
            // them, and write them back with setParameters only when the apply call returns true;
            // edits to a Parameters object take effect only through setParameters.
            case 15: {

                final Camera1Controller controller = (Camera1Controller) this.target;

                final Camera.Parameters parameters = controller.camera.getParameters();


                if (controller.applyHdr(parameters, (HdrOption) this.payload)) {

                    controller.camera.setParameters(parameters);

                }

                return;

            }
            // Kind 14 applies white balance this way.
            case 14: {

                final Camera1Controller controller = (Camera1Controller) this.target;

                final Camera.Parameters parameters = controller.camera.getParameters();


                if (controller.applyWhiteBalance(parameters, (WhiteBalanceOption) this.payload)) {

                    controller.camera.setParameters(parameters);

                }

                return;

            }
            // Kind 13 applies the flash option this way.
            case 13: {

                final Camera1Controller controller = (Camera1Controller) this.target;

                final Camera.Parameters parameters = controller.camera.getParameters();


                if (controller.applyFlash(parameters, (FlashOption) this.payload)) {

                    controller.camera.setParameters(parameters);

                }

                return;

            }
            // Kind 12 wraps the single work item in a one-element array and schedules it through
            // the delayed scheduler's delegate.
            case 12: {

                final WorkLogger logger = WorkLogger.get();

                final WorkItem item = (WorkItem) this.payload;

                final WorkItem[] items = new WorkItem[]{item};

                logger.debug();

                DelayedScheduler scheduler = (DelayedScheduler) this.target;

                scheduler.delegate.schedule(items);

                return;

            }
            // Kind 11 collects a worker's result. get() blocks until the future completes. A null
            // result is logged as an error and stored nowhere; a non-null one is stored in
            // runner.result. Cancellation is logged at info level; interruption and execution
            // failures are logged as errors. In every case, including the early returns, the
            // finally block calls finishWork.
            case 11: {

                WorkRunner runner = (WorkRunner) this.target;

                try {
                    Exception failure;

                    try {

                        final WorkResult result = (WorkResult) ((ResultFuture) this.payload).get();

                        if (result == null) {
                            WorkLogger logger = WorkLogger.get();

                            String name = runner.workSpec.workerClassName;

                            logger.error();

                            return;

                        }

                        WorkLogger logger = WorkLogger.get();

                        String format = String.format("%s returned a %s result.", runner.workSpec.workerClassName, result);

                        logger.debug();

                        runner.result = result;

                        return;

                    } catch (CancellationException ex3) {
                        WorkLogger logger = WorkLogger.get();
                        logger.info(ex3);
                        return;
                    } catch (final InterruptedException ex2) {
                        failure = ex2;

                    } catch (ExecutionException ex22) {
                        failure = ex22;
                    }

                    WorkLogger logger = WorkLogger.get();

                    logger.error(failure);
                } finally {
                    runner.finishWork();

                }

                return;
            }
            // Kind 10 fills a new inner record from the payload: two of its strings, a string read
            // through the target, the device language tags, and two version strings. It attaches
            // that record to the target, builds the target, and passes the result to a member of
            // the payload.
            case 10: {

                final com.google.android.gms.internal.mlkit_vision_common.k k2 = (com.google.android.gms.internal.mlkit_vision_common.k) this.payload;

                final f1_2 eventBuilder = (f1_2) this.target;

                final String current = ((g1_2) eventBuilder.c).l().l();

                String resolved = "";

                if ("".equals(current) || resolved.equals(current)) {
                    resolved = "";
                } else {
                    resolved = current;
                }

                final com.google.android.gms.internal.mlkit_vision_common.B_2 builder = U1_2.r();

                final String q = k2.a;

                // The same check, call and flag reset runs on the builder before each static
                // setter below, and on the target builder before its two setters.
                if (builder.d) {

                    builder.b();

                    builder.d = false;
                }

                U1_2.n((U1_2) builder.c, q);

                final String p = k2.b;


                if (builder.d) {

                    builder.b();

                    builder.d = false;
                }

                U1_2.q((U1_2) builder.c, p);

                if (builder.d) {

                    builder.b();

                    builder.d = false;
                }

                U1_2.u((U1_2) builder.c, resolved);

                ArrayList languageTags;

                // The language-tag list is a static cache filled under the class lock only when it
                // is null, so the first caller builds it and later callers reuse it. It comes from
                // the system configuration's locales, not the app's resources.
                synchronized (com.google.android.gms.internal.mlkit_vision_common.k.class) {
                    languageTags = com.google.android.gms.internal.mlkit_vision_common.k.h;
                    if (languageTags == null) {
                        final LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                        final LocaleListHolder list = new LocaleListHolder(new PlatformLocales(locales));
                        // Sized to the locale count, then filled in list order with each locale's
                        // BCP 47 tag from toLanguageTag.
                        com.google.android.gms.internal.mlkit_vision_common.k.h = new ArrayList<>(list.size());
                        for (int m = 0; m < list.size(); ++m) {
                            final Locale value = list.impl.list.get(m);

                            com.google.android.gms.internal.mlkit_vision_common.k.h.add(value.toLanguageTag());
                        }

                        languageTags = com.google.android.gms.internal.mlkit_vision_common.k.h;
                    }
                }

                if (builder.d) {
                    builder.b();

                    builder.d = false;
                }

                U1_2.o((U1_2) builder.c, languageTags);

                if (builder.d) {
                    builder.b();

                    builder.d = false;
                }

                U1_2.p((U1_2) builder.c);

                String s = "vision-common";

                // The first version string is the payload's first task result if that task
                // succeeded, otherwise the version LibraryVersions reports for "vision-common";
                // the unsuccessful case includes a task that has not finished yet.
                if (k2.e.isSuccessful()) {
                    s = (String) k2.e.getResult();
                } else {
                    s = LibraryVersions.instance.getVersion(s);
                }

                if (builder.d) {
                    builder.b();

                    builder.d = false;
                }

                U1_2.t((U1_2) builder.c, s);

                // The second version string follows the same rule: a successful task result,
                // otherwise the fallback call on the payload.
                if (k2.f.isSuccessful()) {
                    s = (String) k2.f.getResult();
                } else {
                    s = k2.d.a();
                }

                if (builder.d) {
                    builder.b();

                    builder.d = false;
                }

                U1_2.v((U1_2) builder.c, s);

                if (eventBuilder.d) {
                    eventBuilder.b();

                    eventBuilder.d = false;
                }

                g1_2.m((g1_2) eventBuilder.c);

                if (eventBuilder.d) {
                    eventBuilder.b();

                    eventBuilder.d = false;
                }

                g1_2.o((g1_2) eventBuilder.c, (U1_2) builder.e());
                k2.c.a(((g1_2) eventBuilder.e()));
                return;
            }

            // Kind 9 applies a sign-in result. With both the sign-in status and the resolve status
            // at code 0, the account accessor binder is turned into an accessor and stored on the
            // helper together with the scopes. A missing accessor or missing scopes reports code
            // 4. A non-zero resolve status, or a non-zero sign-in status, is reported as is. On
            // every path that gets past the null check, the final callback call still runs.
            case 9: {

                final SignInResult signInResult = (SignInResult) this.payload;

                final ConnectionStatus status = signInResult.status;

                final com.google.android.gms.common.api.internal.y_2 callbacks = (com.google.android.gms.common.api.internal.y_2) this.target;

                if (status.errorCode == 0) {

                    final ResolveAccountResult response = signInResult.response;

                    Checks.checkNotNull(response);

                    final ConnectionStatus responseStatus = response.status;

                    if (responseStatus.errorCode == 0) {

                        final ConnectionHelper helper = callbacks.j;

                        final IBinder binder = response.accountAccessorBinder;

                        AccountAccessor accessor;

                        if (binder == null) {
                            accessor = null;
                        } else {
                            // queryLocalInterface returns the local object when the binder lives
                            // in this process; otherwise a BinderProxy with the interface
                            // descriptor wraps the remote binder.
                            final IInterface queryLocalInterface = binder
                                    .queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

                            if (queryLocalInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) queryLocalInterface;
                            } else {
                                accessor = new BinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }

                        helper.getClass();

                        Set scopes;

                        if ((accessor != null) && ((scopes = callbacks.g) != null)) {

                            helper.accountAccessor = accessor;

                            helper.scopes = scopes;

                            // If the helper is not yet connected, the stored accessor and scopes
                            // wait for kind 8, which makes the call once the connection succeeds.
                            if (helper.connected) {
                                ((ApiClient) helper.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            new Exception();

                            helper.reportFailure(new ConnectionStatus(4, null, null));
                        }
                    } else {
                        final String value = String.valueOf(responseStatus);

                        final String s2 = "Sign-in succeeded with resolve account failure: ";

                        new Exception();

                        final String concat = s2.concat(value);

                        callbacks.j.reportFailure(responseStatus);

                        callbacks.i.g();

                        return;

                    }

                } else {

                    callbacks.j.reportFailure(status);

                }

                callbacks.i.g();

                return;
            }

            // Kind 8 applies a connection result. The per-API callbacks are looked up in the
            // manager's map by the helper's key; if there are none, nothing happens. A non-zero
            // code is reported to them. Code 0 marks the helper connected, then fetches the remote
            // service: with the stored accessor and scopes when sign-in is required, or with the
            // client's own scopes otherwise.
            case 8: {

                final ConnectionHelper helper = (ConnectionHelper) this.target;


                final com.google.android.gms.common.api.internal.q_2 apiCallbacks = (com.google.android.gms.common.api.internal.q_2) ((com.google.android.gms.common.api.internal.e_2) helper.apiManager).l
                        .get((com.google.android.gms.common.api.internal.a_2) helper.apiKey);

                if (apiCallbacks != null) {

                    final ConnectionStatus status = (ConnectionStatus) this.payload;

                    final int code = status.errorCode;

                    boolean b = code == 0;

                    if (!b) {

                        apiCallbacks.l(status, null);

                    } else {

                        helper.connected = true;

                        final ApiClient client = (ApiClient) helper.client;

                        if (client.requiresSignIn()) {

                            // When sign-in is required and kind 9 has not yet stored an accessor,
                            // no call is made here. Kind 9 then makes it, because it sees
                            // connected set to true, so whichever of the two runs second issues
                            // the call.
                            if (helper.connected) {

                                final AccountAccessor accessor = (AccountAccessor) helper.accountAccessor;

                                if (accessor != null) {

                                    client.getRemoteService(accessor, (Set) helper.scopes);

                                }
                            }
                        } else {
                            try {

                                client.getRemoteService(null, client.getScopes());

                            } catch (SecurityException ex4) {

                                // A SecurityException from the broker disconnects the client and
                                // reports status code 10 to the callbacks instead of propagating.
                                client.disconnect("Failed to get service from broker.");

                                apiCallbacks.l(new ConnectionStatus(10, null, null), null);

                            }
                        }
                    }
                }

                return;
            }

            // Kind 7 centers the marker view stored at index 1 on the payload point and then walks
            // the camera view's listener list.
            case 7: {

                final SettingListSource callbacks = (SettingListSource) this.target;

                final MarkerLayout markerLayout = ((CameraView) callbacks.cameraView).A_3;

                final View view = (View) markerLayout.markers.get(1);

                if (view != null) {

                    view.clearAnimation();
                    
                    PointF pointF= (PointF) this.payload;

                    
                    // Width and height are ints, so halving truncates before the subtraction; for
                    // example, x = 300 with a width of 101 gives 300 - 50 = 250, and the result is
                    // truncated to an int again before being used as a float.
                    final float animationTranslationX = (int) (pointF.x - view.getWidth() / 2);
                    final float animationTranslationY = (int) (pointF.y - view.getHeight() / 2);

                    view.setTranslationX(animationTranslationX);
                    view.setTranslationY(animationTranslationY);
                }

                final CameraView cameraView = (CameraView) callbacks.cameraView;

                cameraView.getClass();

                for (CameraEventListener listener : (CopyOnWriteArrayList<CameraEventListener>) cameraView.t) {
                    listener.getClass();
                }

                return;
            }

            // Kind 6 decodes the picture once per listener. Every listener in the list is cast to
            // CameraActivityHolder through the callback, so each must be that type. JPEG and DNG
            // both go through toBitmap; any other format throws UnsupportedOperationException for
            // the first listener, so no listener receives a bitmap.
            case 6: {

                final PictureResult result = (PictureResult) this.payload;

                final boolean snapshot = result.isSnapshot();

                final int rotation = result.getRotation();

                final byte[] data = result.getData();

                final PictureFormat format = result.getFormat();

                final CopyOnWriteArrayList<CameraListener> listeners = (CopyOnWriteArrayList<CameraListener>) this.target;

                for (CameraListener listener : listeners) {

                    listener.getClass();

                    // The camera screen's listener turns the picture into a bitmap and runs kind 4.
                    BitmapCallback callback = bitmap -> new TaskRunnable(bitmap, 4, ((CameraActivityHolder) listener).activity).run();

                    if (format == PictureFormat.JPEG) {

                        final BitmapFactory.Options options = new BitmapFactory.Options();

                        final Handler handler = new Handler();

                        result.toBitmap(callback);

                    } else {

                        if (format != PictureFormat.DNG) {
                            throw new UnsupportedOperationException(String.format("PictureResult.toBitmap() does not support this picture format: %s", format));
                        }

                        final BitmapFactory.Options options2 = new BitmapFactory.Options();

                        final Handler handler2 = new Handler();

                        result.toBitmap(callback);

                    }

                }

                return;
            }
            // Kind 5 passes one frame to every registered frame processor and then releases it.
            case 5: {

                final SettingListSource callbacks = (SettingListSource) this.target;

                final CameraLogger logger = (CameraLogger) callbacks.logger;

                Object[] array2 = new Object[3];

                array2[0] = "dispatchFrame: executing. Passing";

                final FrameData frame = (FrameData) this.payload;

                // Called before the frame's time is read, so a frame that is no longer alive fails
                // here before any processor sees it.
                frame.ensureAlive();

                array2[1] = frame.time;

                array2[2] = "to processors.";

                logger.getClass();

                CameraLogger.log(0, array2);

                for (final FrameHandler frameHandler : (CopyOnWriteArrayList<FrameHandler>) ((CameraView) callbacks.cameraView).u) {

                    // Each processor runs in its own try, so one that throws is logged at level 2
                    // and the remaining processors still receive the frame.
                    try {

                        frameHandler.process(frame);

                    } catch (Exception o2) {

                        Object[] array3 = new Object[2];
                        array3[0] = "Frame processor crashed:";

                        array3[1] = o2;

                        ((CameraLogger) callbacks.logger).getClass();

                        CameraLogger.log(2, array3);

                    }
                }

                // Released only after the loop, so every processor sees the frame before release;
                // a processor that keeps it past process() holds a released frame.
                frame.release();

                return;
            }
            case 4: {

                // Built as new TaskRunnable(bitmap, 4, cameraActivity) by the camera screen's
                // picture listener.
                final CameraActivity activity = (CameraActivity) this.target;

                final CameraBinding binding = activity.binding;

                // A binding that was never initialized throws the uninitialized-property
                // exception; the following throw only ends the branch for the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final Facing facing = ((CameraView) binding.cameraView).getFacing();

                Bitmap bitmap = (Bitmap) this.payload;

                // Front camera pictures are mirrored back to how the user saw them.
                if (facing == Facing.FRONT && bitmap != null) {
                    final Matrix matrix = new Matrix();
                    // Scaling x by -1 mirrors the picture horizontally; in a 640-pixel-wide
                    // bitmap, column 0 ends up at column 639. The final true argument to
                    // createBitmap turns on filtering.
                    matrix.preScale(-1.0F, 1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }

                // When the caller asked for a result, the bitmap is saved as record_images/tmp.jpg
                // at quality 100, its absolute path is returned as "imagePath" with result code 1,
                // and the activity finishes. Otherwise the bitmap is saved through AppHelper, and
                // the returned value is passed to CropActivity as "ARG_IMAGE_URI" while this
                // activity stays open.
                if (activity.getIntent().getBooleanExtra("needResult", false)) {

                    final Context baseContext = activity.getBaseContext();

                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");

                    Intrinsics.checkNotNull(bitmap);

                    final File externalFilesDir = baseContext.getExternalFilesDir("record_images");

                    // getExternalFilesDir returns null when shared storage is unavailable; the
                    // IOException thrown here leaves run() through sneakyThrow.
                    if (externalFilesDir == null) {
                        throw new IOException("Camera image directory is unavailable");
                    }

                    AppHelper.saveBitmap(baseContext, bitmap, externalFilesDir, "tmp.jpg", Bitmap.CompressFormat.JPEG, 100,
                            Integer.valueOf(1024));

                    final Intent intent = new Intent()
                            .putExtra("imagePath", new File(externalFilesDir, "tmp.jpg").getAbsolutePath());

                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

                    activity.setResult(1, intent);

                    activity.finish();

                } else {

                    final Intent intent = new Intent(activity, CropActivity.class);

                    Intrinsics.checkNotNull(bitmap);

                    intent.putExtra("ARG_IMAGE_URI", AppHelper.saveBitmap(activity, bitmap, null, null, null, 0, 124));

                    activity.startActivity(intent);

                }

                return;
            }
            // Kind 3 drives swipe-dismiss settling one animation frame at a time. While
            // continueSettling(true) reports more movement, the same instance is posted again.
            // When settling ends, or there is no drag helper, onDismiss fires once if dismiss is
            // set and a listener exists.
            case 3: {

                final ViewDragHelper dragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;

                if (dragHelper != null && dragHelper.continueSettling(true)) {

                    ((View) this.payload).postOnAnimation(this);

                } else if (this.dismiss && ((SwipeDismissBehavior) this.target).listener != null) {

                    ((SwipeDismissBehavior) this.target).listener.onDismiss((View) this.payload);

                }

                return;
            }
            // Kind 2 records an ad click. The target URL is parsed, then decorated by the optional
            // decorator when the flag is on and that decorator exists, or by the default decorator
            // otherwise. If decoration throws the caught exception type, the error is reported and
            // the undecorated URI is recorded instead.
            case 2: {

                final TaggingJsInterface tagging = (TaggingJsInterface) this.payload;

                tagging.getClass();

                Uri uri = Uri.parse((String) this.target);

                try {

                    final t9 flag = x9.gd;

                    // The flag store returns a boxed Boolean, which is unboxed here.
                    final boolean useOptionalDecorator = (Boolean) ClientFlags.instance.store.get(flag);

                    final WebView webView = tagging.webView;

                    final Context context = tagging.context;

                    if (useOptionalDecorator && tagging.optionalUriDecorator != null) {
                        final pt optionalDecorator = tagging.optionalUriDecorator;
                        uri = optionalDecorator.a(uri, context, webView, null);
                    } else {
                        uri = tagging.uriDecorator.addClickSignals(uri, context, webView, null);
                    }

                } catch (final y6_2 ex) {

                    AdLog.isLoggable(3);

                    AdRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", ex);

                }

                tagging.clickReporter.recordClick(uri.toString(), null, null, null);

                return;
            }
            // Kind 1 writes cached signals to disk. Nothing is written when the key is empty or
            // the cache is disabled. The JSON holds the params and signal dictionary, then the
            // encoded body and the current time in milliseconds.
            case 1: {

                final CacheWriteTask task = (CacheWriteTask) this.payload;

                final CachedSignals signals = (CachedSignals) this.target;

                final DiskCache cache = task.cache;

                final String key = task.key;

                cache.getClass();

                if (!TextUtils.isEmpty(key) && !cache.isDisabled()) {

                    final JSONObject object = new JSONObject();

                    String serialized = null;

                    try {

                        final JSONObject content = new JSONObject();

                        content.put("params", signals.params);

                        content.put("signal_dictionary", ClientSingletons.instance.jsonHelper.toJson(signals.signals));

                        object.put("", content);

                        final String body = signals.body;

                        // An empty body means nothing is written to the cache.
                        if (TextUtils.isEmpty(body)) {
                            serialized = "";
                        } else {
                            // Base64 flags 10 are NO_WRAP (2) together with URL_SAFE (8), giving a
                            // single line with '-' and '_' in place of '+' and '/'.
                            object.put("",
                                    Base64.encodeToString((body == null ? ""
                                            : SignalCodec.encode(body, ""))
                                            .getBytes(StandardCharsets.UTF_8), 10));

                            AdRuntime.instance.clock.getClass();

                            object.put("", System.currentTimeMillis());
                        }

                    } catch (JSONException ex) {

                        // After a JSONException, serialized stays null, so whatever was put into
                        // the object before the failure is still written below.
                        AdRuntime.instance.errorReporter.report("DiskCachingManager.createStringToWrite", ex);

                    }

                    if (serialized == null) {
                        serialized = object.toString();
                    }

                    if (!TextUtils.isEmpty(serialized)) {

                        final PreferenceStore store = cache.store;

                        // The store is loaded before its lock and editor are used; the write goes
                        // through commit() while holding the lock, so it completes before this
                        // branch returns.
                        store.ensureLoaded();

                        final Object lock = store.lock;

                        synchronized (lock) {
                            store.editor.putString(key, serialized).commit();
                        }

                    }
                }

                return;
            }
            // Kind 0 takes only element 0 of the target array. A null element is skipped;
            // otherwise it is converted and pushed to the front of the queue's requests while
            // holding the lock on that requests object.
            case 0: {

                final SignalRequestQueue queue = (SignalRequestQueue) this.payload;

                queue.getClass();

                final Fm request = ((Fm[]) this.target)[0];

                if (request != null) {

                    final QC signal = Df.g(request);

                    final xt requests = queue.requests;

                    synchronized (requests) {
                        requests.a.addFirst(signal);
                    }

                }

                return;
            }
            default: {


                // The default branch handles every unlisted kind: it logs the service-timeout
                // status through the billing connection with codes 24 and 3, then hands the same
                // status to the result sink.
                final BillingStatus status = BillingStatuses.serviceTimeout;

                ((BillingConnection) this.payload).logFailure(24, 3, status);

                ((ResultSink) this.target).accept(status);

                return;

            }
        }

        return;
        } catch (Throwable undeclared) {
            // The type argument is inferred as RuntimeException, so this compiles without a throws
            // clause while the original throwable, checked or not, propagates as is; the throw
            // keyword only tells the compiler that this path does not return.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and the thrown object keeps its
        // real type.
        throw (T) thrown;
    }
}
