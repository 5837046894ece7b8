/*
 * Shows a face-proportion result screen inside ResultParentActivity. onCreate rebuilds the
 * FaceLineModel from the arguments and scores it. onViewCreated then draws the model's guide lines
 * onto the photo, fills three four-item rank lists and a five-star row, and wires every control to
 * ResultButtonClickListener with its own integer code. On Japanese-locale builds it also loads a
 * recommendation web view and a face-shape prompt. Navigation to the Flutter screens first sets a
 * route over a MethodChannel and then starts the Flutter activity with request code 2 or 3, which
 * onActivityResult turns into finishing the parent or opening its top screen.
 */
package xyz.zalvetro.facescore.fragment

import app.webview.MultiWebViewClient
import com.bumptech.glide.request.RequestOptions
import app.facescore.listeners.ActivityMode
import app.facescore.listeners.DetailType
import app.facescore.handlers.AmazonListClickListener
import app.facescore.handlers.ResultButtonClickListener
import app.platform.AnalyticsHandler
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.platform.VipState
import xyz.zalvetro.facescore.model.FaceLineModel
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import analytics.AnalyticsProvider
import com.bumptech.glide.load.MultiTransformation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

import de.hdodenhof.circleimageview.CircleImageView

import io.flutter.plugin.common.MethodChannel

import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.activity.ResultDetailActivity
import xyz.zalvetro.facescore.activity.ResultParentActivity
import app.flutter.FlutterEngineIntents
import xyz.zalvetro.facescore.view.PushButton
import xyz.zalvetro.facescore.view.TouchyWebView

class ResultFragment : Fragment() {

    /**
     * Shared by both line-drawing helpers; its stroke width and colour are set in onCreate, so
     * drawing must happen after onCreate has run.
     */
    private val paint = Paint()
    /**
     * Assigned in onCreate from the fragment arguments; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFaceLineModel: FaceLineModel
    /**
     * Holds the photo with guide lines drawn on it once onViewCreated has decoded it; stays null
     * when the activity intent carries no image Uri.
     */
    @JvmField var resultBitmap: Bitmap? = null
    @JvmField var imageHidden = false
    /**
     * Draws a line across the whole canvas width at y = point, so point must be in the decoded
     * bitmap's pixel coordinates, not in view coordinates.
     */
    private fun drawHorizontalLine(canvas: Canvas, point: Float) {
        canvas.drawLine(0f, point, canvas.width.toFloat(), point, paint)
    }

    /**
     * Vertical counterpart of drawHorizontalLine: a full-height line at x = point, in bitmap
     * pixels.
     */
    private fun drawVerticalLine(canvas: Canvas, point: Float) {
        canvas.drawLine(point, 0f, point, canvas.height.toFloat(), paint)
    }

    /**
     * Opens ResultDetailActivity with the scored model, the photo Uri and the chosen DetailType;
     * the host activity must be a ResultParentActivity or the cast throws ClassCastException.
     */
    fun openDetail(detailType: DetailType) {
        val parent = (activity as ResultParentActivity)
        parent.resumeCount++
        val intent = Intent(activity, ResultDetailActivity::class.java)
        intent.putExtra(ARG_FACE_LINE_MODEL, mFaceLineModel)
        // The Uri is read from the hosting activity's intent, not from this fragment's arguments;
        // the non-null cast throws if that extra is missing.
        intent.putExtra(
            ARG_IMAGE_URI,
            activity?.intent?.extras?.get(ARG_IMAGE_URI) as Uri
        )
        // The detail type goes under a literal key string rather than a companion constant, so the
        // receiving activity must read exactly "ARG_DETAIL_TYPE".
        intent.putExtra("ARG_DETAIL_TYPE", detailType)
        startActivity(intent)
    }


    /**
     * Logs the tap and then opens the Flutter face-shape screen. The route is set on the engine
     * before the activity starts, so the Flutter side shows that page once it appears.
     */
    fun startFaceShapeDiagnosis() {
        AnalyticsProvider.getAnalytics().logEvent("select_content", Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "顔型診断するボタン")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, VipState.currentScreenName)
        })

        // The parent's mode decides the request code: record mode uses 2, which onActivityResult
        // turns into finishing the parent; any other mode uses 3, which returns to the top screen.
        val parentActivity = activity as ResultParentActivity
        val layout = parentActivity.mode
        val provider = VipState.engineProvider
        when (layout) {
            ActivityMode.record -> {
                val intent =
                    FlutterEngineIntents.createEngineIntentBuilder()
                        .build(activity!!.baseContext)
                // A MethodChannel named "route_channel" on the engine's Dart executor carries the
                // target route; both branches send the same route and differ only in the request
                // code.
                provider.getEngine(requireContext()).dartExecutor
                    .let { MethodChannel(it, "route_channel") }
                    .invokeMethod("setRoute", "/face_shape_diagnosis")

                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, 2)
            }
            else -> {
                val intent =
                    FlutterEngineIntents.createEngineIntentBuilder()
                        .build(activity!!.baseContext)
                provider.getEngine(requireContext()).dartExecutor
                    .let { MethodChannel(it, "route_channel") }
                    .invokeMethod("setRoute", "/face_shape_diagnosis")

                startActivityForResult(intent, 3)
            }
        }
    }

    /**
     * Same route-then-launch sequence as startFaceShapeDiagnosis, but for the golden-ratio route
     * and with a different analytics item id.
     */
    fun startGoldenRatioSimulator() {
        AnalyticsProvider.getAnalytics().logEvent("select_content", Bundle().apply {
            putString(
                FirebaseAnalytics.Param.ITEM_ID,
                "黄金比シミュレーター_画面へ"
            )
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, VipState.currentScreenName)
        })

        val provider = VipState.engineProvider
        provider.getEngine(requireContext())
        val intent =
            FlutterEngineIntents
                .createEngineIntentBuilder()
                .build(requireActivity().baseContext)

        // The route is pushed before the intent is launched, so the Flutter screen starts on the
        // golden-ratio page.
        provider.getEngine(requireContext()).dartExecutor
            .let { MethodChannel(it, "route_channel") }
            .invokeMethod("setRoute", "/golden_ratio")

        // These launches go through the activity, so Android delivers their results to the
        // activity's own onActivityResult rather than to this fragment's. Record mode uses code 2
        // and other modes use 3, as in startFaceShapeDiagnosis.
        when ((activity as ResultParentActivity).mode) {
            ActivityMode.record -> activity?.startActivityForResult(
                intent,
                2
            )
            else -> activity?.startActivityForResult(intent, 3)
        }
    }

    /**
     * Only the request code is checked; resultCode and data are ignored, so a back press from the
     * Flutter screen triggers the same action as a normal finish. Codes other than 2 and 3 do
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resultParent = activity as ResultParentActivity
        when (requestCode) {
            2 -> {
                resultParent.finish()
            }
            3 -> {
                resultParent.openTopScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without arguments; newInstance always supplies the
        // model under ARG_FACE_LINE_MODEL.
        mFaceLineModel = arguments!!.getSerializable(ARG_FACE_LINE_MODEL) as FaceLineModel
        // Scoring runs here, once per fragment creation, before onViewCreated reads totalPoint and
        // the per-score ranks.
        mFaceLineModel.calcScore()
        // Converts a 3 dp stroke to pixels; for example, on a screen with density 2.75 the line is
        // 8.25 px wide in bitmap pixels.
        paint.strokeWidth = 3f * requireContext().resources.displayMetrics.density
        paint.color = requireContext().getColor(R.color.imageOutline)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_result, container, false)
    }

    /**
     * Runs on every return to the screen: it records the screen view, reports any pending
     * reward-ad screen once, and refreshes the review notice icon.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHandler.trackScreen("結果画面", "ResultFragment")
        // pendingScreen is logged and then cleared, so each pending value produces a single
        // analytics event even if the screen resumes again.
        if (VipState.pendingScreen != null) {
            AnalyticsProvider.getAnalytics().logEvent(
                "顔黄金比診断_リワード広告",
                Bundle().apply {
                    val screen = "結果遷移_${VipState.pendingScreen}"
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, screen)
                }
            )
            VipState.pendingScreen = null
        }
        // view is null if onResume runs without a created view; the safe calls then skip the
        // notice icon.
        val resultLayout = view?.findViewById<ConstraintLayout>(R.id.scoreList)
        // A PREF_REVIEW_COUNT of 0 (also the default when the key was never written) shows the
        // notice icon; any other value hides it.
        if (requireContext().getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            )
                .getInt("PREF_REVIEW_COUNT", 0) == 0
        ) {
            resultLayout?.findViewById<ImageView>(R.id.notice_icon)?.visibility = View.VISIBLE
            // onResume runs after onViewCreated, so while the count is 0 this code-15 listener
            // replaces the code-16 listener that onViewCreated set on the same icon.
            resultLayout?.findViewById<ImageView>(R.id.notice_icon)?.setOnClickListener(
                ResultButtonClickListener(
                    this, 15
                )
            )
        } else {
            resultLayout?.findViewById<ImageView>(R.id.notice_icon)?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // toInt truncates toward zero, so a totalPoint of 87.9 is shown as "87".
        view.findViewById<TextView>(R.id.totalText)?.text = mFaceLineModel.totalPoint.toInt().toString()
        view.findViewById<TextView>(R.id.similarText)?.text =
            arguments?.getString(ARG_SIMILAR_NAME)

        // A nullable cast here: when the extra is absent, the whole photo block is skipped and
        // resultBitmap stays null.
        val uri = activity!!.intent.extras?.get(ARG_IMAGE_URI) as Uri?
        if (uri != null) {
            val source = ImageDecoder.createSource(activity!!.contentResolver, uri)
            // isMutableRequired is needed because Canvas only accepts a mutable bitmap; without it
            // the Canvas constructor throws IllegalStateException.
            val bmp = ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.isMutableRequired = true
            }
            val canvas = Canvas(bmp)
            // The model's positions are used directly as coordinates: face, eye and nose values as
            // x for vertical lines, and the remaining values as y for horizontal lines, all in the
            // decoded image's pixel space.
            mFaceLineModel.let {
                drawVerticalLine(canvas, it.faceL)

                drawVerticalLine(canvas, it.faceR)

                drawVerticalLine(canvas, it.eyeLL)

                drawVerticalLine(canvas, it.eyeLR)

                drawVerticalLine(canvas, it.eyeRL)

                drawVerticalLine(canvas, it.eyeRR)

                drawVerticalLine(canvas, it.noseL)

                drawVerticalLine(canvas, it.noseR)

                drawHorizontalLine(canvas, it.faceTop)

                drawHorizontalLine(canvas, it.faceBottom)

                drawHorizontalLine(canvas, it.eyeBottom)

                drawHorizontalLine(canvas, it.noseBottom)

                drawHorizontalLine(canvas, it.eyeTop)

                drawHorizontalLine(canvas, it.eyebrowsBottom)

                drawHorizontalLine(canvas, it.mouthTop)

                drawHorizontalLine(canvas, it.mouthBottom)

                drawHorizontalLine(canvas, it.mouthCenter)
            }
            resultBitmap = bmp
            view.findViewById<CircleImageView>(R.id.resultImage)?.setImageBitmap(bmp)
        }


        // Fills the first list. Each item gets a label, a rank drawable from setRankImage and a
        // click code. The review notice here is only set up when the count is 0; it is not hidden
        // otherwise, but onResume hides it then.
        view.findViewById<ConstraintLayout>(R.id.scoreList)?.let {
            it.findViewById<TextView>(R.id.resultTypeText).text = getString(R.string.score_list)
            if (requireContext().getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                )
                    .getInt("PREF_REVIEW_COUNT", 0) == 0
            ) {
                it.findViewById<ImageView>(R.id.notice_icon).visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.notice_icon).setOnClickListener(
                    ResultButtonClickListener(
                        this, 16
                    )
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item1).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.left_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.faceHeightScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 20)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item2).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.right_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.faceWidthScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 0)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item3).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.balance_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.faceWidthHeightScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 1)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item4).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.diff_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.faceLeftRightScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 2)
                )
            }
        }

        // Second list, built the same way from four more scores with codes 3 to 6.
        view?.findViewById<ConstraintLayout>(R.id.partsList)?.let {
            it.findViewById<TextView>(R.id.resultTypeText).text = getString(R.string.parts_type_score)
            it.findViewById<ConstraintLayout>(R.id.item1).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.eyebrow_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.eyePositionScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 3)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item2).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.eye_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.eyeDistanceScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 4)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item3).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.mouth_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.eyeWidthHeightScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 5)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item4).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.nose_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.eyeLeftRightScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 6)
                )
            }
        }

        // Third list, built the same way from the last four scores with codes 7, 17, 18 and 19.
        view?.findViewById<ConstraintLayout>(R.id.balanceList)?.let {
            it.findViewById<TextView>(R.id.resultTypeText).text = getString(R.string.side)
            it.findViewById<ConstraintLayout>(R.id.item1).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.customized_golden_ratio)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.nosePositionScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 7)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item2).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.vertical_balance_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.noseLeftRightScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 17)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item3).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.horizontal_balance_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.mouthPositionScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 18)
                )
            }
            it.findViewById<ConstraintLayout>(R.id.item4).let { item ->
                item.findViewById<TextView>(R.id.itemTypeText).text =
                    getString(R.string.vertical_horizontal_score)
                setRankImage(
                    item.findViewById<ImageView>(R.id.itemRankImage),
                    mFaceLineModel.mouthTopBottomScore.rank
                )
                item.setOnClickListener(
                    ResultButtonClickListener(this, 19)
                )
            }
        }

        // All five stars are first reset to their off drawables, so exactly one star is lit when
        // eyeAdultPoint is 1 to 5, and none for any other value. For example, 3 lights only star3.
        view?.findViewById<ImageView>(R.id.star1)?.setImageResource(R.drawable.ic_score_left)
        view?.findViewById<ImageView>(R.id.star2)?.setImageResource(R.drawable.ic_score_middle)
        view?.findViewById<ImageView>(R.id.star3)?.setImageResource(R.drawable.ic_score_middle)
        view?.findViewById<ImageView>(R.id.star4)?.setImageResource(R.drawable.ic_score_middle)
        view?.findViewById<ImageView>(R.id.star5)?.setImageResource(R.drawable.ic_score_right)
        // Only the star matching the level is highlighted
        when (mFaceLineModel.eyeAdultPoint) {
            1 -> view?.findViewById<ImageView>(R.id.star1)?.setImageResource(R.drawable.ic_score_left_on)
            2 -> view?.findViewById<ImageView>(R.id.star2)?.setImageResource(R.drawable.ic_score_middle_on)
            3 -> view?.findViewById<ImageView>(R.id.star3)?.setImageResource(R.drawable.ic_score_middle_on)
            4 -> view?.findViewById<ImageView>(R.id.star4)?.setImageResource(R.drawable.ic_score_middle_on)
            5 -> view?.findViewById<ImageView>(R.id.star5)?.setImageResource(R.drawable.ic_score_right_on)
        }

        // Each button passes a distinct integer to ResultButtonClickListener; the listener, not
        // this class, decides what each code does.
        view?.findViewById<MaterialButton>(R.id.tryListButton)
            ?.setOnClickListener(ResultButtonClickListener(this, 10))

        view?.findViewById<PushButton>(R.id.goldenRatioSimulator)
            ?.setOnClickListener(ResultButtonClickListener(this, 13))

        view?.findViewById<MaterialButton>(R.id.backTopButton)
            ?.setOnClickListener(ResultButtonClickListener(this, 14))

        // amazon
        val sex = if (mFaceLineModel.gender == Gender.Male) 1 else 2
        // The ulp_locale resource chooses the build's locale; only "jp" shows the recommendation
        // section, and any other value hides it.
        if (requireContext().getString(R.string.ulp_locale) == "jp") {
            view.findViewById<View>(R.id.amazonList)?.visibility = View.VISIBLE

            view.findViewById<TouchyWebView>(R.id.amazonWebView)?.also {
                // A colour value of 0 is fully transparent, so the layout behind shows through the
                // web view.
                it.setBackgroundColor(0)
                // MultiWebViewClient gets this fragment and the integer 8.
                it.webViewClient = MultiWebViewClient(this, 8)
            }?.loadUrl(
                Uri.parse(
                    String.format(
                        "https://app.rating-service.example/new/recommends/amazon?no=%d&sex=%d",
                        39,
                        sex
                    )
                ).buildUpon()
                    .appendQueryParameter("rank1", (6 - mFaceLineModel.faceHeightScore.rank.ordinal).toString())
                    .appendQueryParameter("rank2", (6 - mFaceLineModel.faceWidthScore.rank.ordinal).toString())
                    .appendQueryParameter("rank3", (6 - mFaceLineModel.faceWidthHeightScore.rank.ordinal).toString())
                    .appendQueryParameter("rank4", (6 - mFaceLineModel.faceLeftRightScore.rank.ordinal).toString())
                    .appendQueryParameter("rank5", (6 - mFaceLineModel.eyePositionScore.rank.ordinal).toString())
                    .appendQueryParameter("rank6", (6 - mFaceLineModel.eyeDistanceScore.rank.ordinal).toString())
                    .appendQueryParameter("rank7", (6 - mFaceLineModel.eyeWidthHeightScore.rank.ordinal).toString())
                    .appendQueryParameter("rank8", (6 - mFaceLineModel.eyeLeftRightScore.rank.ordinal).toString())
                    .appendQueryParameter("rank9", (6 - mFaceLineModel.nosePositionScore.rank.ordinal).toString())
                    .appendQueryParameter("rank10", (6 - mFaceLineModel.noseLeftRightScore.rank.ordinal).toString())
                    .appendQueryParameter("rank11", (6 - mFaceLineModel.mouthPositionScore.rank.ordinal).toString())
                    .appendQueryParameter(
                        "rank12",
                        (6 - mFaceLineModel.mouthTopBottomScore.rank.ordinal).toString()
                    )
                    .build()
                    .toString()
            )

            // The list button gets the same sex code that was put into the web view URL.
            view.findViewById<MaterialButton>(R.id.amazonListButton)
                ?.setOnClickListener(AmazonListClickListener(this, sex))
        } else {
            view.findViewById<View>(R.id.amazonList)?.visibility = View.GONE
        }


        val faceFileTagView = view.findViewById<View>(R.id.face_file_tag_view)
        val faceFileTagButton = view.findViewById<MaterialButton>(R.id.face_file_theme_button)

        // A safe cast: a missing or non-Uri extra yields null and skips the blurred thumbnail.
        val imageUri = activity?.intent?.extras?.get(ARG_IMAGE_URI) as? Uri
        if (imageUri != null) {
            view?.findViewById<ImageView>(R.id.face_file_tag_image_view)?.let {
                context?.let { context ->
                    try {
                        // The photo is blurred and then circle-cropped. DiskCacheStrategy.NONE
                        // keeps Glide from writing it to its disk cache. Load failures are
                        // reported asynchronously by Glide, so the catch only covers exceptions
                        // thrown while the request is being built.
                        Glide.with(context)
                            .load(imageUri)
                            .transform(
                                MultiTransformation(
                                    BlurTransformation(),
                                    CircleCrop()
                                )
                            )
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                            )
                            .into(it)
                    } catch (e: Exception) {
                        // A failed load leaves the image view unchanged
                    }
                }
            }
        }
        // The tag view and its button use different codes, 11 and 12, so the listener can tell
        // them apart.
        faceFileTagView?.setOnClickListener(ResultButtonClickListener(this, 11))
        faceFileTagButton?.setOnClickListener(
            ResultButtonClickListener(
                this,
                12,
            )
        )

        //顔型診断タグ
        val faceShapeTagView = view.findViewById<View>(R.id.face_shape_tag_view)
        // Same locale test as the recommendation section; the face-shape prompt is shown only for
        // "jp".
        val isJapaneseLanguage =
            requireContext().getString(R.string.ulp_locale) == "jp"
        faceShapeTagView?.visibility = if (isJapaneseLanguage) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Wired even when the prompt is hidden, so the listeners and texts are already in place
        // whatever visibility was set.
        faceShapeTagView?.let {
            it.findViewById<MaterialButton>(R.id.face_shape_tag_button)
                .setOnClickListener(ResultButtonClickListener(this, 8))
            // close_icon is used twice, once as a View for the code-9 click and once as an
            // ImageView for the face-shape icon, so both refer to the same widget.
            it.findViewById<View>(R.id.close_icon)
                .setOnClickListener(ResultButtonClickListener(this, 9))
            it.findViewById<TextView>(R.id.header_text).text = "顔型診断"
            it.findViewById<TextView>(R.id.body_text).text = "次はあなたの顔型のタイプを診断しよう！"
            it.findViewById<ImageView>(R.id.close_icon)
                .setImageResource(R.drawable.ic_face_shape_thema)
        }
    }

    /**
     * The when covers every Rank, so each rank maps to exactly one drawable.
     */
    private fun setRankImage(view: ImageView, rankType: FaceLineModel.Rank) {
        // Letters map to drawables one step apart from their names; for example, Rank.B shows
        // ic_rank_s and Rank.E shows ic_rank_c.
        when (rankType) {
            FaceLineModel.Rank.S -> view.setImageResource(R.drawable.ic_rank_extreme)
            FaceLineModel.Rank.A -> view.setImageResource(R.drawable.ic_rank_s_plus)
            FaceLineModel.Rank.B -> view.setImageResource(R.drawable.ic_rank_s)
            FaceLineModel.Rank.C -> view.setImageResource(R.drawable.ic_rank_a)
            FaceLineModel.Rank.D -> view.setImageResource(R.drawable.ic_rank_b)
            FaceLineModel.Rank.E -> view.setImageResource(R.drawable.ic_rank_c)
        }
    }

    /**
     * The keys are shared between newInstance, onCreate, onViewCreated, openDetail and the host
     * activity's intent, so renaming one breaks every reader of that key.
     */
    companion object {
        const val ARG_FACE_LINE_MODEL = "ARG_FACE_LINE_MODEL"
        const val ARG_IMAGE_URI = "ARG_IMAGE_URI"
        const val ARG_SIMILAR_NAME = "ARG_SIMILAR_NAME"

        /**
         * The model is stored as a Serializable, so FaceLineModel must stay Serializable for
         * onCreate's getSerializable cast to succeed after the fragment is recreated.
         */
        fun newInstance(faceLineModel: FaceLineModel, imageUri: Uri, similarName: String) = ResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FACE_LINE_MODEL, faceLineModel)
                putParcelable(ARG_IMAGE_URI, imageUri)
                putString(ARG_SIMILAR_NAME, similarName)
            }
        }
    }
}
