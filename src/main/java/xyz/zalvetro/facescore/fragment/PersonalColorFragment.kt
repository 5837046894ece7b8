/*
 * Shows the personal colour result for a FaceLineModel taken from the fragment arguments, and
 * hands its buttons to PersonalColorClickListener, RecommendClickListener and a Flutter hair
 * diagnosis screen. onCreate restores the model and scores it. onViewCreated then hides every
 * balloon and promotion button and reveals the text, icon, button and optional balloon for the
 * model's one season. It also shows the photo from the host activity's intent and, when the
 * is_release_flutter_button string is "jp", shows the hair banner and loads a recommendation web
 * page. startHairDiagnosis and onActivityResult are paired through request codes 2 and 3.
 */
package xyz.zalvetro.facescore.fragment

import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import app.facescore.listeners.ActivityMode
import app.facescore.listeners.MutableImageDecoderListener
import app.facescore.listeners.RecommendClickListener
import app.flutter.FlutterEngineIntents
import app.facescore.handlers.PersonalColorClickListener
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodChannel
import xyz.zalvetro.facescore.model.FaceLineModel.PersonalColor
import xyz.zalvetro.facescore.model.FaceLineModel
import app.platform.AnalyticsHandler
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.platform.VipState
import app.webview.MultiWebViewClient
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.activity.ResultParentActivity
import xyz.zalvetro.facescore.view.PushButton
import xyz.zalvetro.facescore.view.TouchyWebView

class PersonalColorFragment : Fragment() {

    /**
     * Set only in onCreate, and only when arguments exist. onViewCreated reads it unconditionally,
     * so the fragment must be created with arguments or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFaceLineModel: FaceLineModel
    var isReady: Boolean = false
    /**
     * Holds the decoded photo after onViewCreated, or stays null when the host intent carries no
     * image URI.
     */
    var imageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The cast throws if the stored value is missing or is not a FaceLineModel.
            this.mFaceLineModel = this.arguments!!.getSerializable("ARG_FACE_LINE_MODEL") as FaceLineModel
            // calcScore runs on the restored model before any view code reads it.
            this.mFaceLineModel.calcScore()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_personal_color, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the Flutter screen reports the screen
        // again.
        AnalyticsHandler.trackScreen("結果画面_パーソナルカラー", "PersonalColorFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts from a state with all four balloons hidden, so at most the one balloon chosen in
        // the when below ends up visible.
        hideBalloons(view)

        // The build flag is a string resource, and only the exact value "jp" shows the hair
        // diagnosis banner. Any other value collapses it with GONE.
        if (requireContext().getString(R.string.is_release_flutter_button) == "jp") {
            this.view?.findViewById<View>(R.id.hair_diagnosis_button)?.visibility = View.VISIBLE
        } else {
            this.view?.findViewById<View>(R.id.hair_diagnosis_button)?.visibility = View.GONE
        }

        // The listeners and texts are set even when the banner is GONE, so turning the flag on
        // needs no further wiring.
        this.view?.findViewById<View?>(R.id.hair_diagnosis_button)?.let { viewPushAd ->
            viewPushAd.findViewById<MaterialButton>(R.id.button)
                .setOnClickListener(PersonalColorClickListener(this, 0))
            viewPushAd.findViewById<View>(R.id.close_button)
                .setOnClickListener(PersonalColorClickListener(this, 1))

            viewPushAd.findViewById<TextView>(R.id.text_title).text = "髪型診断"
            viewPushAd.findViewById<TextView>(R.id.text_description).text = "次はあなたに似合うヘアースタイルを診断してみましょう！"
            (viewPushAd.findViewById<ImageView>(R.id.close_button)).setImageResource(R.drawable.ic_close_white)
        }

        // INVISIBLE keeps each button's layout space, so revealing one of them below does not
        // shift the rest of the layout.
        view.findViewById<PushButton>(R.id.advertisement_f).visibility = View.INVISIBLE
        view.findViewById<PushButton>(R.id.advertisement_s).visibility = View.INVISIBLE
        view.findViewById<PushButton>(R.id.advertisement_w).visibility = View.INVISIBLE
        view.findViewById<PushButton>(R.id.advertisement_a).visibility = View.INVISIBLE

        // Each season fills the same three text views and the icon from its own resources, then
        // reveals exactly one promotion button: Spring the _f one, Summer _s, Autumn _w and Winter
        // _a.
        when (mFaceLineModel.personalColor) {
            PersonalColor.Spring -> {
                view.findViewById<TextView>(R.id.diagnosis_text).text = getString(R.string.titled_title)
                view.findViewById<TextView>(R.id.illustrate_title).text =
                    getString(R.string.titled_text)
                view.findViewById<TextView>(R.id.befor_title).text =
                    getString(R.string.titled_before_message)

                view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.fashissta)
                view.findViewById<PushButton>(R.id.advertisement_f).visibility = View.VISIBLE

                // The balloon flag defaults to true when it has never been written to the "data"
                // preferences. So on a first visit the balloon beside the revealed button shows.
                requireContext().let { context ->
                    if (context.getSharedPreferences("data", Context.MODE_PRIVATE)
                            .getBoolean(
                                "PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON",
                                true
                            )
                    ) {
                        view.findViewById<ImageView>(R.id.advertisement_f_balloon).visibility =
                            View.VISIBLE
                    }
                }
            }

            PersonalColor.Summer -> {
                view.findViewById<TextView>(R.id.diagnosis_text).text = getString(R.string.titlem_title)
                view.findViewById<TextView>(R.id.illustrate_title).text =
                    getString(R.string.titlem_text)
                view.findViewById<TextView>(R.id.befor_title).text =
                    getString(R.string.titlem_before_message)

                view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.fashiscanner)
                view.findViewById<PushButton>(R.id.advertisement_s).visibility = View.VISIBLE

                requireContext().let { context ->
                    if (context.getSharedPreferences("data", Context.MODE_PRIVATE)
                            .getBoolean(
                                "PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON",
                                true
                            )
                    ) {
                        view.findViewById<ImageView>(R.id.advertisement_s_balloon).visibility =
                            View.VISIBLE
                    }
                }
            }

            PersonalColor.Autumn -> {
                view.findViewById<TextView>(R.id.diagnosis_text).text = getString(R.string.titlew_title)
                view.findViewById<TextView>(R.id.illustrate_title).text =
                    getString(R.string.titlew_text)
                view.findViewById<TextView>(R.id.befor_title).text =
                    getString(R.string.titlew_before_message)

                view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.faction)
                view.findViewById<PushButton>(R.id.advertisement_w).visibility = View.VISIBLE

                requireContext().let { context ->
                    val pref = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                    // Same preference key and default as the other seasons, read here through a
                    // local pref.
                    if (pref.getBoolean("PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON", true)) {
                        view.findViewById<ImageView>(R.id.advertisement_w_balloon).visibility =
                            View.VISIBLE

                    }
                }
            }

            PersonalColor.Winter -> {
                view.findViewById<TextView>(R.id.diagnosis_text).text = getString(R.string.titlea_title)
                view.findViewById<TextView>(R.id.illustrate_title).text =
                    getString(R.string.titlea_text)
                view.findViewById<TextView>(R.id.befor_title).text =
                    getString(R.string.titlea_before_message)

                view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.facestyle)
                view.findViewById<PushButton>(R.id.advertisement_a).visibility = View.VISIBLE

                requireContext().let { context ->
                    if (context.getSharedPreferences("data", Context.MODE_PRIVATE)
                            .getBoolean(
                                "PREF_NEED_SHOW_PERSONAL_COLOR_TAP_BALLOON",
                                true
                            )
                    ) {
                        view.findViewById<ImageView>(R.id.advertisement_a_balloon).visibility =
                            View.VISIBLE
                    }
                }
            }

            else -> {}
        }

        // Codes 2 and 3 go to the see-results and home buttons. Codes 4 to 7 go to the four
        // promotion buttons in f, s, w, a order, and 8 goes to the action button.
        this.view?.findViewById<MaterialButton?>(R.id.see_results)
            ?.setOnClickListener(PersonalColorClickListener(this, 2))
        this.view?.findViewById<MaterialButton?>(R.id.see_home)?.setOnClickListener(PersonalColorClickListener(this, 3))

        // 宣伝
        this.view?.findViewById<PushButton?>(R.id.advertisement_f)
            ?.setOnClickListener(PersonalColorClickListener(this, 4))
        this.view?.findViewById<PushButton?>(R.id.advertisement_s)
            ?.setOnClickListener(PersonalColorClickListener(this, 5))
        this.view?.findViewById<PushButton?>(R.id.advertisement_w)
            ?.setOnClickListener(PersonalColorClickListener(this, 6))
        this.view?.findViewById<PushButton?>(R.id.advertisement_a)
            ?.setOnClickListener(PersonalColorClickListener(this, 7))
        this.view?.findViewById<MaterialButton?>(R.id.action_button)?.setOnClickListener(PersonalColorClickListener(this, 8))

        // The image URI comes from the host activity's intent extras, not from this fragment's
        // arguments. A missing extra simply skips the photo.
        val imageUri = activity!!.intent.extras?.get("ARG_IMAGE_URI") as Uri?
        if (imageUri != null) {
            // ImageDecoder decoding runs synchronously on the calling thread here.
            imageBitmap = ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    activity!!.contentResolver,
                    imageUri!!
                ),
                MutableImageDecoderListener(3)
            )
            view.findViewById<ImageView>(R.id.imageView).setImageBitmap(imageBitmap)
        }
        // Only Gender.Male maps to 1. Every other value, including female, maps to 2.
        val gender = if (mFaceLineModel.gender == Gender.Male) 1 else 2

        // If personalColor is null, the template writes the text "null" as the parameter value.
        val colorParam = "&personal-color=${mFaceLineModel.personalColor?.rawValue}"

        // Same "jp" flag as the hair banner. It also controls the see_button view and whether the
        // web view and look_more button are set up at all.
        if (requireContext().getString(R.string.is_release_flutter_button) == "jp") {
          this.view?.findViewById<View>(R.id.see_button)?.visibility = View.VISIBLE
        } else {
          this.view?.findViewById<View>(R.id.see_button)?.visibility = View.GONE
        }
        if (requireContext().getString(R.string.is_release_flutter_button) == "jp") {
          this.view?.findViewById<TouchyWebView?>(R.id.web_view)?.let { webView ->
            webView.webViewClient = MultiWebViewClient(this, 7)
            webView.setBackgroundColor(Color.TRANSPARENT)

            // The colour parameter is appended to the format string before formatting. For a male
            // model the result reads "...amazon?no=43&sex=1&personal-color=" followed by the
            // colour's rawValue.
            webView.loadUrl(
                String.format("https://app.recommend-host.example/new/recommends/amazon?no=%d&sex=%d" + colorParam, 43, gender)
            )
          }
          // The same colour parameter and gender are passed on, so "look more" uses the same
          // parameters as the embedded page.
          this.view?.findViewById<MaterialButton?>(R.id.look_more)
            ?.setOnClickListener(RecommendClickListener(this, colorParam, gender, 1))
        }
    }

    /**
     * Logs a select_content event tagged with the current screen name. It then opens the cached
     * Flutter engine's hair diagnosis route, and the request code depends on the host activity's
     * mode.
     */
    fun startHairDiagnosis() {
        val analytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
        val bundle = Bundle()
        bundle.putString("item_id", "髪型診断するボタン")
        bundle.putString("content_type", VipState.currentScreenName)
        analytics.logEvent("select_content", bundle)

        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        val activity = activity as ResultParentActivity
        if (activity.mode == ActivityMode.record) {
            let {
                val builder: FlutterActivity.CachedEngineIntentBuilder = FlutterEngineIntents.createEngineIntentBuilder()
                // The route is sent over route_channel before the activity is launched, so the
                // engine is told which screen to open before it is shown.
                val intent = builder.build(requireActivity().baseContext)
                // Tell the Flutter side which screen to open
                MethodChannel(VipState.engineProvider.getEngine(requireContext()).dartExecutor, "route_channel")
                    .invokeMethod("setRoute", "/hair_diagnosis")
                // Request code 2 marks a launch from record mode. onActivityResult finishes the
                // host activity for it.
                startActivityForResult(
                    intent,
                    2
                )
            }
        } else {
            activity.let { a ->
                val builder: FlutterActivity.CachedEngineIntentBuilder = FlutterEngineIntents.createEngineIntentBuilder()
                val intent = builder.build(requireActivity().baseContext)
                MethodChannel(VipState.engineProvider.getEngine(requireContext()).dartExecutor, "route_channel")
                    .invokeMethod("setRoute", "/hair_diagnosis")
                // Request code 3 marks a launch from any other mode. onActivityResult sends the
                // host back to its top screen.
                startActivityForResult(
                    intent,
                    3
                )
            }
        }
    }

    /**
     * The result code and data are ignored, so the host reacts the same way however the Flutter
     * screen closes. Request codes other than 2 and 3 do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity as ResultParentActivity
        when (requestCode) {
            2 -> {
                activity.finish()
            }

            3 -> {
                activity.openTopScreen()
            }
        }
    }

    companion object {
        /**
         * Stores the model as a Serializable and the image URI as a Parcelable in a fresh
         * arguments Bundle, under ResultFragment's key constants.
         */
        fun newInstance(faceLineModel: FaceLineModel, imageUri: Uri) = PersonalColorFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ResultFragment.ARG_FACE_LINE_MODEL, faceLineModel)
                putParcelable(ResultFragment.ARG_IMAGE_URI, imageUri)
            }
        }

        /**
         * 広告バルーンを非表示にする
         */
        fun hideBalloons(view: View?) {
            // Each lookup is null-safe, so a null view or a layout without these ids just leaves
            // the missing balloons untouched.
            view?.findViewById<ImageView?>(R.id.advertisement_f_balloon)?.also { image -> image.visibility = View.INVISIBLE }
            view?.findViewById<ImageView?>(R.id.advertisement_s_balloon)?.also { image -> image.visibility = View.INVISIBLE }
            view?.findViewById<ImageView?>(R.id.advertisement_w_balloon)?.also { image -> image.visibility = View.INVISIBLE }
            view?.findViewById<ImageView?>(R.id.advertisement_a_balloon)?.also { image -> image.visibility = View.INVISIBLE }
        }
    }
}
