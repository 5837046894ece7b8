/*
 * Packs many unrelated callbacks into one Runnable so each can be handed to an executor, the UI
 * thread or a task API as a plain task object. The constructor fixes a kind number and two untyped
 * slots, and run() casts them to the types that kind expects; a mismatch ends in
 * ClassCastException. Cases 4 and 5 read and write the same stored App Check token format, and
 * case 6 creates a kind 7 task to deliver its result on the UI thread. Checked failures leave
 * run() unchanged through rethrow.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.p9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.json.JSONException;
import appcheck.AppCheckManager;
import appcheck.AppCheckToken;
import appcheck.TokenStorage;
import callbacks.FutureCompleter;
import components.DeferredProvider;
import components.LazyValue;
import components.ProviderSet;
import enums.Ordinals;
import events.AppEvent;
import events.AppEventHandler;
import executors.PriorityThreadFactory;
import executors.TaskFuture;
import futures.CompletableResult;
import inject.ProviderHandler;
import inject.ValueProvider;

import io.flutter.plugin.common.MethodChannel;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;

import org.json.JSONObject;

import app.util.AppHelper;
import xyz.zalvetro.facescore.model.FaceLineModel;
import app.model.MeasurementRecord;
import androidx.core.content.res.ResourcesCompat;
import kotlin.io.CloseableKt;
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;

// Runs one of several small tasks; kind selects the task, receiver and argument are its inputs.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and anything else takes the
     * final fallback.
     */
    public final int kind;
    /**
     * Usually the object acted on; its required type depends on kind.
     */
    public final Object receiver;
    public final Object argument;
    /**
     * Argument order is receiver, kind, argument, unlike the field order; case 6 builds new
     * DispatchTask(result, 7, json) this way.
     */
    public DispatchTask(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    @Override
    public final void run() {
        // Any Throwable from a case, including a checked JSONException from JSONObject.put, is
        // passed through rethrow so run() can throw it without declaring it.
        try {
            int which = kind; Object target = receiver; Object value = argument;
            // Completes the completion source with messaging.a(); an Exception goes to
            // setException, so waiters see the failure instead of staying pending.
            if (which ==  0) {
                TaskCompletionSource completion = (TaskCompletionSource) value;
                Object messagingStore = FirebaseMessaging.k;
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                try {
                    completion.setResult(messaging.a());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }

            // Same completion pattern as case 0, with the value produced by
            // ResultSupplier.compute().
            if (which == 1) {
                TaskCompletionSource completion = (TaskCompletionSource) value;
                ResultSupplier supplier = (ResultSupplier) target;
                try {
                    completion.setResult(supplier.compute());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }

            // Reports the job as done; passing false to jobFinished asks the scheduler not to
            // reschedule it.
            if (which ==  2) {
                int schedulerMarker = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) value, false);
                return;
            }

            if (which ==  3) {
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((android.graphics.Typeface) value);
                return;
            }

            // Loads the App Check token persisted in shared preferences into the manager's cache.
            // Both the type name and the token string must be present; if either is missing
            // nothing is parsed and the cache keeps its current token.
            if (which ==  4) {
                AppCheckToken token;
                AppCheckManager manager = (AppCheckManager) target;
                int storageMarker = TokenStorage.marker;
                LazyValue preferences = manager.storage.preferences;
                String tokenType = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                if (tokenType != null && storedToken != null) {
                    try {
                        if (tokenType == null) {
                            throw new NullPointerException("Name is null");
                        }
                        // Only two type names are accepted: DEFAULT_APP_CHECK_TOKEN gives ordinal
                        // 1 and UNKNOWN_APP_CHECK_TOKEN gives 2; any other name, for example
                        // OTHER, throws and is handled by the catch below.
                        int typeOrdinal;
                        if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            typeOrdinal = 1;
                        } else {
                            if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(tokenType));
                            }
                            typeOrdinal = 2;
                        }
                        // Ordinals.toIndex turns the ordinal into a branch index: 0 parses the
                        // stored JSON, 1 rebuilds the token from the raw string, and any other
                        // index yields no token.
                        int typeIndex = Ordinals.toIndex(typeOrdinal);
                        if (typeIndex != 0) {
                            if (typeIndex == 1) {
                                token = AppCheckToken.fromRaw(storedToken);
                            } else {
                                token = null;
                            }
                        } else {
                            // The JSON needs token, receivedAt and expiresIn; a missing key or
                            // malformed text raises JSONException and leaves the token null
                            // without clearing storage.
                            try {
                                JSONObject stored = new JSONObject(storedToken);
                                String tokenValue = stored.getString("token");
                                long receivedAt = stored.getLong("receivedAt");
                                long expiresIn = stored.getLong("expiresIn");
                                token = new AppCheckToken(tokenValue, expiresIn, receivedAt);
                            } catch (JSONException jSONException) {
                                jSONException.getMessage();
                                token = null;
                            }
                        }
                    } catch (IllegalArgumentException illegalArgument) {
                        illegalArgument.getMessage();
                        ((SharedPreferences) preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                        token = null;
                    }
                } else {
                    token = null;
                }

                // A null result never overwrites a token already cached in the manager.
                if (token != null) {
                    manager.cachedToken = token;
                }
                ((TaskCompletionSource) value).setResult(null);
                return;
            }

            // Persists a token in the format case 4 reads back; the JSON keys and type names here
            // must stay in step with that parser.
            if (which ==  5) {
                String serialized;
                TokenStorage storage = ((AppCheckManager) target).storage;
                AppCheckToken token = (AppCheckToken) value;
                boolean isDefaultToken = token instanceof AppCheckToken;
                LazyValue preferences = storage.preferences;
                if (isDefaultToken) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferences.get()).edit();
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("token", token.token);
                        jSONObject.put("receivedAt", token.receivedAt);
                        jSONObject.put("expiresIn", token.expiresIn);
                        serialized = jSONObject.toString();
                    } catch (JSONException jsonException) {
                        jsonException.getMessage();
                        serialized = null;
                    }
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                } else {
                    ((SharedPreferences) preferences.get()).edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.token).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                }
                return;
            }
            // Reads the newest measurement, the one with the highest index, from the default Realm
            // and reports it as a JSON string to the Flutter result held in argument. The reply
            // always has hasRecord; with a record it also carries score, eyeAdultPoint,
            // personalColor, gender, createdDate and faceImageBase64.
            if (which ==  6) {
                String json; int flutterMarker = FSFlutterActivity.DEFAULT_ZERO;
                FSFlutterActivity activity = (FSFlutterActivity) target;
                try {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        RealmQuery query = realm.where(MeasurementRecord.class);
                        query.sort("index", Sort.DESCENDING);
                        MeasurementRecord record = (MeasurementRecord) query.findFirst();
                        if (record != null) {
                            FaceLineModel faceLine = record.buildSummary();
                            faceLine.calcScore();
                            JSONObject result = new JSONObject();
                            result.put("hasRecord", true);
                            // The score is cast to int, so a totalPoint of 87.9 is sent as 87.
                            result.put("score", (int) faceLine.totalPoint);
                            result.put("eyeAdultPoint", faceLine.eyeAdultPoint);
                            result.put("personalColor", record.getType());
                            result.put("gender", record.getMode());
                            result.put("createdDate", record.formatDate());
                            Bitmap faceBitmap = record.renderBitmap(activity);
                            // A missing rendered bitmap still sends faceImageBase64 as an empty
                            // string, so that key is always present when hasRecord is true; both
                            // images pass through AppHelper.scaleBitmap with 512 by 512 before
                            // encoding.
                            if (faceBitmap != null) {
                                result.put("faceImageBase64", AppHelper.encodeBitmapToBase64(AppHelper.scaleBitmap(faceBitmap, 512, 512)));
                            } else {
                                result.put("faceImageBase64", "");
                            }
                            // The raw photo is looked up as the record timestamp plus .jpg in the
                            // app's record_images folder; rawFaceImageBase64 is added only if that
                            // file exists and decodes, otherwise the key is absent.
                            File rawImage = new File(activity.getExternalFilesDir("record_images"), (record.getTimestamp() + ".jpg"));
                            if (rawImage.exists()) {
                                Bitmap rawBitmap = BitmapFactory.decodeFile(rawImage.getAbsolutePath());
                                if (rawBitmap != null) {
                                    Bitmap scaledRaw = AppHelper.scaleBitmap(rawBitmap, 512, 512);
                                    result.put("rawFaceImageBase64", AppHelper.encodeBitmapToBase64(scaledRaw));
                                }
                            }
                            json = result.toString();
                        } else {
                            JSONObject empty = new JSONObject();
                            empty.put("hasRecord", false);
                            json = empty.toString();
                        }
                    } catch (Throwable failure) {
                        CloseableKt.closeFinally(realm, failure);
                        throw failure;
                    }
                    CloseableKt.closeFinally(realm, null);
                } catch (Exception exception) {
                    JSONObject empty = new JSONObject();
                    empty.put("hasRecord", false);
                    json = empty.toString();
                }
                // The reply is posted to the UI thread as a kind 7 task, with the Result as
                // receiver and the JSON string as argument, so the channel is answered on the main
                // thread.
                activity.runOnUiThread(new DispatchTask((MethodChannel.Result) value, 7, json));
                return;
            }

            if (which ==  7) {
                ((MethodChannel.Result) target).success((String) value);
                return;
            }

            // Installs the real provider into a deferred provider once; a second call finds the
            // delegate already replaced and throws. The pending handler is taken and cleared under
            // the lock, then run after the lock is released with the new provider.
            if (which ==  8) {
                DeferredProvider deferred = (DeferredProvider) target;
                ValueProvider provider = (ValueProvider) value;
                if (deferred.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                handler.handle(provider);
                return;
            }

            // While the set's values list is still null, the provider is queued for later; once
            // values exist, the provider is resolved at once with get() and its value added. The
            // lock makes the check and the add one step against a concurrent resolution.
            if (which ==   9) {
                ProviderSet set = (ProviderSet) target;
                ValueProvider provider = (ValueProvider) value;
                synchronized (set) {
                    if (set.values == null) {
                        set.providers.add(provider);
                    } else {
                        set.values.add(provider.get());
                    }
                }
                return;
            }

            // The entry's key is the handler to notify; its value is not used here.
            if (which ==   10) {
                ((AppEventHandler) ((Map.Entry) target).getKey()).onEvent((AppEvent) value);
                return;
            }

            // Unlike most cases, the object acted on comes from the argument slot and receiver is
            // ignored.
            if (which ==   11) {
                ((xyz.zalvetro.facescore.fragment.MyDataFragment) value).bindFortuneAndWeather(false);
                return;
            }

            // Runs a task on the current thread after setting that thread's priority and, when a
            // policy is configured, its StrictMode thread policy; both settings stay on the thread
            // after the task ends.
            if (which ==   12) {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable task = (Runnable) value;
                android.os.Process.setThreadPriority(factory.priority);
                android.os.StrictMode.ThreadPolicy policy = factory.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                task.run();
                return;
            }

            // Runs the Callable and completes the future with its value, or fails it with any
            // Exception; an Error skips the future and escapes through rethrow.
            if (which ==   13) {
                Callable callable = (Callable) target;
                CompletableResult result = (TaskFuture) ((FutureCompleter) value).future;
                try {
                    result.complete(callable.call());
                } catch (Exception exception) {
                    result.fail(exception);
                }
                return;
            }

            // Cases 14 to 28 each cast receiver and argument to the types the named static helper
            // takes and pass them straight through; objects of the wrong type for the kind fail
            // with ClassCastException before the helper runs.
            if (which ==  14) {
                Long boxedValue = (Long) value;
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target, boxedValue);
                return;
            }

            if (which ==  15) {
                com.applovin.impl.adview.a_2 controller = (com.applovin.impl.adview.a_2) target;
                AppLovinAd ad = (AppLovinAd) value;
                com.applovin.impl.adview.a_2.o(controller, ad);
                return;
            }

            if (which ==  16) {
                com.applovin.impl.adview.a_2 controller = (com.applovin.impl.adview.a_2) target;
                com.applovin.impl.adview.a_2.a(controller, (MotionEvent) value);
                return;
            }

            if (which ==  17) {
                com.applovin.impl.adview.a_2 controller = (com.applovin.impl.adview.a_2) target;
                com.applovin.impl.adview.a_2.u(controller, (WebView) value);
                return;
            }

            if (which ==   18) {
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (p9) value);
                return;
            }

            if (which ==  19) {
                NativeCrashReporter.a((NativeCrashReporter) target, (com.applovin.impl.sdk.e_2.b_2) value);
                return;
            }

            if (which ==   20) {
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) target, (android.app.Activity) value);
                return;
            }

            if (which ==   21) {
                com.applovin.impl.sdk.i_2 sdkHandler = (com.applovin.impl.sdk.i_2) target;
                com.applovin.impl.sdk.i_2.a(sdkHandler, (String) value);
                return;
            }

            if (which ==   22) {
                com.applovin.impl.sdk.j.k((com.applovin.impl.sdk.j) target, (AppLovinSdkInitializationConfiguration) value);
                return;
            }

            if (which ==   23) {
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) target, (AppLovinBidTokenCollectionListener) value);
                return;
            }

            if (which ==   24) {
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) target, (Long) value);
                return;
            }

            if (which ==   25) {
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target, (AppLovinNativeAdImpl) value);
                return;
            }

            if (which ==  26) {
                com.applovin.impl.sdk.q_2.e((com.applovin.impl.sdk.q_2) target, (List) value);
                return;
            }

            if (which ==   27) {
                com.applovin.impl.sdk.q_2.c((com.applovin.impl.sdk.q_2) target, (String) value);
                return;
            }

            if (which ==   28) {
                com.applovin.impl.sdk.q_2.a((com.applovin.impl.sdk.q_2) target, (GetTopicsRequest) value);
                return;
            }

            // Any kind not matched above, such as 29 or a negative number, falls through to here
            // and expects an ImageView and a Bitmap.
            ImageViewUtils.b((ImageView) target, (Bitmap) value); // default
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * The cast to the type parameter T is unchecked after erasure, so the original Throwable is
     * thrown as is, checked or not; the declared RuntimeException return type lets callers write
     * throw rethrow(t), though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
