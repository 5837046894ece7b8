/*
 * Bundles many unrelated jobs behind one Callable and picks the job from kind, casting arg and
 * target to the types that job needs. A caller must pair each kind with matching objects, or a
 * ClassCastException escapes. Kinds 0 to 2 read measurement data, 3 applies a context action, 4
 * and 5 handle the WebView user agent and settings, 6 runs face detection, 7 fetches click signals
 * and 8 sizes a camera surface. Kinds 9 to 11 drive crash reporting, and any other kind runs a
 * billing product-details query whose result goes to a listener rather than to the return value.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.BO;
import com.google.android.gms.internal.ads.x9;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import adsconfig.AdsSettings;
import adsinit.ContextAction;
import adsutil.AdsLog;
import adsutil.AdsRuntime;
import adsutil.RuntimeHelper;
import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResults;
import billing.ProductInfo;
import billing.ProductQuery;
import billing.UnfetchedProduct;
import camera.CameraPreview;
import common.Checks;
import crash.CrashController;
import crash.CrashReporter;
import crash.ReportFileFilter;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;
import com.google.mlkit.vision.face.bundled.internal.ThickFaceDetector;
import app.face.DetectorOptions;
import app.face.FaceDetectorClient;
import files.FilePaths;
import files.FileStore;
import geometry.PreviewSize;
import app.facescore.listeners.MultiCallbackHandler;
import model.Payload;
import pairs.ResultPair;
import params.QueryParams;
import results.QueryOutcome;

/** Callable that runs one of several tasks, selected by {@code kind}. */
public final class MultiTask implements Callable {

    /**
     * Selects the branch in call; values 0 to 11 have their own case and every other value reaches
     * the billing query.
     */
    public final int kind;
    /**
     * arg and target are read differently for each kind; for example kind 4 reads arg as a
     * possibly null remote Context and target as the local Context.
     */
    public final Object arg;
    public final Object target;

    /**
     * Argument order here is target, kind, arg, which differs from the four-argument form below.
     */
    public MultiTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Assigns the same three fields as the other form, but takes arg first and kind last.
     */
    public MultiTask(Object arg, boolean flag, Object target, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Kind 12 falls through to the default billing branch, and its result goes to the query's
     * listener.
     */
    public MultiTask(BillingConnection client, MultiCallbackHandler callbackHandler, QueryParams params) {
        this.kind = 12;
        this.arg = client;
        this.target = params;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws MlKitException {
        // Every throwable leaves through rethrow with its original type, so checked exceptions
        // other than MlKitException are not wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    // Kinds 0 and 1 both call checkState on the binder's engine first, then either
                    // wrap the engine's loaded data for the metadata's app id or run a storage
                    // query with the string arg.
                    ServiceBinder binder = (ServiceBinder) this.target;
                    binder.engine.checkState();
                    return new AppInfo(binder.engine.loadForApp(((AppMetadata) this.arg).appId));
                }
                case 1: {
                    ServiceBinder binder = (ServiceBinder) this.target;
                    binder.engine.checkState();
                    Storage storage = binder.engine.storage;
                    // Storage goes through ensureInitialized before query, the same check the
                    // EngineComponent getters apply.
                    MeasurementEngine.ensureInitialized(storage);
                    return storage.query((String) this.arg);
                }
                case 2: {
                    AppMetadata appMetadata = (AppMetadata) this.arg;
                    String appId = appMetadata.appId;
                    Checks.notNull(appId);
                    MeasurementEngine engine = (MeasurementEngine) this.target;
                    ConsentState consent = engine.getConsent(appId);
                    ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                    String instanceId;
                    // Both the stored consent for the app and the consent string carried in the
                    // metadata must grant analytics storage; if either denies it, null is returned
                    // instead of an instance id.
                    if (consent.isGranted(analyticsStorage) && ConsentState.parse(100, appMetadata.consentSettings).isGranted(analyticsStorage)) {
                        instanceId = engine.getInstanceInfo(appMetadata).getAppInstanceId();
                    } else {
                        engine.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                        instanceId = null;
                    }
                    return instanceId;
                }
                case 3:
                    return ((ContextAction) this.arg).apply((Context) this.target);
                case 4: {
                    // Only a locally read user agent is written back to the cache.
                    boolean persist = true;
                    Context remoteContext = (Context) this.arg;
                    Context localContext = (Context) this.target;
                    SharedPreferences sharedPreferences;
                    if (remoteContext != null) {
                        AdsLog.debug("Attempting to read user agent from Google Play Services.");
                        // Mode 0 opens the preference file private to the owning app; the remote
                        // file is only read here, never written.
                        sharedPreferences = remoteContext.getSharedPreferences("admob_user_agent", 0);
                        persist = false;
                    } else {
                        AdsLog.debug("Attempting to read user agent from local cache.");
                        sharedPreferences = localContext.getSharedPreferences("admob_user_agent", 0);
                    }
                    // A missing key and a stored empty string both fall back to WebSettings below.
                    String userAgent = sharedPreferences.getString("user_agent", "");
                    if (TextUtils.isEmpty(userAgent)) {
                        AdsLog.debug("Reading user agent from WebSettings");
                        // The default user agent is always computed from the local context, even
                        // when the remote preferences were the ones read.
                        userAgent = WebSettings.getDefaultUserAgent(localContext);
                        if (persist) {
                            sharedPreferences.edit().putString("user_agent", userAgent).apply();
                            AdsLog.debug("Persisting user agent.");
                        }
                    }
                    return userAgent;
                }
                case 5: {
                    RuntimeHelper helper = AdsRuntime.helper;
                    WebSettings webSettings = (WebSettings) this.arg;
                    // Places the WebView database under the app's own database directory before
                    // database storage is switched on.
                    webSettings.setDatabasePath(((Context) this.target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    // Text zoom is pinned only when this settings flag is on; otherwise the
                    // WebView's own setting is left in place.
                    if (((Boolean) AdsSettings.instance.flags.get(x9.g1)).booleanValue()) {
                        webSettings.setTextZoom(100);
                    }
                    webSettings.setAllowContentAccess(false);
                    return Boolean.TRUE;
                }
                case 6: {
                    FaceDetectorClient client = (FaceDetectorClient) this.arg;
                    InputImage imageFrame = (InputImage) this.target;
                    DetectorOptions detectorOptions = (DetectorOptions) client.taskRunner;
                    // Locking the options object lets only one detection run at a time on it, and
                    // the single timestamp taken inside is used for every log event of this call.
                    synchronized (detectorOptions) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With neither detector built, an event is still logged with zero face
                        // counts before the exception, so this failure reaches the event log.
                        if (detectorOptions.primaryDetector == null && detectorOptions.secondaryDetector == null) {
                            detectorOptions.logEvent(28, elapsedRealtime, imageFrame, 0, 0);
                            throw new MlKitException("Face detector wasn't initialized correctly. This is most likely caused by invalid face detector options.", MlKitException.INVALID_ARGUMENT);
                        }
                        detectorOptions.inputChecker.check(imageFrame);
                        ThickFaceDetector faceDetector = detectorOptions.primaryDetector;
                        ArrayList primaryFaces = null;
                        if (faceDetector != null) {
                            // Both detectors see the same frame and the same start time.
                            primaryFaces = detectorOptions.detect(faceDetector, imageFrame, elapsedRealtime);
                            detectorOptions.settings.getClass();
                            // Tracking ids are reset to -1 on every face from both detectors, so
                            // no returned face keeps a tracking id.
                            Iterator it = primaryFaces.iterator();
                            while (it.hasNext()) {
                                ((Face) it.next()).trackingId = -1;
                            }
                        }
                        ThickFaceDetector faceDetector2 = detectorOptions.secondaryDetector;
                        ArrayList secondaryFaces = null;
                        if (faceDetector2 != null) {
                            secondaryFaces = detectorOptions.detect(faceDetector2, imageFrame, elapsedRealtime);
                            Iterator it2 = secondaryFaces.iterator();
                            while (it2.hasNext()) {
                                ((Face) it2.next()).trackingId = -1;
                            }
                        }
                        if (primaryFaces == null && secondaryFaces == null) {
                            throw new MlKitException("No detector is enabled", MlKitException.INVALID_ARGUMENT);
                        }
                        // When only one detector ran, its list is returned unchanged; merging
                        // happens only when both lists exist.
                        ArrayList result = secondaryFaces;
                        if (primaryFaces != null) {
                            result = primaryFaces;
                            if (secondaryFaces != null) {
                                // Merge both results; overlapping faces take over the features of the other detector.
                                HashSet hashSet = new HashSet();
                                for (Object secondaryItem : secondaryFaces) {
                                    Face detectedFace = (Face) secondaryItem;
                                    boolean merged = false;
                                    for (Object primaryItem : primaryFaces) {
                                        Face detectedFace2 = (Face) primaryItem;
                                        Rect rect = detectedFace.bounds;
                                        Rect rect2;
                                        // Overlap is measured as intersection over union of the
                                        // two bounding boxes; a face without bounds on either side
                                        // is never merged.
                                        if (rect != null && (rect2 = detectedFace2.bounds) != null && Rect.intersects(rect, rect2)) {
                                            int overlapWidth = Math.min(rect.right, rect2.right) - Math.max(rect.left, rect2.left);
                                            double overlapArea = (Math.min(rect.bottom, rect2.bottom) - Math.max(rect.top, rect2.top)) * overlapWidth;
                                            double area = (rect.bottom - rect.top) * (rect.right - rect.left);
                                            // Example: boxes 0..10 by 0..10 and 1..11 by 0..10
                                            // overlap 9*10 = 90 out of a union of 100 + 100 - 90 =
                                            // 110, a ratio of 0.82, so they merge; with the second
                                            // box at 5..15 the ratio is 50/150 = 0.33 and both
                                            // faces stay separate.
                                            if (overlapArea / (area + (rect2.bottom - rect2.top) * (rect2.right - rect2.left) - overlapArea) > 0.6d) {
                                                SparseArray sparseArray = detectedFace.features;
                                                SparseArray sparseArray2 = detectedFace2.features;
                                                // The primary face's features are cleared and
                                                // refilled from the secondary face, while the
                                                // primary face keeps its other data.
                                                sparseArray2.clear();
                                                for (int i = 0; i < sparseArray.size(); i++) {
                                                    sparseArray2.put(sparseArray.keyAt(i), (FaceContour) sparseArray.valueAt(i));
                                                }
                                                merged = true;
                                            }
                                        }
                                        // Each primary face is added on every pass, and the set
                                        // keeps one entry per face, so the final list follows hash
                                        // order, not detection order.
                                        hashSet.add(detectedFace2);
                                    }
                                    // A secondary face joins the result only when no primary face
                                    // overlapped it above the 0.6 ratio.
                                    if (!merged) {
                                        hashSet.add(detectedFace);
                                    }
                                }
                                result = new ArrayList(hashSet);
                            }
                        }
                        // Counts come from the detector lists before merging, with the secondary
                        // count passed first, so their sum can exceed the size of the merged
                        // result.
                        detectorOptions.logEvent(1, elapsedRealtime, imageFrame, secondaryFaces == null ? 0 : secondaryFaces.size(), primaryFaces == null ? 0 : primaryFaces.size());
                        // Cleared only after a successful detection; the throwing paths above
                        // leave it unchanged.
                        DetectorOptions.firstRun.set(false);
                        return result;
                    }
                }
                case 7:
                    return ((signals.SignalsBridge) this.arg).getClickSignals((String) this.target);

                case 8: {
                    SurfaceHolder surfaceHolder = (SurfaceHolder) this.arg;
                    PreviewSize previewSize = ((CameraPreview) this.target).previewSize;
                    // Sizes the surface to the dimensions stored on the camera preview; there is
                    // no result, so null is returned.
                    surfaceHolder.setFixedSize(previewSize.width, previewSize.height);
                    return null;
                }
                case 9: {
                    Boolean enabled = (Boolean) this.arg;
                    boolean enabledValue = enabled.booleanValue();
                    com.google.android.gms.internal.clearcut.c_2 owner = (com.google.android.gms.internal.clearcut.c_2) this.target;
                    Task task;
                    // True completes the pending data-collection task source and returns a task
                    // chained on the controller's executor; false deletes stored crash files and
                    // returns a task that has already completed.
                    if (enabledValue) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        boolean collectionEnabled = enabled.booleanValue();
                        BO dataCollection = ((CrashController) owner.d).dataCollection;
                        if (!collectionEnabled) {
                            dataCollection.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        ((TaskCompletionSource) dataCollection.g).trySetResult(null);
                        ExecutorService executorService = (ExecutorService) ((CrashController) owner.d).executors.executor;
                        com.google.android.gms.internal.clearcut.c_2 continuation = new com.google.android.gms.internal.clearcut.c_2(this, false, executorService, 8);
                        // onSuccessTask runs the continuation only after the owner's task
                        // succeeds; a failure passes through to the returned task.
                        task = ((Task) owner.c).onSuccessTask(executorService, continuation);
                    } else {
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        CrashController controller = (CrashController) owner.d;
                        ReportFileFilter reportFilter = CrashController.reportFilter;
                        // First removes files in the root directory that pass the report filter,
                        // then every file in the sessions, reports and native directories, and
                        // only then completes the deletion task, so anything waiting on it sees
                        // the files already gone.
                        for (File file : (List<File>) FilePaths.toList(((File) controller.fileDirs.rootDir).listFiles(reportFilter))) {
                            file.delete();
                        }
                        CrashController controller2 = (CrashController) owner.d;
                        FilePaths filePaths = ((FileStore) controller2.storeRef.store).paths;
                        FileStore.deleteAll(FilePaths.toList(((File) filePaths.sessionsDir).listFiles()));
                        FileStore.deleteAll(FilePaths.toList(((File) filePaths.reportsDir).listFiles()));
                        FileStore.deleteAll(FilePaths.toList(((File) filePaths.nativeDir).listFiles()));
                        controller2.deletionTask.trySetResult(null);
                        task = Tasks.forResult(null);
                    }
                    return task;
                }
                case 10: {
                    Boolean flag = Boolean.FALSE;
                    CrashController.record((CrashController) this.target, (String) this.arg, flag);
                    return null;
                }
                case 11:
                    return CrashReporter.submit((CrashReporter) this.target, (Payload) this.arg);

                default: {
                    BillingConnection client = (BillingConnection) this.arg;
                    QueryParams params = (QueryParams) this.target;
                    // Two early exits report through the listener with empty product lists and
                    // return null: a client that isn't ready gets the disconnected result, and one
                    // without product-details support gets the not-supported result.
                    if (!client.isReady()) {
                        BillingResult disconnected = BillingResults.disconnected;
                        client.logResult(2, 7, disconnected);
                        com.google.android.gms.internal.play_billing.o_2 listType = com.google.android.gms.internal.play_billing.q_2.c;
                        com.google.android.gms.internal.play_billing.u_2 emptyList = com.google.android.gms.internal.play_billing.u_2.g;
                        params.listener.onProductDetailsResponse(disconnected, new ResultPair(emptyList, emptyList));
                        return null;
                    }
                    if (!client.productDetailsSupported) {
                        int logLevel = com.google.android.gms.internal.play_billing.t_2.a;
                        Log.isLoggable("BillingClient", 5);
                        BillingResult notSupported = BillingResults.notSupported;
                        client.logResult(20, 7, notSupported);
                        com.google.android.gms.internal.play_billing.o_2 listType2 = com.google.android.gms.internal.play_billing.q_2.c;
                        com.google.android.gms.internal.play_billing.u_2 emptyList2 = com.google.android.gms.internal.play_billing.u_2.g;
                        params.listener.onProductDetailsResponse(notSupported, new ResultPair(emptyList2, emptyList2));
                        return null;
                    }
                    ArrayList details = new ArrayList();
                    ArrayList unfetched = new ArrayList();
                    // The first entry's product type is used for every batch, so a query that
                    // mixes types sends all of them under that first type.
                    String productType = ((ProductQuery) ((com.google.android.gms.internal.play_billing.q_2) params.products).get(0)).productType;
                    List products = (com.google.android.gms.internal.play_billing.q_2) params.products;
                    int size = products.size();
                    int index = 0;
                    QueryOutcome outcome;
                    // Products are queried in batches of 20.
                    queryLoop:
                    while (true) {
                        if (index >= size) {
                            // A successful outcome has code 0, an empty message and the lists
                            // gathered from every batch.
                            outcome = new QueryOutcome(0, "", details, unfetched);
                            break;
                        }
                        // Example: 45 products give batches 0..20, 20..40 and 40..45. end is
                        // clamped only for subList, so index becomes 60 after the last batch and
                        // the size check then ends the loop with success.
                        int end = index + 20;
                        ArrayList batch = new ArrayList(products.subList(index, end > size ? size : end));
                        ArrayList<String> productIds = new ArrayList<>();
                        int batchSize = batch.size();
                        for (int i = 0; i < batchSize; i++) {
                            productIds.add(((ProductQuery) batch.get(i)).productId);
                        }
                        Bundle bundle = new Bundle();
                        // ITEM_ID_LIST carries only this batch's ids; the library version goes
                        // both into this bundle and into the extras built below.
                        bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                        String libraryVersion = client.libraryVersion;
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        Bundle response;
                        try {
                            com.google.android.gms.internal.play_billing.c_2 service;
                            // The service reference is copied under the client's lock and used
                            // outside it, so the remote call below runs without holding the lock.
                            synchronized (client.lock) {
                                service = client.service;
                            }
                            if (service == null) {
                                // Each failure below builds the outcome through client.failure and
                                // leaves the loop, so no later batch is sent.
                                outcome = client.failure(BillingResults.disconnected, 107, null);
                                break;
                            }
                            if (client.listenerEnabled) {
                                client.listener.getClass();
                            }
                            client.prepare();
                            client.prepare();
                            client.prepare();
                            client.prepare();
                            com.google.android.gms.internal.play_billing.q0_2 requestOptions = new com.google.android.gms.internal.play_billing.q0_2(2);
                            // Requests use API version 20 when useApi20 is set and 17 otherwise.
                            int apiVersion = true != client.useApi20 ? 17 : 20;
                            String packageName = client.context.getPackageName();
                            String sessionId = client.sessionId;
                            Bundle requestExtras = com.google.android.gms.internal.play_billing.t_2.d(libraryVersion, sessionId, batch, requestOptions, client.extraParams);
                            com.google.android.gms.internal.play_billing.a_2 billingService = (com.google.android.gms.internal.play_billing.a_2) service;
                            response = billingService.a4(apiVersion, packageName, productType, bundle, requestExtras);
                        } catch (DeadObjectException e) {
                            outcome = client.failure(BillingResults.disconnected, 43, e);
                            break;
                        } catch (Exception e) {
                            outcome = client.failure(BillingResults.serviceError, 43, e);
                            break;
                        }
                        if (response == null) {
                            outcome = client.failure(BillingResults.nullResponse, 44, null);
                            break;
                        }
                        // Without a details list, the response's own code is passed on when it is
                        // non-zero; a zero code still counts as an error here and becomes code 6
                        // with the response's debug message.
                        if (!response.containsKey("DETAILS_LIST")) {
                            int responseCode = com.google.android.gms.internal.play_billing.t_2.a(response, "BillingClient");
                            String debugMessage = com.google.android.gms.internal.play_billing.t_2.f(response, "BillingClient");
                            if (responseCode != 0) {
                                outcome = client.failure(BillingResults.of(responseCode, debugMessage), 23, null);
                            } else {
                                outcome = client.failure(BillingResults.of(6, debugMessage), 45, null);
                            }
                            break;
                        }
                        // A present key holding a null list is handled like a null response.
                        List<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                        if (stringArrayList == null) {
                            outcome = client.failure(BillingResults.nullResponse, 46, null);
                            break;
                        }
                        ArrayList batchDetails = new ArrayList();
                        int detailsCount = stringArrayList.size();
                        // Any product JSON that fails to parse aborts the whole query through the
                        // labelled break, not just this batch.
                        for (int i = 0; i < detailsCount; i++) {
                            ProductInfo productInfo;
                            try {
                                productInfo = new ProductInfo(stringArrayList.get(i));
                            } catch (JSONException e) {
                                outcome = client.failure(BillingResults.of(6, "Error trying to decode SkuDetails."), 47, e);
                                break queryLoop;
                            }
                            com.google.android.gms.internal.play_billing.t_2.g("BillingClient", "Got product details: ".concat(productInfo.toString()));
                            batchDetails.add(productInfo);
                        }
                        List<String> stringArrayList2 = response.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                        new ArrayList();
                        ArrayList batchUnfetched;
                        try {
                            batchUnfetched = new ArrayList();
                            // When the response lists unfetched products, they are taken as given.
                            // Otherwise each requested product with no detail matching both its id
                            // and its type gets a built entry with statusCode 0.
                            if (stringArrayList2 != null) {
                                for (String json : stringArrayList2) {
                                    UnfetchedProduct unfetchedProduct = new UnfetchedProduct(json);
                                    com.google.android.gms.internal.play_billing.t_2.g("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                                    batchUnfetched.add(unfetchedProduct);
                                }
                            } else {
                                for (Object batchItem : batch) {
                                    ProductQuery query = (ProductQuery) batchItem;
                                    Iterator it3 = batchDetails.iterator();
                                    boolean found = false;
                                    while (it3.hasNext()) {
                                        ProductInfo fetched = (ProductInfo) it3.next();
                                        if (query.productId.equals(fetched.productId) && query.productType.equals(fetched.productType)) {
                                            found = true;
                                        }
                                    }
                                    if (!found) {
                                        String productId = query.productId;
                                        String type = query.productType;
                                        JSONObject jsonObject = new JSONObject().put("productId", productId);
                                        jsonObject.put("type", type);
                                        jsonObject.put("statusCode", 0);
                                        batchUnfetched.add(new UnfetchedProduct(jsonObject.toString()));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            outcome = client.failure(BillingResults.of(6, "Error trying to decode SkuDetails."), 47, e);
                            break;
                        }
                        // A batch's results are appended only after it parsed completely, so a
                        // failing batch adds nothing of its own.
                        details.addAll(batchDetails);
                        unfetched.addAll(batchUnfetched);
                        index = end;
                    }
                    // The success outcome and every failure from the loop are all reported through
                    // this one listener call; the return value carries nothing.
                    params.listener.onProductDetailsResponse(BillingResults.of(outcome.code, (String) outcome.message), new ResultPair((ArrayList) outcome.details, (ArrayList) outcome.unfetched));
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Writing throw here lets the compiler treat this path as ending, even though rethrow
            // itself never returns.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable unchanged, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast isn't checked at runtime and the throwable keeps its own type;
        // the declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
