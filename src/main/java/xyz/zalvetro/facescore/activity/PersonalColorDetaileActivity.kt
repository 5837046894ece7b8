/*
 * Shows the detail screen for a personal color result. The result arrives in the launching intent
 * as a FaceLineModel, optionally with the analysed face image as a content Uri. onCreate binds the
 * layout by hand, reads both extras, sets up a recommendation web view only when the country
 * resource is "jp", and routes each button to PersonalColorClickListener with its own integer
 * code. onResume then fills the title, description and images for the model's season, so it relies
 * on onCreate having set binding and mFaceLineModel first. openFaceShapeDiagnosis hands control to
 * a Flutter route, and its return resets the task to the top screen.
 */
package xyz.zalvetro.facescore.activity

import layouts.AppIntroductionBinding
import app.webview.MultiWebViewClient
import app.util.AppHelper
import xyz.zalvetro.facescore.databinding.ViewButtonSectionBinding
import app.facescore.listeners.MultiCallbackHandler
import app.facescore.listeners.PersonalColorClickListener
import app.facescore.listeners.RecommendClickListener
import app.flutter.FlutterEngineIntents
import app.flutter.TopActivityLauncher
import xyz.zalvetro.facescore.databinding.ActivityPersonalColorDetaileBinding
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import xyz.zalvetro.facescore.model.FaceLineModel.PersonalColor
import xyz.zalvetro.facescore.model.FaceLineModel
import app.platform.AnalyticsHandler
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.platform.VipState
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import de.hdodenhof.circleimageview.CircleImageView
import io.flutter.plugin.common.MethodChannel
import xyz.zalvetro.facescore.view.PushButton
import xyz.zalvetro.facescore.view.TouchyWebView

class PersonalColorDetaileActivity : AppCompatActivity() {

    /**
     * Set once in onCreate; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: ActivityPersonalColorDetaileBinding

    /**
     * Assigned from the intent in onCreate and only read afterwards; onResume depends on it
     * already being set.
     */
    lateinit var mFaceLineModel: FaceLineModel
    @JvmField
    var imageHidden = false
    /**
     * Stays null when no image Uri was passed; otherwise holds the decoded bitmap that is also
     * shown in faceImageView.
     */
    @JvmField
    var faceBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // bind the layout's views, remembering the first one that is missing
        val view = this.layoutInflater.inflate(2131558441, null, false)
        // missingId is advanced before each lookup, so when a lookup fails it still names the view
        // that was absent. It starts at the first ID looked up for the same reason.
        var missingId = 2131361984
        // The labelled run yields null at the first required view that is missing or of the wrong
        // type. Lookups whose results are discarded are still checked, so the layout must contain
        // every one of these IDs.
        val inflated: ActivityPersonalColorDetaileBinding? = run bind@{
            val mainButton = ViewBindings.findChildViewById<View>(view, 2131361984) as MaterialButton? ?: return@bind null
            missingId = 2131362002
            val subButton = ViewBindings.findChildViewById<View>(view, 2131362002) as MaterialButton? ?: return@bind null
            missingId = 2131362207
            val detailImage = ViewBindings.findChildViewById<View>(view, 2131362207) as ImageView? ?: return@bind null
            missingId = 2131362232
            val faceView = ViewBindings.findChildViewById<View>(view, 2131362232) as CircleImageView? ?: return@bind null
            missingId = 2131362236
            val illustImage = ViewBindings.findChildViewById<View>(view, 2131362236) as ImageView? ?: return@bind null
            missingId = 2131362292
            val bottomView = ViewBindings.findChildViewById<View>(view, 2131362292) ?: return@bind null
            // The included bottom layout gets its own section binding, which is passed into the
            // screen binding below.
            val bottomSection = ViewButtonSectionBinding.bind(bottomView)
            missingId = 2131362302
            val includedView = ViewBindings.findChildViewById<View>(view, 2131362302) ?: return@bind null
            AppHelper.bind(includedView)
            missingId = 2131362309
            val headerView = ViewBindings.findChildViewById<View>(view, 2131362309) ?: return@bind null
            val header = AppIntroductionBinding.bindHeader(headerView)
            missingId = 2131362339
            val recommendView = ViewBindings.findChildViewById<View>(view, 2131362339) ?: return@bind null
            val recommendSection = AppIntroductionBinding.bindRecommend(recommendView)
            missingId = 2131362329
            ViewBindings.findChildViewById<View>(view, 2131362329) as ConstraintLayout? ?: return@bind null
            missingId = 2131362351
            ViewBindings.findChildViewById<View>(view, 2131362351) as ImageView? ?: return@bind null
            missingId = 2131362636
            val titleText = ViewBindings.findChildViewById<View>(view, 2131362636) as TextView? ?: return@bind null
            missingId = 2131362644
            ViewBindings.findChildViewById<View>(view, 2131362644) as TextView? ?: return@bind null
            missingId = 2131362687
            ViewBindings.findChildViewById<View>(view, 2131362687) as TextView? ?: return@bind null
            missingId = 2131362695
            val descriptionText = ViewBindings.findChildViewById<View>(view, 2131362695) as TextView? ?: return@bind null
            missingId = 2131362719
            ViewBindings.findChildViewById<View>(view, 2131362719) as TextView? ?: return@bind null
            missingId = 2131362721
            ViewBindings.findChildViewById<View>(view, 2131362721) as TextView? ?: return@bind null
            missingId = 2131362724
            ViewBindings.findChildViewById<View>(view, 2131362724) as TextView? ?: return@bind null
            ActivityPersonalColorDetaileBinding(
                view as ConstraintLayout,
                mainButton,
                subButton,
                detailImage,
                faceView,
                illustImage,
                bottomSection,
                header,
                recommendSection,
                titleText,
                descriptionText
            )
        }
        // A null from the block becomes a NullPointerException carrying the resource name of
        // missingId, so a broken layout fails at creation rather than later at first use.
        this.binding = inflated
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The content view is the same inflated root that the binding wraps, so binding and screen
        // refer to the same views.
        this.setContentView(view)
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, MultiCallbackHandler(4))

        // The navigation bar contrast flag exists only from Android Q onward, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.window.isNavigationBarContrastEnforced = false
        }

        // setup header
        (this.binding.header.actionView as TextView).visibility = View.GONE
        (this.binding.header.contentView as TextView).text = getString(2131952030)

        // The extra must be present: a missing extra makes the cast to the non-null FaceLineModel
        // throw, and the whole screen depends on this field.
        this.mFaceLineModel = this.intent.extras?.get("ARG_FACE_LINE_MODEL") as FaceLineModel

        // set face bitmap
        val uri = this.intent.extras?.get("ARG_IMAGE_URI") as Uri?
        if (uri != null) {
            val source = ImageDecoder.createSource(this.contentResolver, uri)
            // The decoder is asked for a mutable bitmap instead of its default result, which may
            // be immutable.
            val bitmap = ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.isMutableRequired = true
            }
            this.faceBitmap = bitmap
            this.binding.faceImageView.setImageBitmap(bitmap)
        }

        // Only Gender.Male maps to 1; every other gender value maps to 2. The same number goes
        // into the web query and to RecommendClickListener.
        val sex = if (this.mFaceLineModel.gender == Gender.Male) 1 else 2
        // The result is appended after the sex parameter, for example "&personal-color=<code>".
        // When personalColor is null, the template inserts the text "null".
        val paramType = "&personal-color=${this.mFaceLineModel.personalColor?.rawValue}"

        // Amazon リンク
        val country = this.getString(2131951882)
        // Outside "jp" the whole recommendation block is hidden and its web view never loads
        // anything. For example, with sex 1 the formatted query carries no=44 and sex=1, followed
        // by the personal-color parameter as the last part.
        if (country == "jp") {
            val recommend = this.binding.recommendSection
            (recommend.leadingView as LinearLayout).visibility = View.VISIBLE
            (recommend.contentView as TouchyWebView).webViewClient = MultiWebViewClient(this, 3)
            (recommend.contentView as TouchyWebView).setBackgroundColor(0)
            (recommend.contentView as TouchyWebView).loadUrl(
                String.format(
                    "https://app.sample.example/new/recommends/amazon?no=%d&sex=%d$paramType",
                    44,
                    sex
                )
            )
            (recommend.actionView as MaterialButton).setOnClickListener(RecommendClickListener(this, paramType, sex, 0))
        } else {
            (this.binding.recommendSection.leadingView as LinearLayout).visibility = View.GONE
        }

        // ボタン押下処理
        (this.binding.header.leadingView as PushButton)
            .setOnClickListener(PersonalColorClickListener(this, 2))
        // Codes 2 to 6 here, together with 0 and 1 on the included section, let one listener class
        // tell every button apart.
        this.binding.toggleButton.setOnClickListener(PersonalColorClickListener(this, 3))
        this.binding.subButton.setOnClickListener(PersonalColorClickListener(this, 4))
        this.binding.detailImage.setOnClickListener(PersonalColorClickListener(this, 5))
        (this.binding.bottomSection.button as MaterialButton)
            .setOnClickListener(PersonalColorClickListener(this, 6))

        // This looks up the same view that was bound as includedView, and shows it only for the
        // same "jp" country check used above.
        this.findViewById<View>(2131362302)?.let {
            it.visibility = if (this.getString(2131951882) == "jp") View.VISIBLE else View.GONE
        }
        // The view given code 1 is the same one that receives the image resource at the end of
        // this block.
        this.findViewById<View>(2131362302)?.let {
            it.findViewById<MaterialButton>(2131362001).setOnClickListener(PersonalColorClickListener(this, 0))
            it.findViewById<View>(2131362212).setOnClickListener(PersonalColorClickListener(this, 1))
            // Fixed Japanese text replaces the section's title and body with a prompt to try the
            // hair style diagnosis next.
            it.findViewById<TextView>(2131362647).text = "髪型診断"
            it.findViewById<TextView>(2131362646).text = "次はあなたに似合うヘアースタイルを診断してみましょう！"
            it.findViewById<ImageView>(2131362212).setImageResource(2131755141)
        }
    }

    override fun onResume() {
        super.onResume()

        val prefs = AppHelper.getDataPreferences(this)
        // commit writes synchronously, so the balloon flag is already false in storage when this
        // call returns; every resume clears it again.
        prefs.edit()
            .putBoolean("PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON", false)
            .commit()

        // 解析データ更新
        AnalyticsHandler.trackScreen("パーソナルカラー詳細画面", "PersonalColorDetaileActivity")

        // VIP mode is re-read on each resume, so the sub button and the detail image follow any
        // change in VIP state when the user comes back to this screen.
        this.binding.subButton.visibility =
            if (AppHelper.isVipMode(this)) View.GONE else View.VISIBLE

        // main content
        val type: PersonalColor? = this.mFaceLineModel.personalColor
        // A null personalColor falls to the empty branch and leaves the text and images as the
        // layout defines them. Each of the four seasons picks one of its two detail images by VIP
        // mode.
        when (type) {
            // Spring and Autumn use the same title string. Summer and Winter
            // use another shared title.
            PersonalColor.Spring -> {
                this.binding.titleText.text = this.getString(2131951719)
                this.binding.descriptionText.text = this.getString(2131952264)
                this.binding.illustImage.setImageResource(2131755048)
                if (AppHelper.isVipMode(this)) {
                    this.binding.detailImage.setImageResource(2131755042)
                } else {
                    this.binding.detailImage.setImageResource(2131755043)
                }
            }
            PersonalColor.Summer -> {
                this.binding.titleText.text = this.getString(2131951718)
                this.binding.descriptionText.text = this.getString(2131952265)
                this.binding.illustImage.setImageResource(2131755050)
                if (AppHelper.isVipMode(this)) {
                    this.binding.detailImage.setImageResource(2131755044)
                } else {
                    this.binding.detailImage.setImageResource(2131755045)
                }
            }
            PersonalColor.Autumn -> {
                this.binding.titleText.text = this.getString(2131951719)
                this.binding.descriptionText.text = this.getString(2131952263)
                this.binding.illustImage.setImageResource(2131755034)
                if (AppHelper.isVipMode(this)) {
                    this.binding.detailImage.setImageResource(2131755040)
                } else {
                    this.binding.detailImage.setImageResource(2131755041)
                }
            }
            PersonalColor.Winter -> {
                this.binding.titleText.text = this.getString(2131951718)
                this.binding.descriptionText.text = this.getString(2131952266)
                this.binding.illustImage.setImageResource(2131755052)
                if (AppHelper.isVipMode(this)) {
                    this.binding.detailImage.setImageResource(2131755046)
                } else {
                    this.binding.detailImage.setImageResource(2131755047)
                }
            }
            else -> {}
        }
    }

    /**
     * The route is sent over "route_channel" to the engine from VipState.engineProvider before the
     * Flutter activity is started. Request code 2 is what lets onActivityResult recognise the
     * return from this screen.
     */
    fun openFaceShapeDiagnosis() {
        val route = "/face_shape_diagnosis"
        val intent: Intent = FlutterEngineIntents.createEngineIntentBuilder()
            .build(baseContext)
        MethodChannel(
            VipState.engineProvider.getEngine(this).dartExecutor,
            "route_channel"
        ).invokeMethod("setRoute", route)
        this.startActivityForResult(intent, 2)
    }

    /**
     * Any result for request code 2, whatever its resultCode or data, logs the event and
     * relaunches the top activity with NEW_TASK and CLEAR_TASK. That clears the existing task,
     * this screen included. Other request codes only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                // ログ送信
                FirebaseAnalytics.getInstance(this).logEvent("顔診断結果_ホームボタン", Bundle())
                // 遷移
                TopActivityLauncher.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
