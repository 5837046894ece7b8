/*
 * Runs the home screen fragment. It shows the newest stored face measurement and the results of
 * several other diagnoses read from shared preferences. onCreateView reads the newest
 * MeasurementRecord from Realm. onViewCreated then binds the score, the date and the button
 * listeners. onResume reads the record again and rebinds every card, so results saved while the
 * screen was away appear when it comes back. Many cards, and the weather and fortune block, appear
 * only when the locale string resource is "jp". Taps go to MyDataClickListener with numeric ids,
 * and the open... methods start Flutter routes over a method channel.
 */
package xyz.zalvetro.facescore.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

import io.flutter.plugin.common.MethodChannel
import io.realm.Realm
import io.realm.Sort

import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections

import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import xyz.zalvetro.facescore.R

import analytics.AnalyticsProvider
import callback.FragmentCallback
import app.flutter.FlutterEngineIntents
import app.util.AppHelper
import app.dispatch.CallbackDispatcher
import app.facescore.listeners.ResultClickListener
import app.facescore.handlers.MenuClickListener as MyDataClickListener
import xyz.zalvetro.facescore.model.FaceLineModel
import app.model.MeasurementRecord
import xyz.zalvetro.facescore.other.Util.Companion.Gender
import app.platform.VipState
import app.webview.MultiWebViewClient

class MyDataFragment : Fragment() {

    @JvmField
    var imageHidden: Boolean = false

    @JvmField
    var faceBitmap: Bitmap? = null

    /**
     * The newest MeasurementRecord by descending "index". onCreateView sets it and onResume sets
     * it again. onViewCreated, bindScoreSummary and loadStylingPage read it with !!, so a record
     * must exist before the view is bound.
     */
    @JvmField
    var faceRecord: MeasurementRecord? = null

    /**
     * Index of the record whose face image onResume last passed to Glide. It lets onResume skip
     * reloading the same image. Null means nothing has been loaded into the current view.
     */
    @JvmField
    var loadedRecordId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sorting by "index" descending and taking the first result picks the newest record. When
        // the table is empty, faceRecord keeps its previous value, which is null on a new
        // fragment.
        val realm = Realm.getDefaultInstance()
        val query = realm.where(MeasurementRecord::class.java)
        query.sort("index", Sort.DESCENDING)
        val results = query.findAll()

        if (results.size != 0) {
            // This assignment must happen here, before onViewCreated runs, because onViewCreated
            // reads faceRecord at once to bind the score and the date.
            this.faceRecord = results[0] as MeasurementRecord
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_data, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ImageView of a recreated view starts empty. Clearing the id makes onResume load the
        // face image again instead of relying on the id recorded for the old view.
        loadedRecordId = null
    }

    /**
     * Rebinds the whole screen each time the fragment returns to the foreground, in a fixed order.
     * The steps are: weather freshness check, visit counter and review prompt, record reload and
     * score, VIP and analytics state, styling page, skin and body cards, hair, fortune and
     * weather, mask overlays, face image, face shape, mirror icon, and, for the "jp" locale only,
     * the category cards. Most steps read preferences on each call, so values saved by other
     * screens show up here.
     */
    override fun onResume() {
        super.onResume()

        // 1. 天気データの取得 (日本版の場合のみ)
        if (requireContext().getString(R.string.locale) == "jp") {
            // fetchWeather returns before the response arrives, and FragmentCallback handles the
            // response. getJSONObject throws JSONException when the cached JSON has no "today"
            // object.
            val weatherData = AppHelper.getWeatherJson(requireContext())
            // データが存在しない、もしくは本日更新分でない場合はサーバーへ取りに行く
            if (weatherData == null) {
                fetchWeather()
            } else {
                val todayObj = weatherData.getJSONObject("today")
                val targetDate = todayObj?.getString("target_date")
                // ISO_LOCAL_DATE renders today as yyyy-MM-dd. The cached target_date must use
                // exactly that form to compare equal; any other form causes a fetch on every
                // resume.
                val todayFormatter = DateTimeFormatter.ISO_LOCAL_DATE
                val todayStr = java.time.LocalDate.now().format(todayFormatter)
                if (targetDate != todayStr) {
                    fetchWeather()
                }
            }
        }

        // 2. ホーム画面の表示回数をインクリメント
        var count = AppHelper.getDataPreferences(requireContext()).getInt("PREF_HOME_SHOW_COUNT", 0)
        // The counter is read, incremented and written back with commit, which writes
        // synchronously, so the value tested below is the one just stored.
        count++
        AppHelper.getDataPreferences(requireContext()).edit().putInt("PREF_HOME_SHOW_COUNT", count).commit()

        // 3. 3回に1回、かつまだ評価ダイアログを出していない場合に評価ダイアログを表示
        val reviewed = AppHelper.getDataPreferences(requireContext()).getBoolean("PREF_REVIEWED", false)
        // If the stored counter was 2 before this visit, it becomes 3 and 3 % 3 == 0 passes; at 4
        // or 5 the test fails, and it passes again at 6.
        if (count % 3 == 0 && !reviewed) {
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            // requestReviewFlow runs asynchronously. The flow is launched only if that request
            // succeeded; a failed request shows nothing.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result

                    // launchReviewFlow の完了を監視する
                    val flow = manager.launchReviewFlow(this.requireActivity(), reviewInfo)
                    // The completion of the launch task goes to CallbackDispatcher with id 23. The
                    // unchecked cast lets that object serve as an OnCompleteListener<Void>.
                    @Suppress("UNCHECKED_CAST") flow.addOnCompleteListener(CallbackDispatcher(this, 23) as OnCompleteListener<Void>)
                }
            }
        }

        // 4. 計測データの再読み込み
        val realm = Realm.getDefaultInstance()
        val query = realm.where(MeasurementRecord::class.java)
        query.sort("index", Sort.DESCENDING)
        val results = query.findAll()

        // Reloading here picks up a measurement added while the screen was in the background. An
        // empty table sets faceRecord to null, and the lines below need a record to exist.
        faceRecord = if (results.isEmpty()) {
            null
        } else {
            results[0] as MeasurementRecord
        }

        // calcScore is called before the model is passed to bindScoreSummary and setScoreStars,
        // which read its totalPoint, personalColor and eyeAdultPoint.
        val faceLineModel = faceRecord!!.buildSummary()
        faceLineModel.calcScore()
        val view01 = requireView()
        bindScoreSummary(view01, faceLineModel)
        val view02 = requireView()
        setScoreStars(view02, faceLineModel)

        // The upgrade button stays visible only while AppHelper.isVipMode reports a non-VIP user.
        view?.findViewById<Button>(R.id.btn_upgrade)?.visibility = if (AppHelper.isVipMode(requireContext())) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 5. アナリティクス用の性別・VIPパラメータ送信
        faceRecord?.let { record ->
            record.buildSummary().gender?.let { gender ->
                AnalyticsProvider.getAnalytics().setUserProperty("sex", if (gender == Gender.Male) "1" else "2")
            }
        }
        // The "vip" user property is set on every resume: "1" in VIP mode and "0" otherwise. The
        // "sex" property just above is set only when the record's summary has a gender: "1" for
        // Male and "2" for any other value.
        AnalyticsProvider.getAnalytics()
            .setUserProperty("vip", if (AppHelper.isVipMode(requireContext())) "1" else "0")

        // 6. スタイリングページのロード
        view?.findViewById<WebView>(R.id.web_view)?.let { loadStylingPage(it) }

        // 7. 肌データの表示上書き
        val skinDiagnosisStage = AppHelper.getSkinDiagnosisResultNo(requireContext())
        // A stored stage of 0 means no skin diagnosis yet. getSkinDiagnosisResultNo must return a
        // non-null value here because of the !!.
        val isSkinDiagnosed = 0L != skinDiagnosisStage!!.toLong()
        // The "nodiagnosis" and "noncontent" views form one set and the diagnosis views form the
        // other. The two sets take opposite visibilities, so only the not-diagnosed layout or only
        // the result layout is shown.
        view?.findViewById<ImageView>(R.id.nodiagnosis_skin_level_star1)?.visibility = if (isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.nodiagnosis_skin_level_star)?.visibility = if (isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<TextView>(R.id.nodiagnosis_skin_level_text)?.visibility = if (isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.noncontent_skin)?.visibility = if (isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.diagnosis_skin_jyosho)?.visibility = if (!isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<TextView>(R.id.diagnosis_skin_level_date)?.visibility = if (!isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.diagnosis_skin_arrow)?.visibility = if (!isSkinDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.content_skin)?.visibility = if (!isSkinDiagnosed) View.GONE else View.VISIBLE

        if (isSkinDiagnosed) {
            // 未診断用テキストを隠す
            view?.findViewById<TextView>(R.id.nodiagnosis_skin_level_text)?.visibility = View.GONE
            val skinLevel = AppHelper.getSkinDiagnosisResultNo(requireContext())!!.toInt()
            val skinIcon: Int
            val skinLevelText1: Int
            val skinLevelText2: Int
            val color: Int

            // Stages 5 to 8 reuse the note string, text string and card color of stages 1 to 4 but
            // have their own icons. For example, stage 6 shows skin_level_icon6 with the stage 2
            // texts on a ZenMagentaCard background. Any other value sets the icon and both texts
            // to 0.
            when (skinLevel) {
                1 -> {
                    skinIcon = R.drawable.skin_level_icon1
                    skinLevelText1 = R.string.skin_level_note1
                    skinLevelText2 = R.string.skin_level_text1
                    color = R.color.ZenYellowCard
                }

                2 -> {
                    skinIcon = R.drawable.skin_level_icon2
                    skinLevelText1 = R.string.skin_level_note2
                    skinLevelText2 = R.string.skin_level_text2
                    color = R.color.ZenMagentaCard
                }

                3 -> {
                    skinIcon = R.drawable.skin_level_icon3
                    skinLevelText1 = R.string.skin_level_note3
                    skinLevelText2 = R.string.skin_level_text3
                    color = R.color.ZenOrangeCard
                }

                4 -> {
                    skinIcon = R.drawable.skin_level_icon4
                    skinLevelText1 = R.string.skin_level_note4
                    skinLevelText2 = R.string.skin_level_text4
                    color = R.color.ZenLimeCard
                }

                5 -> {
                    skinIcon = R.drawable.skin_level_icon5
                    skinLevelText1 = R.string.skin_level_note1
                    skinLevelText2 = R.string.skin_level_text1
                    color = R.color.ZenYellowCard
                }

                6 -> {
                    skinIcon = R.drawable.skin_level_icon6
                    skinLevelText1 = R.string.skin_level_note2
                    skinLevelText2 = R.string.skin_level_text2
                    color = R.color.ZenMagentaCard
                }

                7 -> {
                    skinIcon = R.drawable.skin_level_icon7
                    skinLevelText1 = R.string.skin_level_note3
                    skinLevelText2 = R.string.skin_level_text3
                    color = R.color.ZenOrangeCard
                }

                8 -> {
                    skinIcon = R.drawable.skin_level_icon8
                    skinLevelText1 = R.string.skin_level_note4
                    skinLevelText2 = R.string.skin_level_text4
                    color = R.color.ZenLimeCard
                }

                else -> {
                    // Zero marks an unknown stage. The check below then skips setting the icon and
                    // texts, but the card is still tinted ZenYellowCard.
                    skinIcon = 0
                    skinLevelText1 = 0
                    skinLevelText2 = 0
                    color = R.color.ZenYellowCard
                }
            }

            if (skinIcon != 0) {
                view?.findViewById<ImageView>(R.id.diagnosis_skin_level_icon)?.setImageResource(skinIcon)
                view?.findViewById<TextView>(R.id.diagnosis_skin_level_text)?.setText(skinLevelText1)
                view?.findViewById<TextView>(R.id.diagnosis_skin_level_note)?.setText(skinLevelText2)
            }

            // 日時の反映
            val date =
                AppHelper.getFlutterPreferences(requireContext()).getString("skin_diagnosis_result_date", null)
            // The date string from the Flutter preferences is shown as stored, without parsing.
            // When it is absent, the date view keeps its previous text.
            if (date != null) {
                view?.findViewById<TextView>(R.id.diagnosis_skin_level_date)?.setText(date)
            }

            // Calling mutate() on a new copy from the constant state gives this card its own
            // drawable state, so the tint does not spread to other views that use round_def_card.
            val bgSkin =
                requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()
                    ?.mutate()
            bgSkin?.setTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        color,
                        null
                    )
                )
            )
            // SRC_IN keeps the drawable's shape and alpha and replaces its colors with the tint
            // color.
            bgSkin?.setTintMode(PorterDuff.Mode.SRC_IN)

            view?.findViewById<View>(R.id.content_skin)?.background =
                bgSkin
        }

        // 体型の表示上書き
        val bodyDiagnosisResult = AppHelper.getBodyDiagnosisType(requireContext())
        // Null and the empty string both count as not diagnosed. Any other string counts as
        // diagnosed, even one outside "1" to "6".
        val isBodyDiagnosed = bodyDiagnosisResult != null && bodyDiagnosisResult != ""

        view?.findViewById<ImageView>(R.id.nodiagnosis_body_header_icon)?.visibility = if (isBodyDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.nodiagnosis_body_icon)?.visibility = if (isBodyDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.noncontent_body)?.visibility = if (isBodyDiagnosed) View.GONE else View.VISIBLE
        view?.findViewById<TextView>(R.id.nodiagnosis_body_level_text)?.visibility = if (isBodyDiagnosed) View.GONE else View.VISIBLE

        view?.findViewById<View>(R.id.diagnosis_body_card_background)?.visibility = if (isBodyDiagnosed) View.VISIBLE else View.GONE
        view?.findViewById<ImageView>(R.id.diagnosis_body_arrow)?.visibility = if (isBodyDiagnosed) View.VISIBLE else View.GONE
        view?.findViewById<TextView>(R.id.diagnosis_body_level_date)?.visibility = if (isBodyDiagnosed) View.VISIBLE else View.GONE
        view?.findViewById<ImageView>(R.id.diagnosis_body_jyosho)?.visibility = if (isBodyDiagnosed) View.VISIBLE else View.GONE

        if (isBodyDiagnosed) {
            // Each branch sets the icon and the level text and yields a color resource, which is
            // stored in bodyLevelText for the card tint. Types 1 and 4, 2 and 5, and 3 and 6 share
            // text and color but differ in icon. An unknown type changes only the color, to
            // ZenLimeCard, and leaves the icon and text as they were.
            val bodyLevelText = when (bodyDiagnosisResult) {
                "1" -> {
                    view?.findViewById<ImageView>(R.id.diagnosis_body_icon)?.setImageResource(R.drawable.body_level_icon0)
                    view?.findViewById<TextView>(R.id.diagnosis_body_level_text)?.setText(R.string.body_level_0)
                    R.color.body_level_0
                }
                "2" -> {
                    view?.findViewById<ImageView>(R.id.diagnosis_body_icon)?.setImageResource(R.drawable.body_level_icon20)
                    view?.findViewById<TextView>(R.id.diagnosis_body_level_text)?.setText(R.string.body_level_1)
                    R.color.body_level_1
                }
                "3" -> {
                    view?.findViewById<ImageView>(R.id.diagnosis_body_icon)?.setImageResource(R.drawable.body_level_icon10)
                    view?.findViewById<TextView>(R.id.diagnosis_body_level_text)?.setText(R.string.body_level_n1)
                    R.color.body_level_n1
                }
                "4" -> {
                    view?.findViewById<ImageView>(R.id.diagnosis_body_icon)?.setImageResource(R.drawable.body_level_icon21)
                    view?.findViewById<TextView>(R.id.diagnosis_body_level_text)?.setText(R.string.body_level_0)
                    R.color.body_level_0
                }
                "5" -> {
                    view?.findViewById<ImageView>(R.id.diagnosis_body_icon)?.setImageResource(R.drawable.body_level_icon22)
                    view?.findViewById<TextView>(R.id.diagnosis_body_level_text)?.setText(R.string.body_level_1)
                    R.color.body_level_1
                }
                "6" -> {
                    view?.findViewById<ImageView>(R.id.diagnosis_body_icon)?.setImageResource(R.drawable.body_level_icon11)
                    view?.findViewById<TextView>(R.id.diagnosis_body_level_text)?.setText(R.string.body_level_n1)
                    R.color.body_level_n1
                }
                else -> R.color.ZenLimeCard
            }

            // 背景カードのカラー適用
            val bgBody = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
            bgBody?.setTintList(ColorStateList.valueOf(resources.getColor(bodyLevelText, null)))
            bgBody?.setTintMode(PorterDuff.Mode.SRC_IN)
            view?.findViewById<View>(R.id.diagnosis_body_card_background)?.background = bgBody

            // 体型診断日の反映
            val bodyDate = AppHelper.getFlutterPreferences(requireContext()).getString("body_diagnosis_result_date", null)
            if (bodyDate != null) {
                view?.findViewById<TextView>(R.id.diagnosis_body_level_date)?.setText(bodyDate)
            }
        }

        // bindHairCard and bindFortuneAndWeather find their views through the fragment's view,
        // which exists during onResume. Passing false means bindFortuneAndWeather does not write
        // its placeholder weather texts.
        bindHairCard()
        bindFortuneAndWeather(false)

        val cardBg = view?.findViewById<View>(R.id.create_golden_ratio_card)
        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        // Only whether the key exists matters; its value is not read here, so any stored entry
        // hides the mask.
        val contains = prefs.contains("golden_ratio_usage_data")

        // 利用データがあればマスクを隠す
        val untriedMask = view?.findViewById<ImageView>(R.id.untried_mask1)
        untriedMask?.visibility = if (contains) View.GONE else View.VISIBLE

        // 計測結果がある場合のみ顔画像を読み込む
        faceRecord?.let { record ->
            val imageView = view?.findViewById<ImageView>(R.id.youngage_face_image)
            imageView?.let { target ->
                this.context?.let { ctx ->
                    // 表示中と同じIDなら読み込みを省く
                    if (loadedRecordId == null || loadedRecordId != record.getIndex()) {
                        val imageUri = record.getImageUri(ctx)
                        val path = imageUri?.path
                        // ファイルが存在するか最終確認
                        if (path != null && File(path).exists()) {
                            // CenterCrop followed by CircleCrop fills the view and cuts the image
                            // to a circle. DiskCacheStrategy.NONE stops Glide from writing this
                            // image to its disk cache.
                            Glide.with(ctx)
                                .load(imageUri)
                                .transform(CenterCrop(), CircleCrop())
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                // どの表示先に描くかを指定
                                .into(target)

                            // 現在表示しているIDを記録
                            loadedRecordId = record.getIndex()
                        }
                    }
                }
            }
        }
        // A tap on the golden ratio card goes to MyDataClickListener with id 1.
        cardBg?.setOnClickListener(MyDataClickListener(this, 1))

        // 髪の色のUIコントロール
        view?.findViewById<ImageView>(R.id.untried_mask2)?.let { mask ->
            val context2 = requireContext()
            val prefs2 = context2.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            // Like the golden ratio mask, each hair mask is hidden as soon as its result key
            // exists in the Flutter preferences.
            val hasHairColor = prefs2.contains("hair_color_simulation_result_json")
            mask.visibility = if (hasHairColor) View.GONE else View.VISIBLE
        }

        // 髪型のUIコントロール
        view?.findViewById<ImageView>(R.id.untried_mask3)?.let { mask ->
            val context3 = requireContext()
            val prefs3 = context3.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val hasHairStyle = prefs3.contains("hair_style_simulation_result_json")
            mask.visibility = if (hasHairStyle) View.GONE else View.VISIBLE
        }

        // The hair color button uses id 4 and the hair style button uses id 5.
        view?.findViewById<View>(R.id.btn_hair_color)?.setOnClickListener(MyDataClickListener(this, 4))
        view?.findViewById<View>(R.id.btn_hair_style)?.setOnClickListener(MyDataClickListener(this, 5))

        bindFaceShapeCard()

        val context4 = requireContext()
        // The mirror icon uses the first-tap drawable until PREF_MIRROR_FIRST_TAP is stored as
        // false. The default of true covers a new install.
        val isFirstTap = AppHelper.getDataPreferences(context4).getBoolean("PREF_MIRROR_FIRST_TAP", true)
        val resId = if (isFirstTap) R.drawable.mirror_selfcamera_button else R.drawable.mirror_selfcamera_button2
        view?.findViewById<ImageView>(R.id.diagnosis_mirror_icon)?.setImageResource(resId)

        // 診断モジュールの統制
        val context5 = requireContext()
        // The category card block is filled only for the "jp" locale; other locales hide the whole
        // category_card.
        val isJp = context5.getString(R.string.locale) == "jp"

        if (isJp) {
            view?.findViewById<View>(R.id.category_card)?.visibility = View.VISIBLE
            val categoryCard = view?.findViewById<View>(R.id.category_fashion_match)
            val context6 = requireContext()
            val prefs6 = context6.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val jsonStr6 = prefs6.getString("fashion_match_diagnosis_result_json", null)
            val result6 = if (jsonStr6 != null) JSONObject(jsonStr6) else null
            // A stored fashion result counts as done. The JSONObject constructor throws
            // JSONException if the stored string is not valid JSON.
            val isFashionDone = result6 != null

            categoryCard?.findViewById<View>(R.id.category_name)?.visibility = if (!isFashionDone) View.GONE else View.VISIBLE
            categoryCard?.findViewById<View>(R.id.categoryResult)?.visibility = if (!isFashionDone) View.GONE else View.VISIBLE
            categoryCard?.findViewById<View>(R.id.categoryResultText)?.visibility = if (!isFashionDone) View.GONE else View.VISIBLE
            // The header image is first made visible and reset. It is set INVISIBLE again when a
            // result exists, so it keeps its space while the tinted background and the headline
            // show.
            categoryCard?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.VISIBLE
            categoryCard?.findViewById<ImageView>(R.id.category_card_header_image)?.setImageDrawable(requireContext().getDrawable(R.drawable.category_fashion_match))

            if (isFashionDone) {
                categoryCard?.findViewById<TextView>(R.id.category_name)?.text = "ファッション診断"
                val bg = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
                bg?.setTintList(ColorStateList.valueOf(resources.getColor(R.color.ZenOrange, null)))
                bg?.setTintMode(PorterDuff.Mode.SRC_IN)
                // The headline is read from the "overall" object. getJSONObject and getString
                // throw JSONException when either key is missing.
                categoryCard?.findViewById<TextView>(R.id.categoryResult)?.text = result6?.getJSONObject("overall")?.getString("headline")
                categoryCard?.findViewById<View>(R.id.category_card_background)?.background = bg
                categoryCard?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.INVISIBLE
            }
            categoryCard?.setOnClickListener(MyDataClickListener(this, 6))

            bindFirstImpressionCard()
            bindCelebrityCard()
            bindAnimalCard()
        } else {
            view?.findViewById<View>(R.id.category_card)?.visibility = View.GONE
        }
    }

    /**
     * Runs once per view, after onCreateView has loaded faceRecord. The host activity must be an
     * AppCompatActivity for the toolbar cast to succeed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        // The score and stars are bound here as well as in onResume, so the view shows data from
        // its first frame. The date is bound only here.
        val faceLineModel = faceRecord!!.buildSummary()
        faceLineModel.calcScore()

        val dateView = view.findViewById<TextView>(R.id.dateText)
        dateView.text = faceRecord!!.formatDate()

        bindScoreSummary(view, faceLineModel)
        setScoreStars(view, faceLineModel)

        // Each button gets its own MyDataClickListener with a fixed id. Across this class the ids
        // 0 to 21 are each passed exactly once.
        view.findViewById<Button>(R.id.btn_premium).setOnClickListener(
            MyDataClickListener(
                this,
                9
            )
        )
        view.findViewById<Button>(R.id.btn_upgrade).setOnClickListener(
            MyDataClickListener(
                this,
                15
            )
        )
        view.findViewById<Button>(R.id.btn_camera).setOnClickListener(
            MyDataClickListener(
                this,
                16
            )
        )

        view.findViewById<View>(R.id.nodiagnosis_mirror_button).setOnClickListener(
            MyDataClickListener(this, 17)
        )

        // ResultClickListener receives the root view as well as id 1.
        view.findViewById<MaterialButton>(R.id.btn_ai)?.setOnClickListener(
            ResultClickListener(this, 1, view)
        )
        // 体型カード
        view.findViewById<LinearLayout>(R.id.diagnosis_body_card)?.setOnClickListener(
            MyDataClickListener(this, 18)
        )
        // 体型未診断
        view.findViewById<View>(R.id.noncontent_body)?.setOnClickListener(
            MyDataClickListener(this, 19)
        )
        // 肌カード
        view.findViewById<LinearLayout>(R.id.diagnosis_skin_card)?.setOnClickListener(
            MyDataClickListener(this, 20)
        )
        // 肌未診断
        view.findViewById<View>(R.id.noncontent_skin)?.setOnClickListener(
            MyDataClickListener(this, 21)
        )
    }

    companion object {
        /**
         * Maps a weather label from the forecast JSON to a drawable. Unknown labels and null fall
         * back to weather_other, and some labels share a drawable, such as the two labels that map
         * to gaxerain.
         */
        @JvmStatic
        fun weatherIconId(icon: String?): Int {
            return when (icon) {
                "晴れ" -> R.drawable.sun
                "小雨" -> R.drawable.umbrella
                "雨" -> R.drawable.heavyraining
                "大雨" -> R.drawable.gaxerain
                "くもり" -> R.drawable.cloud
                "雪" -> R.drawable.snowflake
                "大雪" -> R.drawable.heavysnow
                "みぞれ" -> R.drawable.sleet
                "嵐" -> R.drawable.gaxerain
                "霧", "砂塵", "火山灰" -> R.drawable.weather_other
                else -> R.drawable.weather_other
            }
        }

        // 全段を未選択にしてから該当段のみ選択状態にする
        @JvmStatic
        fun setScoreStars(view: View, faceLineModel: FaceLineModel) {
            view.findViewById<ImageView>(R.id.score_level1)?.setImageResource(R.drawable.score_bar_left)
            view.findViewById<ImageView>(R.id.score_level2)?.setImageResource(R.drawable.score_bar_center)
            view.findViewById<ImageView>(R.id.score_level3)?.setImageResource(R.drawable.score_bar_center)
            view.findViewById<ImageView>(R.id.score_level4)?.setImageResource(R.drawable.score_bar_center)
            view.findViewById<ImageView>(R.id.score_level5)?.setImageResource(R.drawable.score_bar_right)

            // Only values 1 to 5 select a segment; any other eyeAdultPoint leaves all five
            // unselected after the reset above. For example, 3 lights only score_level3.
            when (faceLineModel.eyeAdultPoint) {
                1 -> view.findViewById<ImageView>(R.id.score_level1)?.setImageResource(R.drawable.score_bar_left_on)
                2 -> view.findViewById<ImageView>(R.id.score_level2)?.setImageResource(R.drawable.score_bar_center_on)
                3 -> view.findViewById<ImageView>(R.id.score_level3)?.setImageResource(R.drawable.score_bar_center_on)
                4 -> view.findViewById<ImageView>(R.id.score_level4)?.setImageResource(R.drawable.score_bar_center_on)
                5 -> view.findViewById<ImageView>(R.id.score_level5)?.setImageResource(R.drawable.score_bar_right_on)
            }
        }
    }

    /**
     * Fills the fortune and weather card from preferences and the cached forecast. forceRefresh
     * only decides whether placeholder texts are written when no forecast is cached. Outside the
     * "jp" locale, the card and the fortune category are hidden and nothing else runs.
     */
    fun bindFortuneAndWeather(forceRefresh: Boolean) {
        val fortuneAndWeather = view?.findViewById<View>(R.id.fortune_and_weather_card)
        if (requireContext().getString(R.string.locale) != "jp") {
            fortuneAndWeather?.visibility = View.GONE
            view?.findViewById<View>(R.id.category_fortune)?.visibility = View.GONE
            return
        }
        fortuneAndWeather?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.category_fortune)?.visibility = View.VISIBLE

        // The fortune icon gets listener id 12 each time this method runs.
        fortuneAndWeather?.findViewById<View>(R.id.fortune_zen)?.setOnClickListener(
            MyDataClickListener(this, 12)
        )

        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val dateStr = prefs.getString("face_uranai_result_date", null)

        // displayFortune stays null unless a fortune result exists whose saved date is today.
        var displayFortune: Int? = null
        if (dateStr != null) {
            // The saved date must match "yyyy/MM/dd HH:mm". A parse failure is printed and treated
            // as not today, so the fortune is hidden and no exception propagates.
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
            val isToday = try {
                java.time.LocalDateTime.parse(dateStr, formatter).toLocalDate() == java.time.LocalDate.now()
            } catch (e: Exception) {
                println("Error parsing date: " + e.message)
                false
            }
            if (isToday) {
                val jsonStr = prefs.getString("face_uranai_result_json", null)
                if (jsonStr != null) {
                    // The JSONObject constructor, getJSONObject and getInt throw JSONException on
                    // malformed JSON or missing keys; only the date parse above is wrapped in try.
                    displayFortune = JSONObject(jsonStr).getJSONObject("overall").getInt("fortune")
                }
            }
        }

        if (displayFortune != null) {
            fortuneAndWeather?.findViewById<View>(R.id.fortune_score)?.visibility = View.VISIBLE
            fortuneAndWeather?.findViewById<View>(R.id.fortune_score1_background)?.visibility = View.VISIBLE
            fortuneAndWeather?.findViewById<ImageView>(R.id.fortune_zen)?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.fortune_active)
            // A fortune of n greys every star numbered n or higher among stars 1 to 4. For fortune
            // 3, stars 3 and 4 are greyed and stars 1 and 2 are not touched; fortune 1 greys all
            // four, and 5 or more greys none.
            if (displayFortune < 2) {
                view?.findViewById<ImageView>(R.id.fortune_star1)?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.ZenGrayLight)
                view?.findViewById<ImageView>(R.id.fortune_star1)?.imageTintMode = PorterDuff.Mode.SRC_IN
            }
            if (displayFortune < 3) {
                view?.findViewById<ImageView>(R.id.fortune_star2)?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.ZenGrayLight)
                view?.findViewById<ImageView>(R.id.fortune_star2)?.imageTintMode = PorterDuff.Mode.SRC_IN
            }
            if (displayFortune < 4) {
                view?.findViewById<ImageView>(R.id.fortune_star3)?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.ZenGrayLight)
                view?.findViewById<ImageView>(R.id.fortune_star3)?.imageTintMode = PorterDuff.Mode.SRC_IN
            }
            if (displayFortune < 5) {
                view?.findViewById<ImageView>(R.id.fortune_star4)?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.ZenGrayLight)
                view?.findViewById<ImageView>(R.id.fortune_star4)?.imageTintMode = PorterDuff.Mode.SRC_IN
            }
        } else {
            // Without today's fortune, the score views are hidden and the fortune icon's tint is
            // cleared.
            fortuneAndWeather?.findViewById<View>(R.id.fortune_score)?.visibility = View.GONE
            fortuneAndWeather?.findViewById<View>(R.id.fortune_score1_background)?.visibility = View.GONE
            fortuneAndWeather?.findViewById<ImageView>(R.id.fortune_zen)?.imageTintList = null
        }

        // 天気
        fortuneAndWeather?.findViewById<View>(R.id.weather_card_tap)?.setOnClickListener(
            MyDataClickListener(this, 13)
        )
        fortuneAndWeather?.findViewById<View>(R.id.fortune_card)?.setOnClickListener(
            MyDataClickListener(this, 14)
        )

        val weatherSettings = AppHelper.getWeatherSettingJson(requireContext())
        val weatherData = AppHelper.getWeatherJson(requireContext())
        val hour = java.time.LocalDateTime.now().hour
        // From 18:00 the tomorrow forecast is shown and labeled as tomorrow; at 17:59 today's
        // forecast is still shown. The month, day and weekday labels below always come from the
        // current date.
        val showTomorrow = hour >= 18

        val forecast = if (showTomorrow) weatherData?.getJSONObject("tomorrow") else weatherData?.getJSONObject("today")

        fortuneAndWeather?.findViewById<TextView>(R.id.weather_today_or_tomorrow)?.text = if (showTomorrow) "明日" else "今日"

        val today = java.time.LocalDate.now()
        val monthStr = today.monthValue.toString()
        val dayStr = today.dayOfMonth.toString()
        // TextStyle.SHORT with Locale.JAPANESE gives a one-character weekday name, which is shown
        // in parentheses after the day.
        val dayWeek = today.dayOfWeek.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.JAPANESE)
        fortuneAndWeather?.findViewById<TextView>(R.id.weather_today_month)?.text = monthStr
        fortuneAndWeather?.findViewById<TextView>(R.id.weather_today_day)?.text = dayStr
        fortuneAndWeather?.findViewById<TextView>(R.id.weather_today_week)?.text = "日($dayWeek)"

        if (forecast != null) {

            // city_name comes from the weather settings JSON; getString throws JSONException if it
            // is missing.
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_city)?.text = weatherSettings.getString("city_name") + "のコーデ"
            val weatherLabel = forecast.getString("weather_label")
            // A line break is added after each "のち" in the label, so a two-part label wraps onto
            // two lines.
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_fashion_icon)?.text =
                weatherLabel.replace("のち", "のち\n")

            // The "%.0f" format rounds to whole degrees using the default locale, so 21.6 shows
            // "22".
            val tempMax = forecast.getDouble("temp_max")
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_max_temperature)?.text =
                String.format("%.0f", tempMax)
            val tempMin = forecast.getDouble("temp_min")
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_min_temperature)?.text =
                String.format("%.0f", tempMin)
            // pop is a fraction. Multiplying by 100 and truncating with toInt gives 37 for 0.375.
            val pop = forecast.getDouble("pop")
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_pop)?.text = (pop * 100).toInt().toString()

            val coordinates = forecast.getJSONObject("coordinates")
            val title = coordinates.getString("styling_title")
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_fashion_text)?.text = title

            val weather = forecast.getJSONObject("weather")
            val startIcon = weather.getJSONObject("start").getString("label")
            // optJSONObject returns null when "end" is missing, and optString with a null fallback
            // returns null when "label" is missing. Either case is handled as a forecast with a
            // single weather.
            val endIcon = forecast.getJSONObject("weather").optJSONObject("end")?.optString("label", null)

            // A single label shows only weather_today_icon. A start and end pair hides that icon
            // and shows weather_icon_start with the start drawable and weather_icon_arrow with the
            // drawable of the end label.
            if (endIcon == null) {
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_today_icon)?.visibility = View.VISIBLE
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_today_icon)?.setImageResource(weatherIconId(startIcon))
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_icon_start)?.visibility = View.GONE
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_icon_arrow)?.visibility = View.GONE
            } else {
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_icon_start)?.visibility = View.VISIBLE
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_icon_arrow)?.visibility = View.VISIBLE
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_icon_start)?.setImageResource(weatherIconId(startIcon))
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_icon_arrow)?.setImageResource(weatherIconId(endIcon))
                fortuneAndWeather?.findViewById<ImageView>(R.id.weather_today_icon)?.visibility = View.GONE
            }
        }

        // Placeholder texts are written only when the caller forced a refresh and no forecast is
        // cached. onResume passes false, so in that path the views keep their previous texts.
        if (forceRefresh && forecast == null) {
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_city)?.text = "お天気コーデ"
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_fashion_text)?.text = "情報更新までお待ちください"
            fortuneAndWeather?.findViewById<TextView>(R.id.weather_fashion_icon)?.text = "晴れのち\n曇り"
        }
    }

    /**
     * Fills the face shape category card from the stored face shape result; outside "jp" the card
     * and its divider are hidden. The done and not-done views are switched as two opposite sets,
     * and the door and card taps are wired in both cases.
     */
    fun bindFaceShapeCard() {
        val faceShapeCard = view?.findViewById<View>(R.id.category_face_shape)
        if (requireContext().getString(R.string.locale) != "jp") {
            faceShapeCard?.visibility = View.GONE
            view?.findViewById<View>(R.id.category_face_shape_divider)?.visibility = View.GONE
            return
        }

        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val jsonStr = prefs.getString("face_shape_diagnosis_result_json", null)
        // A stored JSON string marks the diagnosis as done. Invalid JSON throws JSONException
        // here.
        val result = if (jsonStr != null) JSONObject(jsonStr) else null
        val isDone = result != null

        faceShapeCard?.findViewById<TextView>(R.id.category_title)?.text = "顔型診断"
        faceShapeCard?.findViewById<ImageView>(R.id.category_card_header_image)?.setImageResource(R.drawable.cat_face_shape_knowledge)

        faceShapeCard?.findViewById<View>(R.id.category_card_background)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        faceShapeCard?.findViewById<View>(R.id.category_date)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        faceShapeCard?.findViewById<View>(R.id.category_divider)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        faceShapeCard?.findViewById<View>(R.id.category_card_header_image)?.visibility = if (isDone) View.GONE else View.VISIBLE
        faceShapeCard?.findViewById<View>(R.id.category_card_historyIcon)?.visibility = if (isDone) View.GONE else View.VISIBLE
        faceShapeCard?.findViewById<View>(R.id.category_door)?.visibility = if (isDone) View.GONE else View.VISIBLE

        if (!isDone) {
            faceShapeCard?.findViewById<TextView>(R.id.category_description)?.text = "写真を撮るだけで顔のタイプが分かります"
        } else {
            faceShapeCard?.findViewById<TextView>(R.id.category_result_left_top)?.text = "Face"
            faceShapeCard?.findViewById<TextView>(R.id.category_result_left_bottom)?.text = result?.getString("face_type")
            faceShapeCard?.findViewById<TextView>(R.id.category_result_right_top)?.text = "Type"
            faceShapeCard?.findViewById<TextView>(R.id.category_result_right_bottom)?.text = result?.getString("impression_type")
            faceShapeCard?.findViewById<View>(R.id.category_description)?.visibility = View.GONE

            faceShapeCard?.findViewById<TextView>(R.id.category_date)?.let { dateText ->
                val context2 = requireContext()
                val prefs2 = context2.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                dateText.text = prefs2.getString("face_shape_diagnosis_result_date", null)
            }

            val bg = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
            val faceType = result?.getString("face_type")
            val gender = result?.getString("gender")
            // face_type chooses the card tint and, together with gender, the icon; any gender
            // other than "male" gets the second drawable. An unknown face_type falls back to
            // ZenMagenta and cat_face_shape_thumbnail, the same pair as a round face with a
            // non-male gender.
            val (colorRes, iconRes) = when (faceType) {
                "面長型" -> R.color.ZenDensrtyBlue to (if (gender == "male") R.drawable.cat_face_shape_menchou else R.drawable.cat_face_shape_menchou2)
                "ベース型" -> R.color.ZenRed to (if (gender == "male") R.drawable.cat_face_shape_base else R.drawable.cat_face_shape_base2)
                "丸型" -> R.color.ZenMagenta to (if (gender == "male") R.drawable.cat_face_shape_maru else R.drawable.cat_face_shape_thumbnail)
                "卵型" -> R.color.ZenYellow to (if (gender == "male") R.drawable.cat_face_shape_tamago else R.drawable.cat_face_shape_tamago2)
                "逆三角型" -> R.color.ZenAmber to (if (gender == "male") R.drawable.cat_face_shape_gyakusankaku else R.drawable.cat_face_shape_gyakusankaku2)
                "ひし型" -> R.color.ZenLime to (if (gender == "male") R.drawable.cat_face_shape_hishi else R.drawable.cat_face_shape_hishi2)
                else -> R.color.ZenMagenta to R.drawable.cat_face_shape_thumbnail
            }

            bg?.setTintList(ColorStateList.valueOf(resources.getColor(colorRes, null)))
            bg?.setTintMode(PorterDuff.Mode.SRC_IN)
            faceShapeCard?.findViewById<View>(R.id.category_card_background)?.background = bg
            faceShapeCard?.findViewById<ImageView>(R.id.category_card_face_shape_icon)?.setImageResource(iconRes)
        }

        faceShapeCard?.findViewById<View>(R.id.category_door)?.setOnClickListener(
            MyDataClickListener(this, 2)
        )
        faceShapeCard?.setOnClickListener(
            MyDataClickListener(this, 3)
        )
    }

    /**
     * Sets up the WebView and loads the styling page URL built from the newest record, the locale
     * and the VIP state. When the month has changed since the last load, it first shifts the
     * stored rewarded month indexes. The WebView is reloaded only when the URL differs from the
     * one it currently shows.
     */
    fun loadStylingPage(view: WebView) {
        view.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        view.webViewClient = MultiWebViewClient(this, 6)
        view.settings.setJavaScriptEnabled(true)

        val prefs = requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)
        // With no stored value, the fallback string parses in the same format as stored values. A
        // stored value that does not match "yyyy/MM/dd HH:mm" makes LocalDateTime.parse throw
        // DateTimeParseException.
        val prevStylingLoadDate = prefs.getString("prev_styling_load_date", "2000/01/01 00:00")!!
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
        val dateTime = LocalDateTime.parse(prevStylingLoadDate, dateFormatter)
        val nowDateTime = LocalDateTime.now()

        // 月が変わったら視聴済み月のインデックスを1つずつ繰り下げ、0以下になったものは外す
        if (dateTime.monthValue != nowDateTime.monthValue) {
            val rewardedMonthIndexesStr =
                prefs.getString("styling_rewarded_month_indexes", "") ?: ""
            if (rewardedMonthIndexesStr.isNotEmpty()) {
                // Each index drops by one, and values at or below 0 are removed. For example,
                // "3-1-2" becomes 2, 0, 1 and is stored as "2-1". Empty segments are skipped
                // before toInt, which throws NumberFormatException on non-numeric text.
                val rewardedMonthIndexes =
                    rewardedMonthIndexesStr.split("-").filter { it.isNotEmpty() }
                        .map { it.toInt() - 1 }.filter { it > 0 }
                prefs.edit()
                    .putString("styling_rewarded_month_indexes", rewardedMonthIndexes.joinToString("-"))
                    .commit()
            }
        }

        // sex is "1" when the record's mode is 1 and "2" otherwise. personal-color is the record's
        // type, and vip is read from PREF_VIP_MODE in the "data" preferences. month-index is
        // VipState.vipFound, and rewarded-month-indexes falls back to "0" when the key has never
        // been stored.
        val url = String.format(
            "%s?sex=%s&personal-color=%s&mode=%s&lang=%s&vip=%s&ad=aws&month-index=%s&rewarded-month-indexes=%s",
            "https://service.example/recommends/style",
            if (faceRecord!!.getMode() == 1) "1" else "2",
            faceRecord!!.getType().toString(),
            "light",
            getString(R.string.locale),
            if (prefs.getBoolean("PREF_VIP_MODE", false)) "1" else "0",
            VipState.vipFound.toString(),
            prefs.getString("styling_rewarded_month_indexes", "0") ?: "0"
        )

        // prev_styling_load_date is rewritten only when a new URL is loaded, so the month check
        // above compares against the time of the last load that actually happened.
        if (url != view.url) {
            prefs.edit()
                .putString(
                    "prev_styling_load_date",
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
                ).commit()
            view.loadUrl(url)
        }
    }

    // 診断画面への遷移処理
    fun openBodyDiagnosis() {
        // These three wrappers differ only in the analytics item name and the Flutter route they
        // pass to openRouteWithAnalytics.
        openRouteWithAnalytics("骨格診断_診断画面へ", "/body_diagnosis")
    }

    fun openSkinDiagnosis() {
        openRouteWithAnalytics("肌診断_診断画面へ", "/skin_diagnosis")
    }

    fun openFaceShapeDiagnosis() {
        openRouteWithAnalytics("顔型診断_診断画面へ", "/face_shape_diagnosis")
    }

    /**
     * Follows the same sequence as openRouteWithAnalytics with the "/hair_diagnosis" route. It
     * also logs an extra event when no hair result is stored yet.
     */
    fun openHairDiagnosis() {
        AnalyticsProvider.getAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "髪型診断_診断画面へ")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, VipState.currentScreenName)
        })

        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val jsonStr = prefs.getString("hair_diagnosis_result_json", null)
        // getLong("no") throws JSONException if the stored result has no such key.
        val hairTypeNo = if (jsonStr != null) JSONObject(jsonStr).getLong("no") else null

        if (hairTypeNo == null) {
            AnalyticsProvider.getAnalytics().logEvent("ホーム画面_髪型診断遷移_未診断状態", Bundle())
        }

        val engineHolder = VipState.engineProvider
        engineHolder.getEngine(requireContext())
        val intent = FlutterEngineIntents.createEngineIntentBuilder().build(requireActivity().baseContext)
        val flutterEngine = engineHolder.getEngine(requireContext())
        MethodChannel(flutterEngine.dartExecutor, "route_channel").invokeMethod("setRoute", "/hair_diagnosis")
        activity?.startActivityForResult(intent, 1)
    }

    /**
     * Logs a SELECT_CONTENT event with the given item id and the current screen name. It then
     * sends routeAction through "setRoute" on "route_channel" and starts the Flutter activity with
     * request code 1. The route is sent before startActivityForResult is called.
     */
    fun openRouteWithAnalytics(analyticsName: String, routeAction: String) {
        AnalyticsProvider.getAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, analyticsName)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, VipState.currentScreenName)
        })
        val engineHolder = VipState.engineProvider
        engineHolder.getEngine(requireContext())
        // The intent is built from the activity's base context with the FlutterEngineIntents
        // builder. getEngine is called twice, and the channel uses the engine from the second
        // call.
        val intent = FlutterEngineIntents.createEngineIntentBuilder().build(requireActivity().baseContext)
        val flutterEngine = engineHolder.getEngine(requireContext())
        MethodChannel(flutterEngine.dartExecutor, "route_channel").invokeMethod("setRoute", routeAction)
        activity?.startActivityForResult(intent, 1)
    }

    /**
     * Requests the forecast for the configured city with HTTP Basic authentication and queues the
     * call on OkHttp. The method returns before the response arrives; FragmentCallback with id 3
     * handles the response.
     */
    fun fetchWeather() {
        val credentials = getString(R.string.api_user) + ":" + getString(R.string.api_password)
        // NO_WRAP keeps the Base64 output on one line, since a header value cannot contain line
        // breaks. For example, "a:b" encodes to "YTpi".
        val auth = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // city_id is read with getInt, which throws JSONException when the settings JSON lacks it.
        val cityId = AppHelper.getWeatherSettingJson(requireContext()).getInt("city_id")
        var weatherUrl = String.format("https://service.example/api/weather?city_id=%d", cityId)
        val tags = LinkedHashMap<Class<*>, Any>()
        val headerValues = ArrayList<String>(20)

        // WebSocket 形式の URL は HTTP 形式に置き換える
        if (weatherUrl.startsWith("ws:", ignoreCase = true)) {
            weatherUrl = "http:" + weatherUrl.substring(3)
        } else if (weatherUrl.startsWith("wss:", ignoreCase = true)) {
            weatherUrl = "https:" + weatherUrl.substring(4)
        }

        val httpUrl = weatherUrl.toHttpUrl()
        val authValue = "Basic $auth"
        headerValues.add("Authorization")
        headerValues.add(authValue.trim())
        // headersOf takes names and values in turn, so the list holds "Authorization" followed by
        // its value.
        val headers = Headers.headersOf(*headerValues.toTypedArray())
        val requestTags: Map<Class<*>, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        val request = Request.Builder().url(httpUrl).headers(headers).build()
        val client = OkHttpClient()
        val call = client.newCall(request)
        val callback = FragmentCallback(this, 3)

        // enqueue returns at once, and OkHttp calls the callback on one of its own threads.
        call.enqueue(callback)
    }

    /**
     * Fills the animal type category card. The header image is first reset and shown, then set
     * INVISIBLE when a result exists, and taps go to listener id 11 in both cases.
     */
    fun bindAnimalCard() {
        val animalCard = view?.findViewById<View>(R.id.category_animal)
        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val jsonStr = prefs.getString("animal_diagnosis_result_json", null)
        val result = if (jsonStr != null) JSONObject(jsonStr) else null
        val isDone = result != null

        animalCard?.findViewById<View>(R.id.category_name)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        animalCard?.findViewById<View>(R.id.categoryResult)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        animalCard?.findViewById<View>(R.id.categoryResultText)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        animalCard?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.VISIBLE
        animalCard?.findViewById<ImageView>(R.id.category_card_header_image)?.setImageDrawable(requireContext().getDrawable(R.drawable.category_animal))

        if (isDone) {
            animalCard?.findViewById<TextView>(R.id.category_name)?.text = "動物タイプ診断"
            val bg = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
            bg?.setTintList(ColorStateList.valueOf(resources.getColor(R.color.ZenBrown, null)))
            bg?.setTintMode(PorterDuff.Mode.SRC_IN)
            // optString returns "" for a missing key. A gender of "male" appends the first suffix
            // and any other value appends the second, so a missing animalType leaves only "顔" plus
            // a suffix.
            val animalText = result?.optString("animalType", "") + "顔" + if (result?.optString("gender", "") == "male") "男子" else "女子"
            animalCard?.findViewById<TextView>(R.id.categoryResult)?.text = animalText
            animalCard?.findViewById<View>(R.id.category_card_background)?.background = bg
            animalCard?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.INVISIBLE
        }

        animalCard?.setOnClickListener(MyDataClickListener(this, 11))
    }

    /**
     * Fills the first impression card from the first_impression string of the stored result.
     * isDone depends on that string, so a stored result without the key makes getString throw
     * JSONException instead of showing the not-done layout.
     */
    fun bindFirstImpressionCard() {
        val card = view?.findViewById<View>(R.id.category_first_impression)
        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val jsonStr = prefs.getString("first_impression_diagnosis_result_json", null)
        val firstImpression = if (jsonStr != null) JSONObject(jsonStr).getString("first_impression") else null
        val isDone = firstImpression != null

        card?.findViewById<View>(R.id.category_name)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        card?.findViewById<View>(R.id.categoryResult)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        card?.findViewById<View>(R.id.categoryResultText)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        card?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility =
            View.VISIBLE

        if (isDone) {
            val bg = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
            bg?.setTintList(ColorStateList.valueOf(resources.getColor(R.color.ZenPurple, null)))
            bg?.setTintMode(PorterDuff.Mode.SRC_IN)
            card?.findViewById<TextView>(R.id.categoryResult)?.text = firstImpression
            card?.findViewById<View>(R.id.category_card_background)?.background = bg
            card?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.INVISIBLE
        }
        card?.setOnClickListener(MyDataClickListener(this, 0))
    }

    /**
     * Fills the celebrity card. When a result is stored, mainCelebrity.name is shown and the card
     * is tinted ZenCyan; getJSONObject and getString throw JSONException if either key is missing.
     */
    fun bindCelebrityCard() {
        val card = view?.findViewById<View>(R.id.category_celebs)
        val context = requireContext()
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val jsonStr = prefs.getString("celebrities_diagnosis_result_json", null)
        val result = if (jsonStr != null) JSONObject(jsonStr) else null
        val isDone = result != null

        card?.findViewById<View>(R.id.category_name)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        card?.findViewById<View>(R.id.categoryResult)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        card?.findViewById<View>(R.id.categoryResultText)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        card?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.VISIBLE
        card?.findViewById<ImageView>(R.id.category_card_header_image)?.setImageDrawable(requireContext().getDrawable(R.drawable.category_celebs))

        if (isDone) {
            card?.findViewById<TextView>(R.id.category_name)?.text = "有名人診断"
            val bg = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
            bg?.setTintList(ColorStateList.valueOf(resources.getColor(R.color.ZenCyan, null)))
            bg?.setTintMode(PorterDuff.Mode.SRC_IN)
            card?.findViewById<TextView>(R.id.categoryResult)?.text = result!!.getJSONObject("mainCelebrity").getString("name")
            card?.findViewById<View>(R.id.category_card_background)?.background = bg
            card?.findViewById<ImageView>(R.id.category_card_header_image)?.visibility = View.INVISIBLE
        }
        card?.setOnClickListener(MyDataClickListener(this, 10))
    }

    /**
     * Used by both onViewCreated and onResume. It writes the total score, picks the title, message
     * and trait image from personalColor, and renders the record's face bitmap into faceImageView.
     */
    fun bindScoreSummary(view: View, faceLineModel: FaceLineModel) {
        view.findViewById<TextView>(R.id.scoreText).text =
            faceLineModel.totalPoint.toInt().toString()
        val title = view.findViewById<TextView>(R.id.shinDanTitle)
        val message = view.findViewById<TextView>(R.id.shinDanMessage)
        val trait = view.findViewById<ImageView>(R.id.trait)

        // typeIdx is personalColor's ordinal plus one, so the first enum constant gives 1. A null
        // personalColor gives -1 and values above 4 match no branch, so the three views keep their
        // previous content. Indexes 1 and 3 share title 1, 2 and 4 share title 2, and each index
        // has its own message and image.
        val typeIdx = if (faceLineModel.personalColor != null) faceLineModel.personalColor!!.ordinal + 1 else -1

        when (typeIdx) {
            1 -> {
                title.text = getString(R.string.shinDanTitle1)
                message.text = getString(R.string.shinDanMessage1)
                trait.setImageResource(R.drawable.shindan_bishonen)
            }

            2 -> {
                title.text = getString(R.string.shinDanTitle2)
                message.text = getString(R.string.shinDanMessage2)
                trait.setImageResource(R.drawable.shindan_bijyo)
            }

            3 -> {
                title.text = getString(R.string.shinDanTitle1)
                message.text = getString(R.string.shinDanMessage3)
                trait.setImageResource(R.drawable.shindan_kakkoii)
            }

            4 -> {
                title.text = getString(R.string.shinDanTitle2)
                message.text = getString(R.string.shinDanMessage4)
                trait.setImageResource(R.drawable.shindan_kawaii)
            }
        }
        // renderBitmap runs on every bind and the new bitmap replaces faceBitmap. requireContext
        // throws IllegalStateException if the fragment is not attached.
        this.faceBitmap = faceRecord!!.renderBitmap(requireContext())
        view.findViewById<ImageView>(R.id.faceImageView).setImageBitmap(faceBitmap)
    }

    /**
     * Fills the hair category card from getHairDiagnosisResultNo and the stored hair JSON. A null
     * number shows the not-done layout with its description. Otherwise the card shows the type
     * words, the date, a tint chosen from the number and the result image.
     */
    fun bindHairCard() {
        val hairCard = view?.findViewById<View>(R.id.category_hair)

        hairCard?.findViewById<TextView>(R.id.category_title)?.setText(R.string.category_hair)

        val context = requireContext()
        val level = AppHelper.getHairDiagnosisResultNo(context)
        val isDone = level != null

        hairCard?.findViewById<View>(R.id.category_card_background)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        hairCard?.findViewById<View>(R.id.category_date)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        hairCard?.findViewById<View>(R.id.category_divider)?.visibility = if (!isDone) View.GONE else View.VISIBLE
        hairCard?.findViewById<View>(R.id.category_card_header_image)?.visibility = if (isDone) View.GONE else View.VISIBLE
        hairCard?.findViewById<View>(R.id.category_card_historyIcon)?.visibility = if (isDone) View.GONE else View.VISIBLE
        hairCard?.findViewById<View>(R.id.category_door)?.visibility = if (isDone) View.GONE else View.VISIBLE

        if (!isDone) {
            hairCard?.findViewById<TextView>(R.id.category_description)?.setText(R.string.category_hair_noncontent)
        } else {
            val prefs3 = AppHelper.getFlutterPreferences(requireContext())
            val jsonStr = prefs3.getString("hair_diagnosis_result_json", null)
            val type = if (jsonStr != null) JSONObject(jsonStr).getString("type") else null
            // type is split on single spaces, and the first two words go to the left and right
            // values. A type with no space makes types[1] throw IndexOutOfBoundsException.
            val types = type?.split(" ")
            if (types != null) {
                hairCard?.findViewById<TextView>(R.id.category_result_left_top)?.setText(R.string.category_hair_name)
                hairCard?.findViewById<TextView>(R.id.category_result_left_bottom)?.text = types[0]
                hairCard?.findViewById<TextView>(R.id.category_result_right_top)?.setText(R.string.category_hair_type)
                hairCard?.findViewById<TextView>(R.id.category_result_right_bottom)?.text = types[1]
            }
            hairCard?.findViewById<View>(R.id.category_description)?.visibility = View.GONE

            hairCard?.findViewById<TextView>(R.id.category_date)?.let { dateText ->
                val prefs2 = AppHelper.getFlutterPreferences(requireContext())
                dateText.text = prefs2.getString("hair_diagnosis_result_date", null)
            }

            val bg = requireContext().getDrawable(R.drawable.round_def_card)?.constantState?.newDrawable()?.mutate()
            // The numbers cycle through the same five colors in blocks of three, once for 1 to 15
            // and again for 16 to 30. So 17 gives ZenIce and 29 gives ZenGrayDark. Zero, negative
            // values and values above 30 also get ZenIce.
            val colorRes: Int = when (AppHelper.getHairDiagnosisResultNo(requireContext())!!) {
                in 1L..3L -> R.color.ZenIce
                in 4L..6L -> R.color.ZenGreen
                in 7L..9L -> R.color.ZenPink
                in 10L..12L -> R.color.ZenGray
                in 13L..15L -> R.color.ZenGrayDark
                in 16L..18L -> R.color.ZenIce
                in 19L..21L -> R.color.ZenGreen
                in 22L..24L -> R.color.ZenPink
                in 25L..27L -> R.color.ZenGray
                in 28L..30L -> R.color.ZenGrayDark
                else -> R.color.ZenIce
            }
            bg?.setTintList(ColorStateList.valueOf(resources.getColor(colorRes, null)))
            bg?.setTintMode(PorterDuff.Mode.SRC_IN)
            hairCard?.findViewById<View>(R.id.category_card_background)?.background = bg

            val prefs4 = AppHelper.getFlutterPreferences(requireContext())
            val jsonStr4 = prefs4.getString("hair_diagnosis_result_json", null)
            // getString throws JSONException when image_url is missing from the stored hair
            // result.
            val imageUrl = if (jsonStr4 != null) JSONObject(jsonStr4).getString("image_url") else null

            val headersBuilder = LazyHeaders.Builder()
            val credentials = getString(R.string.api_user) + ":" + getString(R.string.api_password)
            val auth = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val authHeader = "Basic $auth"
            // The image request carries the same Basic Authorization header as fetchWeather, built
            // from the api_user and api_password string resources. LazyHeaders attaches it when
            // Glide fetches the URL.
            headersBuilder.addHeader("Authorization", authHeader)
            val glideUrl = GlideUrl(imageUrl, headersBuilder.build())

            hairCard?.findViewById<ImageView>(R.id.category_card_face_shape_icon)?.let { iconView ->
                Glide.with(requireContext()).load(glideUrl).into(iconView)
            }
        }
        // The door tap gets id 7 and the card tap gets id 8, whether or not a result exists.
        hairCard?.findViewById<View>(R.id.category_door)?.setOnClickListener(MyDataClickListener(this, 7))
        hairCard?.setOnClickListener(MyDataClickListener(this, 8))
    }
}
