/*
 * Shows a picked photo with face-proportion guide lines drawn into it, lets the user switch the
 * diagnosis gender kept in the "data" shared preferences, and moves on to a result screen.
 * onCreate decodes the image URI from the intent into a bitmap, draws every FaceLineModel
 * coordinate onto it as a full-width or full-height line with the shared paint, and shows a
 * non-cancelable error dialog if decoding fails. loadPersons chooses a persons JSON by country
 * code and stored gender, then fetches it asynchronously through PreviewResponseHandler.
 * openResultScreen forwards the model, the image URI and personsJson to ResultParentActivity.
 */
package xyz.zalvetro.facescore.activity

import android.content.Intent
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.loopj.android.http.AsyncHttpClient
import java.io.FileNotFoundException
import app.facescore.listeners.MultiCallbackHandler
import app.facescore.listeners.MutableImageDecoderListener
import app.facescore.listeners.PreviewClickListener
import app.facescore.listeners.PreviewDialogClickListener
import app.facescore.listeners.PreviewResponseHandler
import xyz.zalvetro.facescore.model.FaceLineModel
import org.json.JSONObject
import app.platform.AdsConsent
import app.platform.AnalyticsHandler
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.platform.VipState
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.databinding.ActivityPreviewBinding

class PreviewActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any other member touches it, so updateGenderButtons and onResume
     * depend on onCreate having run first.
     */
    lateinit var binding: ActivityPreviewBinding
    @JvmField
    var personsJson: JSONObject? = null
    /**
     * Assigned in onCreate from the required intent extra and read again by openResultScreen.
     */
    lateinit var faceLineModel: FaceLineModel
    /**
     * Shared by both draw helpers; onCreate sets it to 3dp wide, so a density of 2.75 gives an
     * 8.25px stroke.
     */
    val paint = Paint()

    companion object {
        const val DEFAULT_VALUE = 0

        // 通信エラーダイアログを表示する
        @JvmStatic
        fun showCommunicationErrorDialog(activity: PreviewActivity) {
            // Any exception while building or showing the dialog is swallowed, so the caller
            // carries on with no dialog shown.
            try {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("通信エラー")
                builder.setMessage("通信エラーが発生しました。\nOKボタンを押すと再読み込みを行います。")
                // The OK button gets index 0; the image error dialog in onCreate uses 1 on the
                // same listener type.
                builder.setPositiveButton(android.R.string.ok, PreviewDialogClickListener(activity, 0))
                val dialog = builder.create()

                // ウィンドウの背景色を変更
                val window = dialog.window
                // The window is nullable, and when it is null only the background change is
                // skipped.
                window?.setBackgroundDrawableResource(R.color.colorLightGray)

                dialog.show()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The y value is in bitmap pixels, so on a 1080-wide canvas y=400 draws from (0,400) to
     * (1080,400).
     */
    fun drawHorizontalLine(canvas: Canvas, y: Float) {
        canvas.drawLine(0f, y, canvas.width.toFloat(), y, paint)
    }

    /**
     * Spans the full canvas height at x, in the same pixel space as the horizontal lines.
     */
    fun drawVerticalLine(canvas: Canvas, x: Float) {
        canvas.drawLine(x, 0f, x, canvas.height.toFloat(), paint)
    }

    /**
     * isRetry is not used here and is only passed to the response handler.
     */
    fun loadPersons(isRetry: Boolean) {
            val genderCompanion = Gender.Companion
            // A missing preference reads as 0 before fromInt maps it.
            val diagnosisGender = genderCompanion.fromInt(getSharedPreferences("data", MODE_PRIVATE).getInt("PREF_SELECTED_GENDER", 0))

            // 性別選択の計測ログ
            run {
                // Any gender other than Female is logged as 男性.
                val genderText = when(diagnosisGender) {
                    Gender.Female -> "女性"
                    else -> "男性"
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, genderText)
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "性別")
                }
                FirebaseAnalytics.getInstance(this@PreviewActivity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }

            // 人物データJSONの取得

            val client = AsyncHttpClient()
            // Both timeouts are 10,000 ms.
            client.setConnectTimeout(1000 * 10)
            client.setResponseTimeout(1000 * 10)

            // 既定は国別の女性用JSON
            var jsonUrl = when (getString(R.string.country_code)) {
                "jp" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/persons.json"
                "us" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/us_persons_female.json"
                "ch" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/cn_persons_female.json"
                "kr" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/kr_persons_female.json"
                else -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/us_persons_female.json"
            }

            // 男性選択時は国別の男性用JSON
            if (genderCompanion.fromInt(getSharedPreferences("data", MODE_PRIVATE).getInt("PREF_SELECTED_GENDER", 0)) == Gender.Male) {
                // The preference is read again here rather than reusing diagnosisGender. The male
                // table replaces the female default only when the stored value maps to Male. In
                // both tables an unknown country code falls to the same file as "us".
                jsonUrl = when (getString(R.string.country_code)) {
                    "jp" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/persons_male.json"
                    "us" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/us_persons_male.json"
                    "ch" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/cn_persons_male.json"
                    "kr" -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/kr_persons_male.json"
                    else -> "https://face-score.s3-ap-northeast-1.amazonaws.com/json/us_persons_male.json"
                }
            }

            // The call returns at once, and the response or failure is handled later by
            // PreviewResponseHandler.
            client.get(jsonUrl, PreviewResponseHandler(this, isRetry))

    }

    fun openResultScreen() {
        // commit writes synchronously before the result screen starts, so 4 becomes 5 and an
        // absent count becomes 1.
        getSharedPreferences("data", MODE_PRIVATE).edit().putInt("PREF_DIAGNOSIS_COUNT", getSharedPreferences("data", MODE_PRIVATE).getInt("PREF_DIAGNOSIS_COUNT", 0) + 1).commit()

        val intent = Intent(this@PreviewActivity, ResultParentActivity::class.java)
        intent.putExtra("ARG_FACE_LINE_MODEL", faceLineModel)
        // The non-null cast throws if the incoming intent has no URI, although onCreate tolerates
        // a missing one.
        intent.putExtra("ARG_IMAGE_URI", getIntent().extras?.get("ARG_IMAGE_URI") as Uri)
        intent.putExtra("ARG_PERSONS_JSON_STRING", personsJson?.toString())
        // Passes read access for the content URI on to the next activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    /**
     * Disables the button of the stored gender, so only the other one can be tapped. Any
     * non-Female value is treated like Male.
     */
    fun updateGenderButtons() {
        val genderCompanion = Gender.Companion
        val diagnosisGender = genderCompanion.fromInt(getSharedPreferences("data", MODE_PRIVATE).getInt("PREF_SELECTED_GENDER", 0))

        if (diagnosisGender == Gender.Female) {
            binding.femaleButton.setEnabled(false) // 女性ボタンを無効化
            binding.maleButton.setEnabled(true)   // 男性ボタンを有効化
        } else {
            binding.femaleButton.setEnabled(true)  // 女性ボタンを有効化
            binding.maleButton.setEnabled(false)  // 男性ボタンを無効化
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallbackHandler(5))

        // isNavigationBarContrastEnforced only exists from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        paint.strokeWidth = (baseContext.resources.displayMetrics.density * 3)
        paint.color = getColor(R.color.colorAccent)

        // The ad view is only created if VIP is off when onCreate runs. onResume later hides the
        // container if VIP has turned on since then.
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
            // AdMob (プレビュー画面用) - PREF_VIP_MODE=false の場合のみ表示
            val adView = AdView(this)
            binding.adContainer.addView(adView)
            // 重要：addViewの後に実行
            val adSize = VipState.computeAdSize(this, adView.parent as android.widget.FrameLayout)
            adView.setAdSize(adSize)
            adView.setAdUnitId(getString(R.string.FACESCORE_AD_PREVIEW_UNIT_ID))
            // Without consent info, or when ads cannot be requested, the view is added but never
            // loaded.
            if (AdsConsent.consentInformation?.canRequestAds() == true) {
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
            }
        }

        // Toolbar
        binding.toolbar.titleText.text = getString(R.string.UI81)
        binding.toolbar.titleText.setTextColor(getColor(R.color.colorBlack))
        binding.toolbar.subtitleText.text = ""
        binding.toolbar.backButton.setOnClickListener(PreviewClickListener(this, 0))

        // Gender buttons のセットアップ
        updateGenderButtons()

        val argFaceLineModel = "ARG_FACE_LINE_MODEL"
        // The !! and the cast throw if the intent carries no extras or no model, so the model is
        // required.
        faceLineModel = intent.extras!![argFaceLineModel] as FaceLineModel


        // When there is no URI, the image stays unset and no error dialog appears.
        val argImageUri = intent.extras?.get("ARG_IMAGE_URI") as Uri?
        if (argImageUri != null) {
            try {
                // 画像を読み込み、顔のラインを描画
                val source = ImageDecoder.createSource(contentResolver, argImageUri)
                // Canvas(bitmap) below requires a mutable software bitmap, and the listener is
                // built with ALLOCATOR_SOFTWARE for this decode.
                val bitmap = ImageDecoder.decodeBitmap(source, MutableImageDecoderListener(ImageDecoder.ALLOCATOR_SOFTWARE))
                val canvas = Canvas(bitmap)

                // The lines are drawn into the bitmap itself, so they scale together with the
                // image in faceImage.
                drawVerticalLine(canvas, faceLineModel.faceL)
                drawVerticalLine(canvas, faceLineModel.faceR)
                drawVerticalLine(canvas, faceLineModel.eyeLL)
                drawVerticalLine(canvas, faceLineModel.eyeLR)
                drawVerticalLine(canvas, faceLineModel.eyeRL)
                drawVerticalLine(canvas, faceLineModel.eyeRR)
                drawVerticalLine(canvas, faceLineModel.noseL)
                drawVerticalLine(canvas, faceLineModel.noseR)
                drawHorizontalLine(canvas, faceLineModel.faceTop)
                drawHorizontalLine(canvas, faceLineModel.faceBottom)
                drawHorizontalLine(canvas, faceLineModel.eyeBottom)
                drawHorizontalLine(canvas, faceLineModel.noseBottom)
                drawHorizontalLine(canvas, faceLineModel.eyeTop)
                drawHorizontalLine(canvas, faceLineModel.eyebrowsBottom)
                drawHorizontalLine(canvas, faceLineModel.mouthTop)
                drawHorizontalLine(canvas, faceLineModel.mouthBottom)
                drawHorizontalLine(canvas, faceLineModel.mouthCenter)

                binding.faceImage.setImageBitmap(bitmap)

            } catch (e: Exception) {
                // Chooses the message by exception type; for example, a lost URI grant lands in
                // the SecurityException branch.
                val errorMessage = when (e) {
                    is FileNotFoundException -> "画像ファイルが見つかりませんでした。\n\nキャッシュが削除された可能性があります。"
                    is SecurityException -> "画像へのアクセス権限が失われました。"
                    else -> "画像読み込みでエラーが発生しました。\n\nエラー: ${e.javaClass.simpleName}"
                }

                val message = """
            $errorMessage
            
            申し訳ございませんが、プレビュー表示に失敗しました。
            画像選択からやり直してください。
        """.trimIndent()

                val builder = AlertDialog.Builder(this)
                builder.setTitle("画像読み込みエラー")
                builder.setMessage(message)
                builder.setNegativeButton("戻る", PreviewDialogClickListener(this, 1))
                // Back-key and outside taps are ignored, so the 戻る button is the only way to close
                // the dialog.
                builder.setCancelable(false)

                val dialog = builder.create()

                // ウィンドウの背景色を変更
                val window = dialog.window
                window?.setBackgroundDrawableResource(R.color.colorLightGray)

                dialog.show()
            }

        }

        // アクションボタン
        binding.startButton.setOnClickListener(PreviewClickListener(this, 1))

        // 女性ボタン
        binding.femaleButton.setOnClickListener(PreviewClickListener(this, 2))

        // 男性ボタン
        binding.maleButton.setOnClickListener(PreviewClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just on the first creation.
        AnalyticsHandler.trackScreen("プレビュー画面", "PreviewActivity")

        // The flag is reread on each resume, so a VIP change takes effect when the user returns
        // here. INVISIBLE keeps the layout space.
        if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
            // VIPモード: 案内リンクと広告バナーを非表示
            binding.linkLayout.visibility = View.INVISIBLE
            binding.noteText.visibility = View.INVISIBLE
            binding.startButton.text = getString(R.string.UI65)
            binding.adContainer.visibility = View.INVISIBLE
        } else {
            // 通常モード: 案内リンクと広告バナーを表示
            binding.startButton.text = getString(R.string.UI80)
            binding.noteText.visibility = View.VISIBLE
            binding.linkLayout.visibility = View.VISIBLE
            // The OR adds the underline flag while keeping the other flags, so repeated resumes
            // leave it set only once.
            binding.linkText.setPaintFlags(binding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            // 案内リンクのタップ
            binding.linkLayout.setOnClickListener(PreviewClickListener(this, 4))
            binding.adContainer.visibility = View.VISIBLE
        }
    }
}
