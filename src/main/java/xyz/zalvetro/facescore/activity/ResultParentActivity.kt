/*
 * Shows a face-diagnosis result in a tabbed pager, in one of two modes taken from the intent's
 * "mode" extra: 2 opens a saved record, and any other value is treated as a fresh result. In
 * result mode, onCreate first reserves a free Realm record id. It then decodes the picked image,
 * saves a JPEG copy, derives the personal color from it, and writes a MeasurementRecord built from
 * the model in one transaction. If the image step fails, it closes Realm, shows a blocking error
 * dialog and returns before any buttons or pager are set up. Both modes then set button
 * visibility, wire click listeners and build the tabs, while onResume mirrors night mode and
 * gender into the "FlutterSharedPreferences" file and may open a tutorial.
 */
package xyz.zalvetro.facescore.activity

import xyz.zalvetro.facescore.databinding.ActivityResultParentBinding
import app.dispatch.CallbackDispatcher
import dispatch.RealmTransactionTask
import app.facescore.listeners.ConfirmDialogListener
import app.facescore.listeners.DialogClickHandler
import app.facescore.listeners.MultiActionHandler
import app.facescore.listeners.MultiCallbackHandler
import app.facescore.listeners.ResultParentClickListener
import app.facescore.listeners.ActivityMode
import app.facescore.listeners.TabSelectionListener
import app.flutter.TopActivityLauncher
import app.platform.AnalyticsHandler
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.util.AppHelper
import xyz.zalvetro.facescore.model.FaceLineModel
import app.model.MeasurementRecord
import facescore.callbacks.ActionCallback
import io.realm.Realm
import java.io.FileNotFoundException
import org.json.JSONObject
import android.graphics.Bitmap
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import xyz.zalvetro.facescore.R

/**
 * Holds the model, image URI and similar name that onCreate reads from the intent and later hands
 * to the pager adapter; listeners built here receive this instance.
 */
class ResultParentActivity : AppCompatActivity() {

    companion object {
        /**
         * Tab selected last in onCreate, so the pager opens on the first tab.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityResultParentBinding
    /**
     * Read from the ARG_FACE_LINE_MODEL extra before either mode branch runs, so onResume can read
     * its gender even after the error path returns early.
     */
    lateinit var mFaceLineModel: FaceLineModel
    /**
     * Set from ARG_IMAGE_URI in both modes and asserted non-null when the pager adapter is built.
     */
    var imageUri: Uri? = null
    /**
     * Optional ARG_SIMILAR_NAME extra; it becomes the record's note and the adapter argument, each
     * falling back to an empty string when absent.
     */
    @JvmField
    var similarName: String? = null
    /**
     * Stays result unless the "mode" extra equals 2.
     */
    var mode: ActivityMode = ActivityMode.result
    /**
     * Gates the tutorial in onResume: the tutorial opens only while this equals 1, and launching
     * it raises the value to 2, so later resumes skip it.
     */
    var resumeCount = 0


    /**
     * AppHelper.captureView gets the window, the root layout and a MultiActionHandler holding this
     * activity and a ShareCompat builder created here.
     */
    fun shareResult() {
        val helper = ShareCompat.IntentBuilder(this)
        AppHelper.captureView(window, binding.layoutRoot, MultiActionHandler(this, 2, helper))
    }

    /**
     * Logs a home-button analytics event, then starts the top screen with NEW_TASK together with
     * CLEAR_TASK, which clears the current task so this activity does not stay beneath it.
     */
    fun openTopScreen() {
        FirebaseAnalytics.getInstance(this).logEvent("顔診断結果_ホームボタン", Bundle())
        TopActivityLauncher.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Any child returning result code 1 sends the user to the top screen; the request code is not
     * checked, so this also covers the tutorial started with request code 100.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            openTopScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityResultParentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the system bars, so insets on the root are
        // handled by MultiCallbackHandler.
        MultiCallbackHandler(8).let { listener ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)
        }

        // The contrast-enforcement property exists only from API 29, hence the version check;
        // turning it off stops the system from adding a scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }


        // extras is asserted non-null here, so this activity must be started with extras.
        if (intent.extras!!.getInt("mode") == 2) {
            mode = ActivityMode.record
        }

        similarName = intent.extras?.getString("ARG_SIMILAR_NAME")

        mFaceLineModel = intent.extras?.get("ARG_FACE_LINE_MODEL") as FaceLineModel
        // calcScore runs before any branch reads the model's values.
        mFaceLineModel.calcScore()

        when (mode) {
            ActivityMode.record -> {
                // Records saved without a personal color get an informational OK dialog; the rest
                // of record setup still runs behind it.
                if (mFaceLineModel.personalColor == null) {
                    run {
                        val title = ""
                        val message = "古いバージョンの診断履歴のため、\nパーソナルカラーの診断結果はありません。"
                        val btnName = "OK"


                        val builder = AlertDialog.Builder(
                            this@ResultParentActivity
                        )
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setNegativeButton(
                            btnName,
                            DialogClickHandler(2)
                        )
                        val dialog = builder.create()
                        dialog.window?.setBackgroundDrawableResource(R.color.colorDialogHoge)
                        dialog.show()
                    }
                }
                // In record mode the stored URI is taken as-is; nothing is decoded, saved or
                // written to Realm.
                imageUri = intent.extras?.get("ARG_IMAGE_URI") as Uri?
                binding.pushButton.visibility = View.VISIBLE
                // Record mode shows the push, common and record buttons and hides result and
                // result-sub; extraButton keeps its layout default.
                binding.commonButton.visibility = View.VISIBLE
                binding.resultButton.visibility = View.INVISIBLE
                binding.recordButton.visibility = View.VISIBLE
                binding.resultSubButton.visibility = View.INVISIBLE

            }

            ActivityMode.result -> {
                // The Realm is kept in a Ref box so that RealmTransactionTask receives the same
                // instance that is closed afterwards.
                val realmHolder = Ref.ObjectRef<Any?>()

                val realm = Realm.getDefaultInstance()
                realmHolder.element = realm

                // Next free record id: the record count plus one, skipping ids that are already taken
                val recordQuery = realm.where(
                    MeasurementRecord::class.java
                )
                var candidateId = recordQuery.count() + 1L
                val firstQuery = (realmHolder.element as Realm).where(MeasurementRecord::class.java)
                firstQuery.equalTo("index", candidateId)
                var isRecIdEmpty = firstQuery.findFirst() == null
                // Example: with three records indexed 1, 2 and 4, the search starts at 4, finds it
                // taken and settles on 5; an empty table yields 1.
                while (!isRecIdEmpty) {
                    candidateId += 1
                    val nextQuery = (realmHolder.element as Realm).where(MeasurementRecord::class.java)
                    nextQuery.equalTo("index", candidateId)
                    isRecIdEmpty = nextQuery.findFirst() == null
                }

                // Millisecond timestamp string used both as the JPEG file name and as the record's
                // timestamp, so the two always match.
                val dateTime = System.currentTimeMillis().toString()

                try {
                    val jpgFile = dateTime + ".jpg"

                    // Get and validate image URI
                    imageUri = intent.getExtras()?.get("ARG_IMAGE_URI") as? Uri
                        ?: throw IllegalArgumentException("Image URI is null")

                    // Null when external storage is unavailable; the IllegalStateException thrown
                    // then selects the storage message in the catch below.
                    val recimagesFolder = getExternalFilesDir("record_images")
                        ?: throw IllegalStateException("External storage not available")

                    // Load and process bitmap
                    val source = android.graphics.ImageDecoder.createSource(contentResolver, imageUri!!)
                    // ImageDecoder needs API 28 or later.
                    val originalBitmap = android.graphics.ImageDecoder.decodeBitmap(source)
                    // A mutable RGBA_F16 copy is made; the same copy is both saved to disk and
                    // analysed for personal color.
                    val bitMap = originalBitmap.copy(Bitmap.Config.RGBA_F16, true)!!

                    // Store bitmap to file
                    AppHelper.saveBitmap(
                        this@ResultParentActivity, bitMap, recimagesFolder, jpgFile,
                        Bitmap.CompressFormat.JPEG, 15, 64
                    )

                    // Set bitmap to model
                    mFaceLineModel.calcPersonalColor(bitMap)

                } catch (e: Exception) {
                    // Handle image loading errors gracefully
                    val errorMsg = when (e) {
                        is FileNotFoundException -> "画像ファイルが見つかりませんでした。\n\nキャッシュが削除された可能性があります。"
                        is SecurityException -> "画像へのアクセス権限が失われました。\n\nアプリの権限設定を確認してください。"
                        is IllegalArgumentException -> "画像データを取得できませんでした。\n\n${e.message}"
                        is IllegalStateException -> "ストレージにアクセスできません。\n\n${e.message}"
                        else -> "画像読み込みでエラーが発生しました。\n\nエラー: ${e.javaClass.simpleName}"
                    }

                    (realmHolder.element as Realm).close()

                    val title = "画像処理エラー"
                    // The message is written with leading spaces and blank lines; trimIndent
                    // strips the shared indentation and drops the first and last lines because
                    // they are blank.
                    val message = (
                        "\n            " + errorMsg + "\n\n" +
                        "            申し訳ございませんが、診断を完了できませんでした。\n" +
                        "            画像選択からやり直してください。\n" +
                        "        "
                    ).trimIndent()
                    val btnName = "戻る"
                    val builder = AlertDialog.Builder(this@ResultParentActivity)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setNegativeButton(
                        btnName,
                        ConfirmDialogListener(
                            this@ResultParentActivity,
                            0
                        )
                    )
                    // The dialog cannot be dismissed by back or an outside tap, so leaving goes
                    // through ConfirmDialogListener on the button.
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.window?.setBackgroundDrawableResource(R.color.colorDialogHoge)
                    dialog.show()
                    // Early return: no record is written, no listeners are set and the pager is
                    // never built.
                    return
                }

                // Each object in the persons array goes to ActionCallback. Any exception, such as
                // from an absent or malformed JSON extra, is ignored so that saving still
                // proceeds.
                try {
                    val personsJson = intent.getStringExtra("ARG_PERSONS_JSON_STRING")
                    val persons = JSONObject(personsJson).getJSONArray("persons")
                    val onPerson = ActionCallback(this, 2)
                    val personCount = persons.length()

                    for (i in 0 until personCount) {
                        val personObj = persons.getJSONObject(i)
                        onPerson.invoke(personObj)
                    }

                } catch (_: Exception) {
                }

                val sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE)
                // Gender comes from the saved selection, or raw value 0 when none is stored, and
                // is set on the model before the record copies it.
                val genderInt = sharedPreferences.getInt("PREF_SELECTED_GENDER", 0)
                mFaceLineModel.gender = Gender.fromInt(genderInt)

                val newRecordsHolder = Ref.ObjectRef<Any?>()

                val recId = candidateId.toInt()
                val note = similarName

                // Each record field takes one model value under a different name, so the
                // assignments below are the only link between model and record fields.
                val measurementRecord = MeasurementRecord().apply {
                    this.index = recId
                    this.timestamp = dateTime
                    this.note = note ?: ""
                    // A null gender, and below a null personal color, are stored as 0.
                    this.mode = mFaceLineModel.gender?.rawValue ?: 0
                    this.neckLength = mFaceLineModel.faceTop
                    this.kneeLength = mFaceLineModel.eyeTop
                    this.bottomMargin = mFaceLineModel.faceR
                    this.topMargin = mFaceLineModel.eyeBottom
                    this.waistLength = mFaceLineModel.eyeLL
                    this.hipLength = mFaceLineModel.eyeLR
                    this.chestLength = mFaceLineModel.eyeRL
                    this.shoulderLength = mFaceLineModel.eyeRR
                    this.footLength = mFaceLineModel.faceL
                    this.rise = mFaceLineModel.noseBottom
                    this.ankleLength = mFaceLineModel.faceBottom
                    this.thighLength = mFaceLineModel.eyebrowsBottom
                    this.scale = mFaceLineModel.noseCenter
                    this.inseam = mFaceLineModel.noseR
                    this.sleeveLength = mFaceLineModel.noseL
                    this.lineTop = mFaceLineModel.mouthTop
                    this.lineMiddle = mFaceLineModel.mouthCenter
                    this.lineLow = mFaceLineModel.mouthBottom
                    this.lineBottom = mFaceLineModel.totalPoint

                    this.type = mFaceLineModel.personalColor?.rawValue ?: 0
                }

                // Boxed like the Realm so that the transaction task receives the record to write.
                newRecordsHolder.element = measurementRecord

                (realmHolder.element as Realm).executeTransaction(RealmTransactionTask(realmHolder, 14, newRecordsHolder))
                (realmHolder.element as Realm).close()


                // Result mode shows the common, result and result-sub buttons and hides push,
                // record and extra.
                binding.pushButton.visibility = View.INVISIBLE
                binding.commonButton.visibility = View.VISIBLE
                binding.resultButton.visibility = View.VISIBLE
                binding.recordButton.visibility = View.INVISIBLE
                binding.resultSubButton.visibility = View.VISIBLE
                binding.extraButton.visibility = View.INVISIBLE

            }
        }
        // Listeners are set in both modes with a distinct code per button, so hidden buttons keep
        // theirs too.
        binding.pushButton.setOnClickListener(ResultParentClickListener(this, 1))

        binding.recordButton.setOnClickListener(ResultParentClickListener(this, 2))

        binding.resultSubButton.setOnClickListener(ResultParentClickListener(this, 3))

        binding.resultButton.setOnClickListener(ResultParentClickListener(this, 4))

        binding.commonButton.setOnClickListener(ResultParentClickListener(this, 5))

        binding.extraButton.setOnClickListener(ResultParentClickListener(this, 0))

        // Both modes meet here; imageUri is asserted non-null, and a missing similar name becomes
        // an empty string.
        val pagerAdapter = CollectionAdapter(this, mFaceLineModel, imageUri!!, similarName ?: "")
        binding.viewPager.setAdapter(pagerAdapter)

        // Tab titles come from CallbackDispatcher, and attach binds each tab to a pager page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            CallbackDispatcher(this, 20)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(
            TabSelectionListener(
                this,
                0
            )
        )
        // Tab 1 is selected first so that selecting DEFAULT_INDEX is a real change and reaches the
        // listener as a selection rather than a reselection.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(DEFAULT_INDEX), true)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHandler.trackScreen("結果親画面", "ResultParentActivity")


        //ダークモードかライトモードか
        val mgr = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Night mode is written as "dark" or "light" under BrightnessMode on every resume; commit
        // writes synchronously.
        if (mgr.nightMode == UiModeManager.MODE_NIGHT_YES) {
            val sp = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            sp.edit().putString("BrightnessMode", "dark").commit()
        } else {
            val sp = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            sp.edit().putString("BrightnessMode", "light").commit()
        }

        // Gender falls back to Female when the model has none and is stored as the string form of
        // its raw value.
        val latestGender = mFaceLineModel.gender ?: Gender.Female
        val sp = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        sp.edit().putString("LatestSelectedGender", latestGender.rawValue.toString()).commit()

        //チュートリアル起動分岐
        if (getString(R.string.country) == "jp" && mode == ActivityMode.result) {
            if (resumeCount == 1) {
                val pref = getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                )
                val diagnosisCount = pref.getInt("PREF_DIAGNOSIS_COUNT", 0)
                // Opens only on the first diagnosis. resumeCount is raised first so that later
                // resumes skip it, and a result code of 1 from the tutorial leads to the top
                // screen through onActivityResult.
                if (diagnosisCount == 1) {
                    resumeCount++
                    val intent = Intent(
                        this@ResultParentActivity,
                        HomeTutorialActivity::class.java
                    )
                    startActivityForResult(intent, 100)
                }
            }
        }
    }
}
