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

/**
 * One callback object implementing many listener interfaces. The kind number selects which
 * behaviour a method runs, and target is cast to the type that behaviour needs. A kind paired with
 * the wrong target type fails with ClassCastException.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : OnCompleteListener<Any?>,
    SuccessContinuation<Any?, Any?>, OnSuccessListener<Any?>, ActivityResultCallback<Uri?>, OnUserEarnedRewardListener,
    MethodChannel.MethodCallHandler, ConsentInformation.OnConsentInfoUpdateFailureListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Value is treated as a String request spec.
     */
    override fun then(value: Any?): Task<Any?> {
        when (kind) {
            else -> {
                val runner = target as RequestRunner
                val spec = RequestSpec(value as String)
                val callable = CallableTask(runner, 3, spec)
                @Suppress("UNCHECKED_CAST")
                return Tasks.call(runner.executor, callable) as Task<Any?>
            }
        }
    }

    override fun onActivityResult(result: Uri?) {
        // A null uri (nothing picked) does nothing.
        val uri = result as Uri?
        if (uri != null) {
            val imageSelectActivity = target as ImageSelectActivity
            try {
                val contentResolver: ContentResolver? = imageSelectActivity.contentResolver
                // If the stream cannot be decoded, the !! further down throws, and the catch shows
                // the exception message.
                val decodeStream = BitmapFactory.decodeStream(contentResolver?.openInputStream(uri))
                val binding: ActivityImageSelectBinding = imageSelectActivity.binding
                (binding.imageView as ImageView).setImageBitmap(decodeStream)
                val intent = Intent(imageSelectActivity, CropActivity::class.java)
                // getExternalFilesDir returns null when shared storage is unavailable; that case
                // only shows a toast and does not open the crop screen.
                val externalFilesDir = imageSelectActivity.getExternalFilesDir("temp_images")
                if (externalFilesDir != null) {
                    if (!externalFilesDir.exists()) {
                        externalFilesDir.mkdirs()
                    }
                    // The decoded image is written as JPEG at quality 90 under a
                    // millisecond-timestamp name, and the value saveBitmap returns is handed to
                    // the crop screen.
                    intent.putExtra(
                        "ARG_IMAGE_URI",
                        AppHelper.saveBitmap(
                            imageSelectActivity, decodeStream!!, externalFilesDir,
                            System.currentTimeMillis().toString() + ".jpg", Bitmap.CompressFormat.JPEG, 90, null
                        )
                    )
                    imageSelectActivity.startActivity(intent)
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(imageSelectActivity, "Failed to access storage", 1).show()
                }
            } catch (ex: Exception) {
                Toast.makeText(imageSelectActivity, ex.message, 1).show()
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        var value = 0L
        when (kind) {
            // Kinds 17 and 22 behave the same. On success they apply the beta_user flag and a user
            // group from the active config value, falling back to the default value and then to 0.
            // A failed task changes nothing.
            17 -> {
                if (task.isSuccessful) {
                    task.result
                    AnalyticsHandler.setBetaUser(FirebaseRemoteConfig.getInstance().getBoolean("beta_user"))
                    // The active value is used, else the default value, else 0.
                    value = FirebaseRemoteConfig.getInstance().getLong("user_group")
                    // The long is narrowed with toInt, keeping only the low 32 bits of
                    // out-of-range values.
                    AnalyticsHandler.setUserGroup(value.toInt())
                }
                return
            }
            19 -> {
                val baseContext = (target as ResultDetailActivity).baseContext
                val sharedPreferences = baseContext.getSharedPreferences("data", 0)
                // commit writes synchronously, so the reviewed flag is stored before this returns.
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

    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val fsFlutterActivity = target as FSFlutterActivity
        // handleCommonCall is tried first; the screen-specific methods below are checked only when
        // it returns false.
        if (!AnalyticsHandler.handleCall(methodCall, result, fsFlutterActivity.javaClass.simpleName)) {
            if (methodCall.method == "showVipRegisterModal") {
                fsFlutterActivity.startActivity(Intent(fsFlutterActivity, VipRegisterActivity::class.java))
            } else if (methodCall.method == "showRecommendItem") {
                fsFlutterActivity.showRecommendItem()
            } else if (methodCall.method == "canRequestAd") {
                val consentInformation = AdsConsent.consentInformation
                // This reports false while consent information has not been created yet.
                result.success(consentInformation?.canRequestAds() ?: false)
            } else if (methodCall.method == "launchCamera") {
                val intent = Intent(fsFlutterActivity, CameraActivity::class.java)
                intent.putExtra("needResult", true)
                val arguments = methodCall.arguments
                // A String argument is taken as the file name. A map may carry fileName,
                // useFrontCamera and showFaceFrame, and both flags default to true. Request code 1
                // identifies the result.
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
                val s = methodCall.arguments as? String
                if (s != null) {
                    try {
                        result.success(FirebaseRemoteConfig.getInstance().getBoolean(s))
                    } catch (ex: Exception) {
                        result.success(false)
                    }
                } else {
                    result.success(false)
                }
            } else if (methodCall.method == "getLatestGoldenRatioResult") {
                try {
                    val realm = Realm.getDefaultInstance()
                    val query = realm.where(MeasurementRecord::class.java)
                    query.sort("index", Sort.DESCENDING)
                    val records = query.findAll()
                    // An empty store replies with null instead of an error.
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
                // When there are no records nothing opens, but the call still succeeds with null.
                // Mode 2 is passed to the result screen.
                val query = Realm.getDefaultInstance().where(MeasurementRecord::class.java)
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
                // The argument must be a String; any other type throws ClassCastException from
                // this handler.
                val url = methodCall.arguments as String
                val intent3 = Intent(fsFlutterActivity, WebActivity::class.java)
                intent3.putExtra("KEY_URL", url)
                intent3.putExtra("KEY_TITLE", "利用規約")
                intent3.putExtra("KEY_COLOR_ID", 2131099712)
                intent3.putExtra("KEY_IS_VISIBLE_TOOLBAR", false)
                fsFlutterActivity.startActivity(intent3)
                result.success(null)
            } else if (methodCall.method == "getLatestFaceDiagnosisSummary") {
                // The summary is built on a new thread and the channel result is handed to that
                // task.
                Thread(DispatchTask(fsFlutterActivity, 6, result)).start()
            } else if (methodCall.method == "getRecommendUrl") {
                val context4 = fsFlutterActivity.context
                result.success(AppHelper.buildRecommendUrl(context4, "https://app.portrait.example/new"))
            } else if (methodCall.method == "getStylingUrl") {
                val map2 = methodCall.arguments as? Map<*, *>
                // A missing or non-numeric monthIndex becomes 0, and fractional values truncate
                // (2.7 gives 2). A missing rewardedMonthIndexes becomes "0".
                val n = map2?.get("monthIndex") as? Number
                val intValue = n?.toInt() ?: 0
                val s2 = map2?.get("rewardedMonthIndexes") as? String
                val s3 = s2 ?: "0"
                val query = Realm.getDefaultInstance().where(MeasurementRecord::class.java)
                query.sort("index", Sort.DESCENDING)
                val records = query.findAll()
                var measurementRecord3: MeasurementRecord? = null
                if (!records.isEmpty()) {
                    measurementRecord3 = records.get(0) as MeasurementRecord?
                }
                val s4: String
                // Sex 1 maps to "1"; any other value, or no record, maps to "2". Personal color is
                // 0 without a record.
                if (measurementRecord3 != null) {
                    val sex = measurementRecord3.getMode()
                    s4 = if (sex == 1) "1" else "2"
                } else {
                    s4 = "2"
                }
                val string2 = (if (measurementRecord3 != null) measurementRecord3.getType() else 0).toString()
                val string3 = fsFlutterActivity.getString(2131951882)
                val sharedPreferences = fsFlutterActivity.getSharedPreferences("data", 0)
                // The query part for a sex-1 record with color 3, lang "ja", VIP off and month 2
                // reads
                // "?sex=1&personal-color=3&mode=light&lang=ja&vip=0&ad=aws&month-index=2&rewarded-month-indexes=0".
                result.success(
                    String.format(
                        "%s?sex=%s&personal-color=%s&mode=%s&lang=%s&vip=%s&ad=aws&month-index=%s&rewarded-month-indexes=%s",
                        "https://app.portrait.example/recommends/style", s4, string2, "light", string3,
                        if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) "1" else "0",
                        intValue.toString(), s3
                    )
                )
            } else if (methodCall.method == "getAppCheckToken") {
                AppCheckHandler.handleGetAppCheckToken(methodCall, result)
            }
        }
    }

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

    override fun onUserEarnedReward(reward: RewardItem) {
        (target as Ref.BooleanRef).element = true
    }

    // Kind 20: the result screen's tabs get their titles ("latest" / "previous").
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        FaceDetector.configureTab(tab, position, target as ResultParentActivity)
    }
}
