/*
 * Shows the detail page for one facial measurement, chosen by the DetailType and FaceLineModel
 * passed as intent extras. onCreate wires the buttons to ResultDetailClickListener instances and
 * reads the extras. For the "jp" locale only, it also loads a recommendation page whose query
 * depends on the detail group and gender. Each onResume counts visits toward a review prompt and
 * toggles the VIP views. It then decodes the photo from the image URI extra, draws the matching
 * measurement lines over it, and fills the ratio, ideal, description and rank views. The annotated
 * bitmap and rank letter are kept in public fields, and startFaceShapeDiagnosis hands off to a
 * Flutter screen whose return restarts the top activity.
 */
package xyz.zalvetro.facescore.activity

import common.RatioCalculator
import xyz.zalvetro.facescore.databinding.ActivityResultDetailBinding
import app.facescore.listeners.AmazonRecommendClickListener
import app.facescore.listeners.DetailType
import app.facescore.listeners.MutableImageDecoderListener
import app.facescore.listeners.ResultDetailClickListener
import xyz.zalvetro.facescore.model.FaceLineModel
import app.model.RatioCategory
import app.platform.AnalyticsHandler
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.platform.VipState
import review.ReviewRequestListener
import app.util.AppHelper.getDataPreferences
import app.util.AppHelper.isVipMode
import app.flutter.FlutterEngineIntents
import app.flutter.TopActivityLauncher
import app.webview.MultiWebViewClient
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.plugin.common.MethodChannel
import xyz.zalvetro.facescore.R

/**
 * faceLineModel and detailType are set in onCreate and read in onResume, so the lifecycle order
 * guarantees they exist before use.
 */
class ResultDetailActivity : AppCompatActivity() {

    /**
     * Public so code outside the class can reach the views; it is assigned in onCreate before any
     * click listener is attached.
     */
    lateinit var binding: ActivityResultDetailBinding
    private lateinit var faceLineModel: FaceLineModel
    private lateinit var detailType: DetailType
    @JvmField
    var imageHidden = false
    @JvmField
    var resultBitmap: Bitmap? = null
    /**
     * One Paint shared by both line helpers; its width and colour are set once in onCreate.
     */
    private val paint: Paint = Paint()
    @JvmField
    var resultType = "E"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityResultDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars under edge-to-edge; the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, turning off the enforced contrast scrim keeps the navigation bar
            // transparent behind the padded layout.
            window.isNavigationBarContrastEnforced = false
        }

        // Each button gets its own ResultDetailClickListener built with this activity and a
        // distinct integer code.
        binding.closeButton.setOnClickListener(ResultDetailClickListener(this, 1))
        binding.nextButton.setOnClickListener(ResultDetailClickListener(this, 2))

        // The stroke is 3 dp converted to pixels, so density 2.75 gives 8.25 px; it is drawn in
        // the bitmap's own pixel space, so its look relative to the photo depends on the photo's
        // size.
        paint.strokeWidth = 3f * baseContext.resources.displayMetrics.density
        paint.color = getColor(R.color.red)
        // Both extras are required: if either is missing or of another type, the cast throws and
        // the activity does not start.
        faceLineModel = intent.extras?.get("ARG_FACE_LINE_MODEL") as FaceLineModel
        detailType = intent.extras?.get("ARG_DETAIL_TYPE") as DetailType

        binding.toggleImageButton.setOnClickListener(ResultDetailClickListener(this, 3))
        binding.saveButton.setOnClickListener(ResultDetailClickListener(this, 4))
        binding.shareButton.setOnClickListener(ResultDetailClickListener(this, 5))
        binding.policyLayout.gotoPolicyButton.setOnClickListener(ResultDetailClickListener(this, 6))

        // The selector view may be absent from the layout, so its setup runs only when
        // findViewById finds it; it is visible only when the locale resource equals "jp".
        findViewById<View>(R.id.setting_ad_selector)?.let {
            it.visibility = if (getString(R.string.facescore_locale) == "jp") View.VISIBLE else View.GONE

            it.findViewById<MaterialButton>(R.id.setting_select_button).setOnClickListener(ResultDetailClickListener(this, 7))
            it.findViewById<View>(R.id.setting_select_close_button).setOnClickListener(ResultDetailClickListener(this, 0))

            it.findViewById<TextView>(R.id.setting_button_title).text = "顔型診断"
            it.findViewById<TextView>(R.id.setting_button_description).text = "次はあなたの顔型のタイプを診断しよう！"
            it.findViewById<ImageView>(R.id.setting_ad_image).setImageResource(R.drawable.home_type)
        }

        // Groups the twelve detail types into one id per face, eye and nose group, so EYE_3 gives
        // 41. Used as an expression, this when must cover every DetailType, so a new type needs a
        // branch here.
        val no = when (detailType) {
            DetailType.FACE_A, DetailType.FACE_B, DetailType.FACE_C, DetailType.FACE_D -> 40
            DetailType.EYE_1, DetailType.EYE_2, DetailType.EYE_3, DetailType.EYE_4 -> 41
            DetailType.NOSE_1, DetailType.NOSE_2, DetailType.NOSE_3, DetailType.NOSE_4 -> 42
        }
        // Any gender other than Male maps to 2, so a female EYE_3 result uses no=41 and sex=2 for
        // both the page query and the button listener.
        val sex = if (faceLineModel.gender == Gender.Male) 1 else 2
        // Outside the "jp" locale the recommendation block is hidden and no page is loaded.
        if (getString(R.string.facescore_locale) == "jp") {
            binding.recommendLayout.recommendRoot.visibility = View.VISIBLE
            binding.recommendLayout.amazonWebview.webViewClient = MultiWebViewClient(this, 4)
            binding.recommendLayout.amazonWebview.setBackgroundColor(Color.TRANSPARENT)
            // The group id and sex are filled into the query with %d; page loading is handled by
            // MultiWebViewClient.
            binding.recommendLayout.amazonWebview.loadUrl(String.format("https://app.service.example/new/recommends/amazon?no=%d&sex=%d", no, sex))

            binding.recommendLayout.recommendButton.setOnClickListener(AmazonRecommendClickListener(this, no, sex))
        } else {
            binding.recommendLayout.recommendRoot.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Increments the stored visit count and commits synchronously, so the read on the next
        // line sees the new value.
        getDataPreferences(this).edit().putInt("PREF_REVIEW_COUNT", getDataPreferences(this).getInt("PREF_REVIEW_COUNT", 0) + 1).commit()
        // Requests the review flow on every third resume (counts 3, 6, 9…) while PREF_REVIEWED is
        // false. A count of 5 becomes 6 and a request is made; a count of 6 becomes 7 and none is.
        if(getDataPreferences(this).getInt("PREF_REVIEW_COUNT", 0) % 3 == 0 && !getDataPreferences(this).getBoolean("PREF_REVIEWED", false)) {
            val manager = ReviewManagerFactory.create(baseContext)
            val request = manager.requestReviewFlow()
            // The request completes asynchronously, and ReviewRequestListener handles its result.
            request.addOnCompleteListener(ReviewRequestListener(manager, 12, this))
        }

        // VIP mode hides close and next and shows the extra VIP description view, and non-VIP does
        // the reverse; this runs on every resume, so a change in VIP state shows on return.
        if (isVipMode(this)) {
            binding.closeButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE

            binding.resultDetailDescriptionValueTextVip.visibility = View.VISIBLE
        }
        else {
            binding.closeButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE

            binding.resultDetailDescriptionValueTextVip.visibility = View.GONE
        }

        // Without an image URI the whole block is skipped: no lines, values, rank icon or
        // resultBitmap are set, and resultType keeps its earlier value.
        val uri = (intent.extras?.get("ARG_IMAGE_URI") as Uri?)
        uri?.let {
            val source = ImageDecoder.createSource(this.contentResolver, it)
            // The photo is decoded afresh on each resume, so lines drawn on an earlier pass never
            // stack up on the new bitmap.
            val bitmap = ImageDecoder.decodeBitmap(source, MutableImageDecoderListener(2))

            // Canvas(bitmap) throws for an immutable bitmap, so the decode must yield a mutable
            // one. Lines are drawn at the model's raw values, which must therefore be in this
            // bitmap's pixel coordinates.
            val canvas = Canvas(bitmap)
            // Each branch follows the same steps: set a reference illustration, draw the model
            // lines that bound the measured segments, show the score's ratios next to a fixed
            // ideal, record the rank name, and in VIP mode fetch a category description.
            when (detailType) {
                DetailType.FACE_A -> {
                    binding.resultImageImage.setImageResource(R.drawable.face_midline)

                    drawHorizontalLine(canvas, faceLineModel.faceTop)
                    drawHorizontalLine(canvas, faceLineModel.eyebrowsBottom)
                    drawHorizontalLine(canvas, faceLineModel.noseBottom)
                    drawHorizontalLine(canvas, faceLineModel.faceBottom)

                    val score = faceLineModel.faceHeightScore
                    // ratios[0] is not printed; the label shows a literal 1 followed by ratios[1]
                    // and ratios[2] at one decimal, so ratios of 1.0, 1.04 and 0.96 show as
                    // "1：1.0：1.0". String.format uses the default locale, so the decimal separator
                    // follows the device locale.
                    binding.resultDetailActualValueText.text = String.format("1：%.1f：%.1f", score.ratios[1], score.ratios[2])
                    binding.resultDetailIdealValueText.text = "1：1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_face_a_description)

                    // rank.name is the enum constant's name, so only ranks named S, A, B, C, D or
                    // E get an icon in the mapping below.
                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_face_a_type)

                    // VIP is read here straight from the "data" preferences flag rather than
                    // through isVipMode.
                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 1f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = score.ratios[2].toFloat()
                        val percentD = 0f
                        val percentE = 0f
                        // catId runs from 1 to 12 in branch order. Slots A to E carry the ratio
                        // values, with the unit segment as 1 and unused slots as 0. Only the first
                        // result is used, and a null category sets the VIP text to null.
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.FACE_B -> {
                    binding.resultImageImage.setImageResource(R.drawable.face_single_eye)

                    drawVerticalLine(canvas, faceLineModel.faceL)
                    drawVerticalLine(canvas, faceLineModel.eyeLL)
                    drawVerticalLine(canvas, faceLineModel.eyeLR)
                    drawVerticalLine(canvas, faceLineModel.eyeRL)
                    drawVerticalLine(canvas, faceLineModel.eyeRR)
                    drawVerticalLine(canvas, faceLineModel.faceR)

                    val score = faceLineModel.faceWidthScore
                    // Here ratios[1] is the segment shown as the literal 1, and the other four are
                    // printed around it. Values 0.9, 1.0, 1.12 and 1.07 for indexes 0, 2, 3 and 4
                    // show as "0.9：1：1.0：1.1：1.1".
                    binding.resultDetailActualValueText.text = java.lang.String.format("%.1f：1：%.1f：%.1f：%.1f", score.ratios[0], score.ratios[2], score.ratios[3], score.ratios[4])
                    binding.resultDetailIdealValueText.text = "1：1：1：1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_face_b_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_face_b_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 2f
                        // Unlike the other branches, slot B is fixed at 1 and slot A carries
                        // ratios[0], matching the segment printed as 1 above.
                        val percentA = score.ratios[0].toFloat()
                        val percentB = 1f
                        val percentC = score.ratios[2].toFloat()
                        val percentD = score.ratios[3].toFloat()
                        val percentE = score.ratios[4].toFloat()
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.FACE_C -> {
                    binding.resultImageImage.setImageResource(R.drawable.face_horizontal)

                    // The face's left and right edges and its top and bottom frame the
                    // width-to-height measurement.
                    drawVerticalLine(canvas, faceLineModel.faceL)
                    drawVerticalLine(canvas, faceLineModel.faceR)
                    drawHorizontalLine(canvas, faceLineModel.faceTop)
                    drawHorizontalLine(canvas, faceLineModel.faceBottom)

                    val score = faceLineModel.faceWidthHeightScore
                    // Uses two decimals to match the precision of the ideal text, so a ratio of
                    // 1.4583 shows as "1：1.46".
                    binding.resultDetailActualValueText.text = String.format("1：%.2f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1.46"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_face_c_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_face_c_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 3f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.FACE_D -> {
                    binding.resultImageImage.setImageResource(R.drawable.face_vertical)

                    // Draws the two face edges and the two nose edges as vertical lines, splitting
                    // the face into the segments this score compares.
                    drawVerticalLine(canvas, faceLineModel.faceL)
                    drawVerticalLine(canvas, faceLineModel.faceR)
                    drawVerticalLine(canvas, faceLineModel.noseL)
                    drawVerticalLine(canvas, faceLineModel.noseR)

                    val score = faceLineModel.faceLeftRightScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_face_d_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_face_d_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 4f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.EYE_1 -> {
                    binding.resultImageImage.setImageResource(R.drawable.eye_type1)

                    drawHorizontalLine(canvas, faceLineModel.faceTop)
                    drawHorizontalLine(canvas, faceLineModel.mouthCenter)
                    drawHorizontalLine(canvas, faceLineModel.eyeTop)
                    drawHorizontalLine(canvas, faceLineModel.eyeBottom)

                    val score = faceLineModel.eyePositionScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_eye_1_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_eye_1_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 5f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.EYE_2 -> {
                    binding.resultImageImage.setImageResource(R.drawable.eye_type2)

                    // Draws both edges of each eye; the same four lines are drawn for EYE_4 but
                    // read against a different score.
                    drawVerticalLine(canvas, faceLineModel.eyeLR)
                    drawVerticalLine(canvas, faceLineModel.eyeLL)
                    drawVerticalLine(canvas, faceLineModel.eyeRR)
                    drawVerticalLine(canvas, faceLineModel.eyeRL)

                    val score = faceLineModel.eyeDistanceScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f：%.1f", score.ratios[1], score.ratios[2])
                    binding.resultDetailIdealValueText.text = "1：1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_eye_2_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_eye_2_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 6f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = score.ratios[2].toFloat()
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.EYE_3 -> {
                    binding.resultImageImage.setImageResource(R.drawable.eye_type3)

                    drawVerticalLine(canvas, faceLineModel.eyeLR)
                    drawVerticalLine(canvas, faceLineModel.eyeLL)
                    // One eye's two side edges plus the eye top and bottom frame that eye's width
                    // and height.
                    drawHorizontalLine(canvas, faceLineModel.eyeTop)
                    drawHorizontalLine(canvas, faceLineModel.eyeBottom)

                    val score = faceLineModel.eyeWidthHeightScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：３"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_eye_3_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_eye_3_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 7f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.EYE_4 -> {
                    binding.resultImageImage.setImageResource(R.drawable.eye_type4)

                    drawVerticalLine(canvas, faceLineModel.eyeLR)
                    drawVerticalLine(canvas, faceLineModel.eyeLL)
                    drawVerticalLine(canvas, faceLineModel.eyeRR)
                    drawVerticalLine(canvas, faceLineModel.eyeRL)

                    val score = faceLineModel.eyeLeftRightScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_eye_4_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_eye_4_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 8f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.NOSE_1 -> {
                    binding.resultImageImage.setImageResource(R.drawable.nose_type1)

                    drawHorizontalLine(canvas, faceLineModel.noseBottom)
                    drawHorizontalLine(canvas, faceLineModel.mouthBottom)
                    drawHorizontalLine(canvas, faceLineModel.faceBottom)

                    // The nose bottom, mouth bottom and face bottom mark the two stacked segments
                    // this score compares.
                    val score = faceLineModel.nosePositionScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_nose_1_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_nose_1_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 9f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.NOSE_2 -> {
                    binding.resultImageImage.setImageResource(R.drawable.nose_type2)

                    drawVerticalLine(canvas, faceLineModel.noseL)
                    // The nose centre line sits between the two nose edges and splits the nose
                    // into left and right parts.
                    drawVerticalLine(canvas, faceLineModel.noseCenter)
                    drawVerticalLine(canvas, faceLineModel.noseR)

                    val score = faceLineModel.noseLeftRightScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_nose_2_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_nose_2_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 10f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.NOSE_3 -> {
                    binding.resultImageImage.setImageResource(R.drawable.nose_type3)

                    drawHorizontalLine(canvas, faceLineModel.noseBottom)
                    drawHorizontalLine(canvas, faceLineModel.mouthCenter)
                    drawHorizontalLine(canvas, faceLineModel.faceBottom)

                    // This branch reads mouthPositionScore and draws the nose bottom, mouth centre
                    // and face bottom.
                    val score = faceLineModel.mouthPositionScore
                    binding.resultDetailActualValueText.text = String.format("1：%.1f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：2"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_nose_3_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_nose_3_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 11f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
                DetailType.NOSE_4 -> {
                    binding.resultImageImage.setImageResource(R.drawable.nose_type4)

                    drawHorizontalLine(canvas, faceLineModel.mouthTop)
                    drawHorizontalLine(canvas, faceLineModel.mouthCenter)
                    drawHorizontalLine(canvas, faceLineModel.mouthBottom)

                    val score = faceLineModel.mouthTopBottomScore
                    // Uses three decimals so the value can be set against the 1.618 ideal; a ratio
                    // of 1.6172 shows as "1：1.617".
                    binding.resultDetailActualValueText.text = String.format("1：%.3f", score.ratios[1])
                    binding.resultDetailIdealValueText.text = "1：1.618"
                    binding.resultDetailDescriptionValueText.text = getString(R.string.fs_nose_4_description)

                    resultType = score.rank.name
                    binding.resultDetailTypeText.text = getString(R.string.fs_nose_4_type)

                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false)) {
                        val catId = 12f
                        val percentA = 1f
                        val percentB = score.ratios[1].toFloat()
                        val percentC = 0f
                        val percentD = 0f
                        val percentE = 0f
                        val category = RatioCalculator.calculateCategories(catId, percentA, percentB, percentC, percentD, percentE)[0] as RatioCategory?
                        binding.resultDetailDescriptionValueTextVip.text = category?.getCatDescription()
                    }
                }
            }
            // The same bitmap object is given to the view and stored in resultBitmap.
            binding.faceImageView.setImageBitmap(bitmap)
            resultBitmap = bitmap

            // Maps the rank name to its icon, with "S" using the rank_sp icon; a name outside S to
            // E leaves the current icon unchanged.
            when(resultType) {
                "S" -> {
                    binding.resultDetailRank.setImageResource(R.drawable.rank_sp_icon)
                }
                "A" -> {
                    binding.resultDetailRank.setImageResource(R.drawable.rank_a_icon)
                }
                "B" -> {
                    binding.resultDetailRank.setImageResource(R.drawable.rank_b_icon)
                }
                "C" -> {
                    binding.resultDetailRank.setImageResource(R.drawable.rank_c_icon)
                }
                "D" -> {
                    binding.resultDetailRank.setImageResource(R.drawable.rank_d_icon)
                }
                "E" -> {
                    binding.resultDetailRank.setImageResource(R.drawable.rank_e_icon)
                }
            }
        }

        // The screen name is the text of the type label followed by "画面", read after this resume
        // has set the label.
        AnalyticsHandler.trackScreen(binding.resultDetailTypeText.text.toString() + "画面", "ResultDetailActivity")
    }

    /**
     * Draws across the full bitmap width at row y with the shared paint; y is in bitmap pixels.
     */
    private fun drawHorizontalLine(canvas: Canvas, y: Float) {
        canvas.drawLine(0f, y, canvas.width.toFloat(), y, paint)
    }

    /**
     * Draws down the full bitmap height at column x with the shared paint; x is in bitmap pixels.
     */
    private fun drawVerticalLine(canvas: Canvas, x: Float) {
        canvas.drawLine(x, 0f, x, canvas.height.toFloat(), paint)
    }

    /**
     * Builds the Flutter activity intent, asks the engine from VipState.engineProvider to set the
     * face shape route over "route_channel", and only then starts the activity.
     */
    fun startFaceShapeDiagnosis() {
        val flutterIntent = FlutterEngineIntents.createEngineIntentBuilder()
            .build(baseContext)

        // Flutterで画面遷移をするために使用
        MethodChannel(
            VipState.engineProvider.getEngine(this).dartExecutor,
            "route_channel"
        ).invokeMethod("setRoute", "/face_shape_diagnosis")

        // Request code 2 is the one onActivityResult reacts to.
        startActivityForResult(flutterIntent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code for request 2 counts, cancel included: the event is logged and the top
        // activity is launched with NEW_TASK and CLEAR_TASK, which clears this activity and the
        // rest of the task.
        when (requestCode) {
            2 -> {
                FirebaseAnalytics.getInstance(this).logEvent("顔診断結果_ホームボタン", Bundle())
                TopActivityLauncher.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
