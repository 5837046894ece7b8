/*
 * Routes many unrelated callback interfaces through one class: the integer kind picks the
 * behaviour, and target holds the object that each branch casts and works on. The task callbacks
 * return a finished fetch result, run a request on a runner's executor, or turn a registration
 * bundle into a token or an IOException. The event-store branches run SQL inside their own
 * transactions, and one of them uses a kind-8 instance of this class as its cursor callback. The
 * create path for any kind but 23 builds the crash-reporting core, from its file directories and
 * cached settings to its uncaught exception handler and a bounded recovery step. The other methods
 * serve the Android and Flutter screens: picked images, method-channel requests answered from
 * Realm and Remote Config, preference flags, rewards and tabs.
 */
package app.dispatch

import com.google.android.gms.ads.OnUserEarnedRewardListener
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import app.platform.AdsConsent
import app.platform.AnalyticsHandler
import app.platform.AppCheckHandler
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import vision.face.FaceDetector
import xyz.zalvetro.facescore.databinding.ActivityImageSelectBinding
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref
import app.model.MeasurementRecord
import androidx.activity.result.ActivityResultCallback
import network.CallableTask
import network.RequestRunner
import network.RequestSpec
import serialization.ResultSerializer
import app.util.AppHelper
import xyz.zalvetro.facescore.activity.AiChatHelpActivity
import xyz.zalvetro.facescore.activity.CameraActivity
import xyz.zalvetro.facescore.activity.CropActivity
import xyz.zalvetro.facescore.activity.ImageSelectActivity
import xyz.zalvetro.facescore.activity.RecordActivity
import xyz.zalvetro.facescore.activity.ResultDetailActivity
import xyz.zalvetro.facescore.activity.ResultParentActivity
import xyz.zalvetro.facescore.activity.SettingActivity
import xyz.zalvetro.facescore.activity.VipRegisterActivity
import xyz.zalvetro.facescore.activity.WebActivity
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity
import xyz.zalvetro.facescore.activity.mydata.MyDataParentActivity
import xyz.zalvetro.facescore.fragment.MyDataFragment
import analytics.AnalyticsBridge
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import appdata.AppData
import appdata.SettingsController
import builders.MetricsBuilder
import callbacks.SettingsContinuation
import com.applovin.impl.tl
import com.google.android.gms.internal.ads.BO
import com.google.android.gms.internal.play_billing.K0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import components.ComponentLookup
import components.FactoryCallback
import components.LazyProvider
import config.FetchResult
import continuations.IgnoreResult
import core.AppInstance
import crash.BuildIdInfo
import crash.CompletionForwarder
import crash.CoreCallable
import crash.CrashController
import crash.CrashCore
import crash.CrashUtils
import crash.InstallIds
import crash.SessionIdGenerator
import crash.SessionListener
import crash.TaskAwait
import crash.UncaughtHandler
import deferred.DeferredCallback
import deferred.ProviderHandle
import eventstore.EventStore
import eventstore.StoreFunction
import events.AnalyticsProxy
import events.CrashlyticsHandle
import events.EventReceiver
import events.StartupTask
import files.FileStore
import flags.FeatureProvider
import guard.CriticalSection
import installations.IndexedFunction
import installations.InstallationsApi
import io.flutter.util.ViewUtils
import jobs.JobRunnable
import logs.UserMetadata
import mapping.Mapper
import metrics.ClientMetrics
import metrics.DropReason
import misc.MultiProvider
import nativecrash.BreadcrumbBridge
import nativecrash.BreadcrumbCallback
import nativecrash.NativeComponentProxy
import rows.RowCallback
import sessionlog.SessionLogs
import sessions.SessionEvent
import sessions.SessionEvents
import settings.SettingsRequest
import stacktrace.TrimStrategy
import subscribers.SessionName
import subscribers.SubscriberRegistry
import text.Strings
import transform.ValueTransformer
import transport.TransportTarget
import upload.ContextScheduler
import upload.UploadRunner
import wrappers.ValueHolder
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * target is cast anew in every method, so each instance must pair a kind with a target of the type
 * that kind's branch expects, or a ClassCastException is thrown at call time. Only then(value),
 * apply, execute, create and onComplete choose a branch by kind; onSuccess checks it but runs the
 * same code either way, and the remaining callbacks ignore it.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Continuation<Any?, Any?>, OnCompleteListener<Any?>, CriticalSection, StoreFunction, ViewUtils.ViewVisitor,
    SuccessContinuation<Any?, Any?>, ValueTransformer, OnSuccessListener<Any?>, ActivityResultCallback<Uri?>, OnUserEarnedRewardListener,
    MethodChannel.MethodCallHandler, FactoryCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, Mapper,
    TabLayoutMediator.TabConfigurationStrategy,
    DeferredCallback {

    /**
     * Kind 10 ignores the incoming value and returns a task that is already complete and holds the
     * target FetchResult. Any other kind treats the incoming value as the String for a new
     * RequestSpec and wraps it with the runner and the number 3 in a CallableTask. That task runs
     * on the runner's own executor, so the returned Task completes only when the executor has run
     * it.
     */
    override fun then(value: Any?): Task<Any?> {
        when (kind) {
            10 -> return Tasks.forResult<Any?>(target as FetchResult)
            else -> {
                val runner = target as RequestRunner
                val spec = RequestSpec(value as String)
                val callable = CallableTask(runner, 3, spec)
                @Suppress("UNCHECKED_CAST")
                return Tasks.call(runner.executor, callable) as Task<Any?>
            }
        }
    }
    /**
     * Turns a finished task's Bundle into a token string. registration_id is tried first, then
     * unregistered, and the first non-null value is returned. If neither is present, the error key
     * decides the exception: "RST" becomes INSTANCE_ID_RESET, any other error text becomes the
     * message, and no error at all gives SERVICE_NOT_AVAILABLE. For example, the bundle
     * {error="RST"} throws IOException("INSTANCE_ID_RESET"), while {error="TIMEOUT"} throws
     * IOException("TIMEOUT").
     */
    override fun then(task: Task<Any?>): Any? {
        // getResult with IOException::class rethrows a failed task's IOException as it is; a task
        // that failed with another exception type comes out as RuntimeExecutionException instead.
        val result: BaseBundle? = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                result.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * When the deferred provider is ready, the component it yields is cast to NativeComponentProxy
     * and stored in the target proxy's componentRef. The cast fails if the provider yields any
     * other type.
     */
    override fun handle(provider: ProviderHandle) {
        val proxy = target as NativeComponentProxy
        Log.isLoggable("FirebaseCrashlytics", 3)
        val component = provider.get() as NativeComponentProxy
        proxy.componentRef.set(component)
    }

    /**
     * Kind 8 is the row callback that execute kind 5 passes to useCursor; it records each group of
     * expired events as dropped and returns null. Kind 11 encodes a SessionEvent with the shared
     * encoder and returns the text as UTF-8 bytes. Any other kind passes the target and the input
     * to b_2.V and returns its result.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            8 -> {
                val cursor = o as Cursor
                val store = target as EventStore
                // moveToNext starts before the first row, so an empty result records nothing.
                // Column 0 is COUNT(*) and column 1 is transport_name, in the order of the SELECT
                // in execute kind 5.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
            11 -> {
                val event = o as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> return com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.d_2, o as tl)
        }
    }

    /**
     * Runs one of four database jobs chosen by kind. Kinds 4, 5 and 6 each open a transaction and
     * mark it successful only after the body returns. endTransaction in finally then commits; if
     * the body threw first, it rolls the transaction back, so no partial change is kept.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                val store = target as EventStore
                // The builder starts with no time window, an empty source list and an empty
                // namespace. It is passed with the map to the RowCallback that reads the
                // dropped-event rows.
                val builder = MetricsBuilder()
                builder.timeWindow = null
                builder.sourceEntries = ArrayList()
                builder.storageMetrics = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    // Whatever useCursor returns for this query is cast to ClientMetrics; a value
                    // of any other type throws before the transaction is marked successful.
                    metrics = EventStore.useCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        RowCallback(store, map, builder, 4)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            5 -> {
                val store = target as EventStore
                // Events older than the current time minus cleanUpAgeMs count as expired. For
                // example, with now = 1,000,000 ms and cleanUpAgeMs = 600,000 the cutoff is
                // 400,000, so an event stamped 399,999 is removed and one stamped 400,000 is kept.
                val cutoff = store.clock.getTime() - store.config.cleanUpAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // The per-transport counts must be recorded before the delete, because after
                    // it the same query would find no rows. Both steps sit in one transaction, so
                    // the dropped tallies and the deletion commit or roll back together.
                    EventStore.useCursor(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
                        CallbackDispatcher(store, 8)
                    )
                    // delete returns how many rows it removed, and that count becomes this
                    // branch's result.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            6 -> {
                // Clears every dropped-event tally and stamps last_metrics_upload_ms with the
                // clock's current time. Both statements share one transaction, so a failure in
                // either leaves the tallies and the timestamp unchanged.
                val store = (target as UploadRunner).metricsStore as EventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Default kind: the value returned by inTransaction with IndexedFunction(5) is
                // cast to transport targets. Each target is then passed to the scheduler with the
                // arguments 1 and false. An empty result schedules nothing.
                val initializer = target as ContextScheduler
                @Suppress("UNCHECKED_CAST")
                val contexts = (initializer.store as EventStore).inTransaction(IndexedFunction(5)) as Iterable<TransportTarget>
                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }


    /**
     * Receives the picked image's Uri; a null Uri, meaning nothing was picked, leaves the screen
     * as it is. Otherwise the image is decoded and shown in the activity's imageView. It is then
     * saved as a JPEG at quality 90 in the app's external temp_images folder, named after the
     * current millisecond time plus ".jpg". Whatever saveBitmap returns is put in the CropActivity
     * intent as ARG_IMAGE_URI.
     */
    override fun onActivityResult(result: Uri?) {
        val uri = result as Uri?
        if (uri != null) {
            val imageSelectActivity = target as ImageSelectActivity
            try {
                val contentResolver: ContentResolver? = imageSelectActivity.contentResolver
                // use closes the input stream once decoding finishes, whether or not decoding
                // succeeded.
                val decodeStream = contentResolver?.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                val binding: ActivityImageSelectBinding = imageSelectActivity.binding
                (binding.imageView as ImageView).setImageBitmap(decodeStream)
                val intent = Intent(imageSelectActivity, CropActivity::class.java)
                // getExternalFilesDir returns null when shared storage is not available; in that
                // case a toast is shown and the crop screen is not opened.
                val externalFilesDir = imageSelectActivity.getExternalFilesDir("temp_images")
                if (externalFilesDir != null) {
                    if (!externalFilesDir.exists()) {
                        externalFilesDir.mkdirs()
                    }
                    // If decoding produced no bitmap, decodeStream!! throws here; the catch below
                    // shows that error's message as a toast.
                    intent.putExtra(
                        "ARG_IMAGE_URI",
                        AppHelper.saveBitmap(
                            imageSelectActivity, decodeStream!!, externalFilesDir,
                            System.currentTimeMillis().toString() + ".jpg", Bitmap.CompressFormat.JPEG, 90, null
                        )
                    )
                    imageSelectActivity.startActivity(intent)
                } else {
                    Toast.makeText(imageSelectActivity, "Failed to access storage", 1).show()
                }
            } catch (ex: Exception) {
                // Any failure in reading, decoding, saving or starting the crop screen reaches the
                // user as a long toast; duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(imageSelectActivity, ex.message, 1).show()
            }
        }
    }

    /**
     * Kind 23 returns the target itself as the component. Any other kind builds the
     * crash-reporting core from the looked-up app, the installations API, and the native,
     * analytics and feature providers. It returns a CrashlyticsHandle, or null when the app's own
     * package info cannot be read. A missing build id, when required, throws instead.
     */
    override fun create(lookup: ComponentLookup): Any? {
        when (kind) {
            23 -> return target
            else -> {
                val app = lookup.get(AppInstance::class.java) as AppInstance
                val nativeProvider = lookup.getProvider(NativeComponentProxy::class.java)
                val analyticsProvider = lookup.getProvider(AnalyticsBridge::class.java)
                val installations = lookup.get(InstallationsApi::class.java) as InstallationsApi
                val featureProvider = lookup.getProvider(FeatureProvider::class.java)
                app.checkNotDeleted()
                val context = app.context
                val packageName = context.packageName
                val fileStore = FileStore()
                val filesDir = context.filesDir
                fileStore.root = filesDir
                // The data folder name is tied to the process. Every character of the process name
                // that is not a letter, digit or dot becomes an underscore, so "com.ex:remote"
                // turns into "com.ex_remote". It is joined with File.pathSeparator, which is ':'
                // on Android, so the result is a single directory name and not a nested path.
                val dirName = ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator +
                    Application.getProcessName().replace(Regex("[^a-zA-Z0-9.]"), "_")
                val dir = File(filesDir, dirName)
                FileStore.ensureDir(dir)
                fileStore.dir = dir
                // Each of the four subfolders is created if it is missing before it is stored on
                // the file store, so later writers can assume the folders exist.
                val openSessionsDir = File(dir, "open-sessions")
                FileStore.ensureDir(openSessionsDir)
                fileStore.openSessionsDir = openSessionsDir
                val reportsDir = File(dir, "reports")
                FileStore.ensureDir(reportsDir)
                fileStore.reportsDir = reportsDir
                val priorityReportsDir = File(dir, "priority-reports")
                FileStore.ensureDir(priorityReportsDir)
                fileStore.priorityReportsDir = priorityReportsDir
                val nativeReportsDir = File(dir, "native-reports")
                FileStore.ensureDir(nativeReportsDir)
                fileStore.nativeReportsDir = nativeReportsDir
                val dataCollection = BO(app)
                val installIds = InstallIds(context, packageName, installations, dataCollection)
                val nativeProxy = NativeComponentProxy(nativeProvider)
                val analyticsProxy = AnalyticsProxy(analyticsProvider)
                val exceptionExecutor = CrashUtils.newExecutor("Crashlytics Exception Handler")
                val sessionListener = SessionListener(dataCollection, fileStore)
                val sessionName = SessionName.CRASHLYTICS
                // The CRASHLYTICS subscriber is set only once. If one is already registered it is
                // kept; otherwise this session listener is stored and the dependency's lock is
                // unlocked with null.
                val dependency = SubscriberRegistry.dependencyFor(sessionName)
                if (dependency.subscriber != null) {
                    sessionName.toString()
                } else {
                    dependency.subscriber = sessionListener
                    sessionName.toString()
                    dependency.lock.unlock(null)
                }
                val featureHolder = ValueHolder(featureProvider, 9)
                val breadcrumbReceiver = EventReceiver(analyticsProxy)
                val analyticsReceiver = EventReceiver(analyticsProxy)
                val core = CrashCore(
                    app, installIds, nativeProxy, dataCollection, breadcrumbReceiver, analyticsReceiver,
                    fileStore, exceptionExecutor, sessionListener, featureHolder
                )
                app.checkNotDeleted()
                val appId = app.options.applicationId
                // The build id comes from the mapping_file_id string resource, with the build_id
                // resource as a fallback. A resource id of 0 means the resource was not found, and
                // if both lookups return 0, buildId stays null.
                var mappingId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (mappingId == 0) {
                    mappingId = CrashUtils.getResourceId(context, "com.crashlytics.android.build_id", "string")
                }
                val buildId = if (mappingId != 0) context.resources.getString(mappingId) else null
                val buildIds = ArrayList<BuildIdInfo>()
                val libsId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val archsId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val buildIdsId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                // Native build ids are read only when all three arrays exist and have the same
                // length. Entries are matched by index, so libs[i], archs[i] and ids[i] form one
                // BuildIdInfo. With missing or mismatched arrays the list stays empty, and startup
                // continues.
                if (libsId != 0 && archsId != 0 && buildIdsId != 0) {
                    val libs = context.resources.getStringArray(libsId)
                    val archs = context.resources.getStringArray(archsId)
                    val ids = context.resources.getStringArray(buildIdsId)
                    if (libs.size == ids.size && archs.size == ids.size) {
                        for (i in ids.indices) {
                            buildIds.add(BuildIdInfo(libs[i], archs[i], ids[i]))
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", libs.size, archs.size, ids.size)
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", libsId, archsId, buildIdsId)
                    Log.isLoggable("FirebaseCrashlytics", 3)
                }
                Log.isLoggable("FirebaseCrashlytics", 3)
                for (info in buildIds) {
                    info.library
                    Log.isLoggable("FirebaseCrashlytics", 3)
                }
                val clearcutHelper = com.google.android.gms.internal.clearcut.c_2(context)
                val versionCode: String
                val versionName: String
                val appData: AppData
                // Version data comes from the app's own package. If the package manager cannot
                // find it, create returns null and no handle is built.
                try {
                    val appPackageName = context.packageName
                    val installer = installIds.getInstallerPackage()
                    val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                    versionCode = packageInfo.longVersionCode.toString()
                    // longVersionCode is turned into a decimal string, and a null versionName
                    // becomes "0.0".
                    versionName = packageInfo.versionName ?: "0.0"
                    appData = AppData(appId, buildId, buildIds, installer, appPackageName, versionCode, versionName, clearcutHelper)
                } catch (e: PackageManager.NameNotFoundException) {
                    return null
                }
                Log.isLoggable("FirebaseCrashlytics", 2)
                val startupExecutor = CrashUtils.newExecutor("com.google.firebase.crashlytics.startup")
                val installer = installIds.getInstallerPackage()
                val timeSource = MultiProvider(0)
                val parser = ValueHolder(timeSource, 17)
                val cacheStore = ValueHolder(fileStore)
                // The settings path contains the application id. A null result from concat throws
                // before it is stored on the request spec.
                val settingsUrl = Strings.concat(
                    "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId,
                    "/settings"
                )
                val spiCall = RequestSpec()
                if (settingsUrl == null) {
                    throw IllegalArgumentException("url must not be null.")
                }
                spiCall.url = settingsUrl
                val manufacturer = Build.MANUFACTURER
                val forbidden = InstallIds.forbiddenChars
                val model = K0_2.k(manufacturer.replace(forbidden.toRegex(), ""), "/", Build.MODEL.replace(forbidden.toRegex(), ""))
                val osBuild = Build.VERSION.INCREMENTAL.replace(forbidden.toRegex(), "")
                val osVersion = Build.VERSION.RELEASE.replace(forbidden.toRegex(), "")
                // The build id resource is looked up again here for the instance id, with the same
                // fallback order as above.
                var mappingId2 = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (mappingId2 == 0) {
                    mappingId2 = CrashUtils.getResourceId(context, "com.crashlytics.android.build_id", "string")
                }
                // The instance id is a SHA-1 hash of the build id, app id, version name and
                // version code. Null parts are skipped, and each remaining part has its hyphens
                // removed and is lowercased. The parts are sorted before they are joined, so the
                // result does not depend on their order in this array. For example, with no build
                // id, the parts "1:23:android:ab", "2.0" and "7" are already in sorted order and
                // are hashed as "1:23:android:ab2.07". If every part is null, the id is null.
                val idSources = arrayOf(if (mappingId2 != 0) context.resources.getString(mappingId2) else null, appId, versionName, versionCode)
                val normalizedIds = ArrayList<String>()
                for (id in idSources) {
                    if (id != null) {
                        normalizedIds.add(id.replace("-", "").lowercase(Locale.US))
                    }
                }
                Collections.sort(normalizedIds)
                val builder = StringBuilder()
                for (id in normalizedIds) {
                    builder.append(id)
                }
                val joinedIds = builder.toString()
                var instanceId: String?
                if (joinedIds.length > 0) {
                    // Kotlin's toByteArray uses UTF-8 when no charset is given.
                    val bytes = joinedIds.toByteArray()
                    instanceId = ""
                    val digest: MessageDigest? = try {
                        MessageDigest.getInstance("SHA-1")
                    } catch (e: NoSuchAlgorithmException) {
                        null
                    }
                    if (digest != null) {
                        digest.update(bytes)
                        instanceId = CrashUtils.toHex(digest.digest())
                    }
                } else {
                    instanceId = null
                }
                // The value passed to K0_2.b depends only on whether an installer package is
                // known: 1 when there is none, 4 otherwise.
                val deliveryMechanism = K0_2.b(if (installer == null) 1 else 4)
                val request = SettingsRequest(appId, model, osBuild, osVersion, installIds, instanceId, versionName, versionCode, deliveryMechanism)
                val controller = SettingsController(0)
                val settingsRef = AtomicReference<Any?>()
                controller.settings = settingsRef
                // settingsTask holds a new completion source. The cache branches below resolve it
                // with trySetResult, which does nothing and returns false if the source has
                // already finished, so a second resolution does not throw.
                val source = TaskCompletionSource<Any?>()
                controller.settingsTask = AtomicReference(source)
                controller.context = context
                controller.request = request
                controller.timeSource = timeSource
                controller.parser = parser
                controller.cacheStore = cacheStore
                controller.spiCall = spiCall
                controller.dataCollection = dataCollection
                // The settings reference holds the defaults from the start. It is replaced below
                // only when a cache load succeeds.
                settingsRef.set(AppHelper.defaultSettings(timeSource))
                // Cached settings are used only when the instance identifier stored in preferences
                // equals the one just computed. A changed build id, app id or version therefore
                // gives a new hash and skips this cache path.
                val sameInstance = (controller.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                    .getString("existing_instance_identifier", "") == (controller.request as SettingsRequest).instanceId
                @Suppress("UNCHECKED_CAST")
                val taskRef = controller.settingsTask as AtomicReference<TaskCompletionSource<Any?>>
                @Suppress("UNCHECKED_CAST")
                val currentRef = controller.settings as AtomicReference<Any?>
                val task: Task<Any?>
                // On a matching cache hit, loaded with 1, the settings and their task are resolved
                // at once. An already-completed task is used, so no fetch step is chained.
                val cached = if (sameInstance) controller.loadCached(1) else null
                if (cached != null) {
                    currentRef.set(cached)
                    taskRef.get().trySetResult(cached)
                    task = Tasks.forResult<Any?>(null)
                } else {
                    // Otherwise a cache entry loaded with 3 is still published if there is one. A
                    // fetch is chained as well: the automatic and the explicit data-collection
                    // tasks both feed the same forwarder into one completion source, and
                    // SettingsContinuation runs on the startup executor only after that source
                    // succeeds.
                    val fallback = controller.loadCached(3)
                    if (fallback != null) {
                        currentRef.set(fallback)
                        taskRef.get().trySetResult(fallback)
                    }
                    val collection = controller.dataCollection as BO
                    @Suppress("UNCHECKED_CAST")
                    val automaticTask = (collection.g as TaskCompletionSource<Any?>).task
                    val explicitTask = synchronized(collection.d) {
                        @Suppress("UNCHECKED_CAST")
                        (collection.e as TaskCompletionSource<Any?>).task
                    }
                    val combined = TaskCompletionSource<Any?>()
                    val forwarder = CompletionForwarder(combined, 0)
                    automaticTask.continueWith(startupExecutor, forwarder)
                    explicitTask.continueWith(startupExecutor, forwarder)
                    @Suppress("UNCHECKED_CAST")
                    task = combined.task.onSuccessTask(startupExecutor, SettingsContinuation(controller, 19)) as Task<Any?>
                }
                // The settings task's result is not needed here; IgnoreResult is attached as a
                // continuation on the startup executor.
                task.continueWith(startupExecutor, IgnoreResult(0))
                val worker = core.worker
                val coreFiles = core.fileStore
                val coreContext = core.context
                val requireBuildId: Boolean
                // RequireBuildId is read first as a bool resource, then as a string resource
                // parsed with toBoolean. It is true when neither exists or when no context or
                // resources are available. toBoolean ignores case and accepts only "true", so
                // "FALSE" and "no" both give false, and only that false skips the build id check.
                if (coreContext != null) {
                    val resources = coreContext.resources
                    if (resources != null) {
                        val boolId = CrashUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "bool")
                        if (boolId > 0) {
                            requireBuildId = resources.getBoolean(boolId)
                        } else {
                            val stringId = CrashUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "string")
                            requireBuildId = if (stringId > 0) coreContext.getString(stringId).toBoolean() else true
                        }
                    } else {
                        requireBuildId = true
                    }
                } else {
                    requireBuildId = true
                }
                if (!requireBuildId) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                } else if (TextUtils.isEmpty(appData.buildId as String?)) {
                    throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
                }
                // The session id is read from the static lastId just after a generator is built
                // from the core's install ids.
                SessionIdGenerator(core.installIds)
                val sessionId = SessionIdGenerator.lastId
                var startInBackground: Boolean
                try {
                    // Both markers are built with the same arguments apart from their names, and
                    // both live under the core's file store.
                    core.crashMarker = com.google.android.gms.internal.clearcut.c_2("crash_marker", 10, coreFiles)
                    core.initMarker = com.google.android.gms.internal.clearcut.c_2("initialization_marker", 10, coreFiles)
                    val userMetadata = UserMetadata(sessionId, coreFiles, worker)
                    val sessionLogs = SessionLogs(coreFiles)
                    val trimStrategies = arrayOf<TrimStrategy>(MultiProvider(0))
                    val stackTrimmer = com.google.android.gms.internal.clearcut.c_2(trimStrategies)
                    val featureHolderOfCore = core.featureHolder
                    val breadcrumbBridge = BreadcrumbBridge(userMetadata)
                    val breadcrumbCallback = BreadcrumbCallback(breadcrumbBridge, 0)
                    (featureHolderOfCore.value as LazyProvider).whenAvailable(breadcrumbCallback)
                    val reportHandler = SessionReportingCoordinator.create(
                        core.context, core.installIds, core.fileStore, appData, sessionLogs, userMetadata,
                        stackTrimmer, controller, core.reportSettings, core.sessionListener
                    )
                    val controllerContext = core.context
                    val controllerWorker = core.worker
                    val controllerIds = core.installIds
                    val controllerCollection = core.dataCollection
                    val controllerFiles = core.fileStore
                    val crashMarker = core.crashMarker
                    val coreNativeProxy = core.nativeProxy
                    val coreAnalyticsReceiver = core.analyticsReceiver
                    val coreSessionListener = core.sessionListener
                    core.controller = CrashController(
                        controllerContext, controllerWorker, controllerIds, controllerCollection, controllerFiles,
                        crashMarker, appData, userMetadata, sessionLogs, reportHandler, coreNativeProxy,
                        coreAnalyticsReceiver, coreSessionListener
                    )
                    val initMarker = core.initMarker
                    val markerName = initMarker.c as String
                    val markerFiles = initMarker.d as FileStore
                    val markerDir = markerFiles.dir as File
                    // Whether the initialization marker file exists is checked here, before the
                    // crash handler and session work below are set up. The result decides the
                    // recovery path further down.
                    val markerExists = File(markerDir, markerName).exists()
                    // The previous-crash check runs on the core's worker and is awaited. A null
                    // result or any exception from it counts as no previous crash.
                    val crashCheck = worker.submit(CoreCallable(core, 1))
                    try {
                        val crashed = TaskAwait.await(crashCheck) as Boolean?
                        core.didCrashOnPreviousExecution = true == crashed
                    } catch (e: Exception) {
                        core.didCrashOnPreviousExecution = false
                    }
                    val crashController = core.controller
                    // The default handler in place before this point is captured and passed to the
                    // new UncaughtHandler, together with the crash listener, the settings
                    // controller and the native proxy.
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    crashController.settingsProvider = controller
                    // The session-start task is queued on the controller's worker before the
                    // uncaught handler is replaced.
                    val sessionTask = TaskRunnable(crashController, 10, sessionId)
                    crashController.worker.submit(sessionTask)
                    val crashListener = androidx.lifecycle.H_2(crashController, 10)
                    val controllerNativeProxy = crashController.nativeProxy
                    crashController.uncaughtHandler = UncaughtHandler(crashListener, controller, defaultHandler, controllerNativeProxy)
                    Thread.setDefaultUncaughtExceptionHandler(crashController.uncaughtHandler)
                    // A leftover initialization marker triggers a bounded synchronous recovery unless the device is known to be offline.
                    var offline = false
                    // Offline is concluded only when the app holds ACCESS_NETWORK_STATE (0 is
                    // PERMISSION_GRANTED) and there is no active network, or that network is not
                    // connected or connecting. Without the permission the device is treated as
                    // online.
                    if (markerExists) {
                        if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            val activeNetworkInfo = (coreContext.getSystemService("connectivity") as ConnectivityManager)
                                .activeNetworkInfo
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                                offline = true
                            }
                        }
                    }
                    if (markerExists && !offline) {
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        val recovery = JobRunnable(core, false, controller, 19)
                        // The recovery job is waited on for at most 3 seconds. Interruption,
                        // failure and timeout are all swallowed so that startup goes on, and
                        // startInBackground is false in each of these cases.
                        val future = core.executor.submit(recovery)
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        try {
                            future.get(3L, TimeUnit.SECONDS)
                        } catch (e: InterruptedException) {
                        } catch (e: ExecutionException) {
                        } catch (e: TimeoutException) {
                        }
                        startInBackground = false
                    } else {
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        startInBackground = true
                    }
                } catch (e: Exception) {
                    core.controller = null
                    startInBackground = false
                }
                // The startup task is submitted on every path that reaches this point, and the
                // handle is returned without waiting for the task.
                Tasks.call(startupExecutor, StartupTask(startInBackground, core, controller, 0))
                return CrashlyticsHandle(core)
            }
        }
    }

    /**
     * Kinds 1, 2 and 3 ignore the task and complete, resolve or cancel the target they hold. Kinds
     * 17 and 22 act only on success: they pass Remote Config's beta_user flag and its user_group
     * number to the analytics handler. Kind 19 and the default both store PREF_REVIEWED=true in
     * the "data" preferences. The only difference is whether the context comes from a
     * ResultDetailActivity or a MyDataFragment.
     */
    override fun onComplete(task: Task<Any?>) {
        var value = 0L
        when (kind) {
            1 -> {
                IntentCompletion.complete(target as Intent)
                return
            }
            2 -> {
                (target as PendingResult).completion.trySetResult(null)
                return
            }
            3 -> {
                (target as ScheduledFuture<*>).cancel(false)
                return
            }
            17 -> {
                if (task.isSuccessful) {
                    task.result
                    AnalyticsHandler.setBetaUser(FirebaseRemoteConfig.getInstance().getBoolean("beta_user"))
                    // The active value is used, else the default value, else 0.
                    value = FirebaseRemoteConfig.getInstance().getLong("user_group")
                    // toInt keeps the low 32 bits of the long, so 3L becomes 3, while values
                    // beyond the Int range wrap around.
                    AnalyticsHandler.setUserGroup(value.toInt())
                }
                return
            }
            19 -> {
                val baseContext = (target as ResultDetailActivity).baseContext
                val sharedPreferences = baseContext.getSharedPreferences("data", 0)
                // commit writes to disk synchronously on the calling thread, unlike apply.
                sharedPreferences.edit().putBoolean("PREF_REVIEWED", true).commit()
                return
            }
            22 -> {
                if (task.isSuccessful) {
                    task.result
                    AnalyticsHandler.setBetaUser(FirebaseRemoteConfig.getInstance().getBoolean("beta_user"))
                    value = FirebaseRemoteConfig.getInstance().getLong("user_group")
                    AnalyticsHandler.setUserGroup(value.toInt())
                }
                return
            }
            else -> {
                val requireContext = (target as MyDataFragment).requireContext()
                val sharedPreferences = requireContext.getSharedPreferences("data", 0)
                sharedPreferences.edit().putBoolean("PREF_REVIEWED", true).commit()
                return
            }
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        String.format("requestConsentInfoUpdate failed:%s :%s", formError.errorCode, formError.message)
    }

    /**
     * AnalyticsHandler is asked first for every call, and the method name is matched here only
     * when it returns false. Names that match no branch below get no reply on result.
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val fsFlutterActivity = target as FSFlutterActivity
        if (!AnalyticsHandler.handleCall(methodCall, result, fsFlutterActivity.javaClass.simpleName)) {
            if (methodCall.method == "showVipRegisterModal") {
                fsFlutterActivity.startActivity(Intent(fsFlutterActivity, VipRegisterActivity::class.java))
            } else if (methodCall.method == "showRecommendItem") {
                fsFlutterActivity.showRecommendItem()
            } else if (methodCall.method == "canRequestAd") {
                val consentInformation = AdsConsent.consentInformation
                // Replies false when consent information has not been set up yet.
                result.success(consentInformation?.canRequestAds() ?: false)
            } else if (methodCall.method == "launchCamera") {
                val intent = Intent(fsFlutterActivity, CameraActivity::class.java)
                intent.putExtra("needResult", true)
                val arguments = methodCall.arguments
                // The argument may be a plain file name or a map. In a map, missing or wrongly
                // typed camera flags default to true, and a missing file name is put in the intent
                // as null.
                if (arguments is String) {
                    intent.putExtra("fileName", arguments)
                } else if (arguments is Map<*, *>) {
                    intent.putExtra("fileName", arguments["fileName"] as? String)
                    intent.putExtra("useFrontCamera", (arguments["useFrontCamera"] as? Boolean) ?: true)
                    intent.putExtra("showFaceFrame", (arguments["showFaceFrame"] as? Boolean) ?: true)
                }
                fsFlutterActivity.startActivityForResult(intent, 1)
            } else if (methodCall.method == "getAiChatUrl") {
                val context = fsFlutterActivity.context
                result.success(AppHelper.buildRecommendUrl(context, "https://app.portrait.example/chat"))
            } else if (methodCall.method == "getRemoteConfigBool") {
                val key = methodCall.arguments as? String
                if (key != null) {
                    // A missing or non-string key and any exception thrown by Remote Config both
                    // reply false.
                    try {
                        result.success(FirebaseRemoteConfig.getInstance().getBoolean(key))
                    } catch (ex: Exception) {
                        result.success(false)
                    }
                } else {
                    result.success(false)
                }
            } else if (methodCall.method == "getLatestGoldenRatioResult") {
                try {
                    // Sorting by index in descending order makes the first result the newest
                    // record. With no records the reply is null, and each reply path closes the
                    // Realm instance.
                    val realm = Realm.getDefaultInstance()
                    val query = realm.where(MeasurementRecord::class.java)
                    query.sort("index", Sort.DESCENDING)
                    val records = query.findAll()
                    if (records.isEmpty()) {
                        result.success(null)
                        realm.close()
                    } else {
                        val measurementRecord = records.get(0)!! as MeasurementRecord
                        val context2 = fsFlutterActivity.context
                        // When the record's image cannot be loaded, the
                        // reply is an IMAGE_NOT_FOUND error.
                        if (runCatching { measurementRecord.renderBitmap(context2) }.getOrNull() == null) {
                            result.error("IMAGE_NOT_FOUND", "Face image not available", null)
                            realm.close()
                        } else {
                            val context3 = fsFlutterActivity.context
                            // The reply is the JSON text that ResultSerializer builds from the
                            // record.
                            result.success(ResultSerializer.toJson(measurementRecord, context3).toString())
                            realm.close()
                        }
                    }
                } catch (ex2: Exception) {
                    val message = ex2.message
                    result.error("GET_RESULT_ERROR", message ?: "Unknown error", null)
                }
            } else if (methodCall.method == "openSetting") {
                fsFlutterActivity.startActivity(Intent(fsFlutterActivity, SettingActivity::class.java))
                result.success(null)
            } else if (methodCall.method == "openResultDetail") {
                // The newest record opens ResultParentActivity in mode 2 with its summary, image
                // uri and note. With no records nothing opens, and the call still replies success
                // once Realm is closed.
                val realm = Realm.getDefaultInstance()
                val query = realm.where(MeasurementRecord::class.java)
                query.sort("index", Sort.DESCENDING)
                val records = query.findAll()
                val measurementRecord2 = if (records.isEmpty()) null else records.get(0) as MeasurementRecord?
                if (measurementRecord2 != null) {
                    val intent2 = Intent(fsFlutterActivity, ResultParentActivity::class.java)
                    intent2.putExtra("ARG_FACE_LINE_MODEL", measurementRecord2.buildSummary())
                    intent2.putExtra("mode", 2)
                    intent2.putExtra("ARG_IMAGE_URI", measurementRecord2.getImageUri(fsFlutterActivity))
                    intent2.putExtra("ARG_SIMILAR_NAME", measurementRecord2.getNote())
                    fsFlutterActivity.startActivity(intent2)
                }
                realm.close()
                result.success(null)
            } else if (methodCall.method == "openRecordHistory") {
                fsFlutterActivity.startActivity(Intent(fsFlutterActivity, RecordActivity::class.java))
                result.success(null)
            } else if (methodCall.method == "startFaceDiagnosis") {
                fsFlutterActivity.startActivity(Intent(fsFlutterActivity, ImageSelectActivity::class.java))
                result.success(null)
            } else if (methodCall.method == "openAiChatHelp") {
                fsFlutterActivity.startActivity(Intent(fsFlutterActivity, AiChatHelpActivity::class.java))
                result.success(null)
            } else if (methodCall.method == "openStylingWebView") {
                // The argument is cast directly to String, so a call without a string argument
                // throws ClassCastException out of this handler.
                val url = methodCall.arguments as String
                val intent3 = Intent(fsFlutterActivity, WebActivity::class.java)
                intent3.putExtra("KEY_URL", url)
                intent3.putExtra("KEY_TITLE", "利用規約")
                intent3.putExtra("KEY_COLOR_ID", 2131099712)
                intent3.putExtra("KEY_IS_VISIBLE_TOOLBAR", false)
                fsFlutterActivity.startActivity(intent3)
                result.success(null)
            } else if (methodCall.method == "getLatestFaceDiagnosisSummary") {
                // The work runs on a new thread, and result is passed along with it, so the reply
                // comes from that DispatchTask and not from here.
                Thread(DispatchTask(fsFlutterActivity, 6, result)).start()
            } else if (methodCall.method == "getRecommendUrl") {
                val context4 = fsFlutterActivity.context
                result.success(AppHelper.buildRecommendUrl(context4, "https://app.portrait.example/new"))
            } else if (methodCall.method == "getStylingUrl") {
                // A missing map or missing keys give month index 0 and rewarded indexes "0". A
                // fractional number is cut off by toInt, so 2.7 becomes 2.
                val map2 = methodCall.arguments as? Map<*, *>
                val monthIndex = map2?.get("monthIndex") as? Number
                val intValue = monthIndex?.toInt() ?: 0
                val rewardedArg = map2?.get("rewardedMonthIndexes") as? String
                val rewardedMonthIndexes = rewardedArg ?: "0"
                val realm = Realm.getDefaultInstance()
                val query = realm.where(MeasurementRecord::class.java)
                query.sort("index", Sort.DESCENDING)
                val records = query.findAll()
                var measurementRecord3: MeasurementRecord? = null
                if (!records.isEmpty()) {
                    measurementRecord3 = records.get(0) as MeasurementRecord?
                }
                val sexParam: String
                if (measurementRecord3 != null) {
                    // A record mode of 1 gives sex 1; any other mode, or no record at all, gives
                    // 2. The personal color is the record's type, or 0 when there is no record.
                    val sex = measurementRecord3.getMode()
                    sexParam = if (sex == 1) "1" else "2"
                } else {
                    sexParam = "2"
                }
                val personalColor = (if (measurementRecord3 != null) measurementRecord3.getType() else 0).toString()
                realm.close()
                val lang = fsFlutterActivity.getString(2131951882)
                val sharedPreferences = fsFlutterActivity.getSharedPreferences("data", 0)
                // For example, a newest record with mode 1 and type 3, month index 2, no rewarded
                // indexes and PREF_VIP_MODE unset gives the query
                // sex=1&personal-color=3&mode=light&lang=…&vip=0&ad=aws&month-index=2&rewarded-month-indexes=0.
                result.success(
                    String.format(
                        "%s?sex=%s&personal-color=%s&mode=%s&lang=%s&vip=%s&ad=aws&month-index=%s&rewarded-month-indexes=%s",
                        "https://app.portrait.example/recommends/style", sexParam, personalColor, "light", lang,
                        if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) "1" else "0",
                        intValue.toString(), rewardedMonthIndexes
                    )
                )
            } else if (methodCall.method == "getAppCheckToken") {
                AppCheckHandler.handleGetAppCheckToken(methodCall, result)
            }
        }
    }

    /**
     * Both branches do the same thing: the target is called as a one-argument function with the
     * success value, and whatever it returns is dropped.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            // Kind 14 forwards the value to FaceAnalysisTask; every other kind forwards it to
            // ActionCallback.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(o)
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(o)
                return
            }
        }
    }

    /**
     * Sets the shared BooleanRef to true. Nothing here sets it back, so later rewards leave it
     * true.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        (target as Ref.BooleanRef).element = true
    }

    // Kind 20: the result screen's tabs get their titles ("latest" / "previous").
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab, its position and the target activity are passed unchanged to
        // FaceDetector.configureTab.
        FaceDetector.configureTab(tab, position, target as ResultParentActivity)
    }

    /**
     * Passes the target class array and the visited view to ViewUtils.b and returns its Boolean as
     * the visitor's answer.
     */
    override fun run(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        return ViewUtils.b(target as Array<Class<*>>, view)
    }
}
