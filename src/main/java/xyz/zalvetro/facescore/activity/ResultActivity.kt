/*
 * Shows a face-measurement result. It reads a FaceLineModel and a photo URI from the launching
 * intent, scores the model, draws its measurement lines onto the photo, and fills the rank badges
 * and the gauge. In result mode it also picks a similar person from a JSON extra and stores a
 * MeasurementRecord in Realm, along with a saved copy of the photo named by the same timestamp; in
 * record mode it only shows the name it was given. onResume refreshes the tap hint and may fetch
 * an introduction banner once per instance. Each rank cell opens ResultDetailActivity for its own
 * DetailType.
 */
package xyz.zalvetro.facescore.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat

import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.BinaryHttpResponseHandler

import cz.msebera.android.httpclient.Header

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_result.*

import org.json.JSONObject

import xyz.zalvetro.facescore.R
import app.model.MeasurementRecord
import xyz.zalvetro.facescore.model.FaceLineModel
import xyz.zalvetro.facescore.other.AnalyticsManager
import xyz.zalvetro.facescore.other.Util
import xyz.zalvetro.facescore.other.forEach
import xyz.zalvetro.facescore.view.PushButton
import app.facescore.listeners.DetailType
import app.navigation.IntentFactory

class ResultActivity : AppCompatActivity() {
    /**
     * Chooses between two flows: result runs the similar-person lookup and saves the measurement,
     * and record only displays an existing similar name.
     */
    enum class ResultMode {
        result, record
    }

    /**
     * Set once in onCreate from the intent extra, before any scoring, drawing or rank setup reads
     * it.
     */
    lateinit var mFaceLineModel: FaceLineModel
    /**
     * Shared by drawVerticalLine and drawHorizontalLine; onCreate sets its width and colour before
     * drawLines runs.
     */
    private val paint = Paint()

    /**
     * Holds the photo with the lines drawn on it, so the visibility toggle can restore it. It
     * stays null when no image URI was passed.
     */
    private var faceBitmap: Bitmap? = null
    /**
     * Reset in onCreate and set once a banner download succeeds, so later onResume calls in the
     * same instance don't fetch it again.
     */
    private var mAppIntroductionShown: Boolean = false

    private var mIsImageHidden = false
    private var resultMode = ResultMode.result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        mAppIntroductionShown = false

        paint.strokeWidth = Util.getVisibleLineWidth(baseContext)
        paint.color = this.getColor(R.color.lineColor)

        // A "mode" extra of exactly 2 selects record mode; any other value, including a missing
        // key that reads as 0, keeps result mode. The !! throws if the intent has no extras at
        // all.
        val mode = intent.extras!!.getInt("mode")
        if (mode == 2) {
            resultMode = ResultMode.record
        }

        @Suppress("UNCHECKED_CAST")
        mFaceLineModel = intent.extras?.get("ARG_FACE_LINE_MODEL") as FaceLineModel
        // Runs before totalPoint, the rank scores and eyeAdultPoint are read below, so every later
        // step sees the computed values.
        mFaceLineModel.calcScore()
        textTotalScore.text = mFaceLineModel.totalPoint.toInt().toString()
        drawLines()

        // Rank setup comes after calcScore because every badge reads a computed rank from the
        // model.
        setupRankViews()
        setupButtonEvents()

        when (resultMode) {
            ResultMode.result -> {
                // 有名人の設定
                setupSimilar()

                // レコード保存
                val realm = Realm.getDefaultInstance()
                // The next index is the current record count plus one, so with 3 stored records
                // the new one gets index 4.
                val nextId = realm.where(MeasurementRecord::class.java).count() + 1

                // The millisecond timestamp is used both as the record's timestamp and as the
                // saved image's file name, which lets the two be matched later.
                val filename = "${System.currentTimeMillis()}"
                val record = MeasurementRecord().apply {
                    this.index = nextId.toInt()
                    this.timestamp = filename
                    // Copies the similar-person name that setupSimilar has just written, so
                    // setupSimilar must run before this block.
                    this.note = textSimilar.text.toString()
                    // A missing gender or personalColor is stored as 0.
                    this.mode = mFaceLineModel.gender?.rawValue ?: 0
                    this.type = mFaceLineModel.personalColor?.rawValue ?: 0
                    // Copies each line position from the model, plus totalPoint, into the record's
                    // fields exactly as assigned here; keep this mapping in step with whatever
                    // reads the records back.
                    this.neckLength = mFaceLineModel.faceTop
                    this.ankleLength = mFaceLineModel.faceBottom
                    this.bottomMargin = mFaceLineModel.faceR
                    this.footLength = mFaceLineModel.faceL
                    this.waistLength = mFaceLineModel.eyeLL
                    this.hipLength = mFaceLineModel.eyeLR
                    this.chestLength = mFaceLineModel.eyeRL
                    this.shoulderLength = mFaceLineModel.eyeRR
                    this.topMargin = mFaceLineModel.eyeBottom
                    this.kneeLength = mFaceLineModel.eyeTop
                    this.thighLength = mFaceLineModel.eyebrowsBottom
                    this.rise = mFaceLineModel.noseBottom
                    this.scale = mFaceLineModel.noseCenter
                    this.inseam = mFaceLineModel.noseR
                    this.sleeveLength = mFaceLineModel.noseL
                    this.lineTop = mFaceLineModel.mouthTop
                    this.lineMiddle = mFaceLineModel.mouthCenter
                    this.lineLow = mFaceLineModel.mouthBottom
                    this.lineBottom = mFaceLineModel.totalPoint
                }

                // 解析画像保存
                val uri = intent.extras?.get("ARG_IMAGE_URI") as Uri
                val source = ImageDecoder.createSource(contentResolver, uri)
                // Decodes the untouched photo from the URI, not the line-drawn faceBitmap, so the
                // stored copy has no lines on it.
                val bitmap = ImageDecoder.decodeBitmap(source)

                // Writes the photo into the app's "record_images" external folder as
                // "<timestamp>.jpg". The !! throws if that folder is unavailable.
                Util.bitmapToUri(this, bitmap, baseContext.getExternalFilesDir("record_images")!!, "${filename}.jpg", Bitmap.CompressFormat.JPEG, 15)

                // The insert has to run inside a Realm write transaction. The instance is closed
                // right after, because it is opened only for this one save.
                realm.executeTransaction {
                    realm.insert(record)
                }
                realm.close()
            }
            ResultMode.record -> {
                // Record mode skips the lookup and the save and just shows the name passed in by
                // the caller.
                textSimilar.text = intent.extras?.getString("ARG_SIMILAR_NAME")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsManager.trackScreen("結果画面", this.javaClass.simpleName)

        // Checked on every resume, so the tap hint disappears once the review count is no longer
        // zero.
        val faceView = layoutScoreFace
        if (Util.getReviewCount(this) == 0) {
            faceView.findViewById<ImageView>(R.id.imageTapBalloon).visibility = View.VISIBLE
            faceView.findViewById<ImageView>(R.id.imageTapBalloon).setOnClickListener {
                toDetailActivity(DetailType.FACE_A)
            }
        } else {
            faceView.findViewById<ImageView>(R.id.imageTapBalloon).visibility = View.GONE
        }

        // The banner is requested only in result mode, only when Util allows it, and only if no
        // banner has been shown by this instance yet.
        if (Util.needShowAppIntroduction(this) && !mAppIntroductionShown && resultMode == ResultMode.result) {
            val client = AsyncHttpClient()
            client.get(
                "https://cdn.example/image/banner.png",
                object : BinaryHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<out Header>?,
                        binaryData: ByteArray?,
                    ) {
                        // The flag is set before decoding, so even bytes that fail to decode stop
                        // any retry on later resumes.
                        mAppIntroductionShown = true
                        AnalyticsManager.trackDisplayView("有名人診断広告")

                        // Bytes that are no image give no banner.
                        val bitmap = BitmapFactory.decodeByteArray(binaryData!!, 0, binaryData.size) ?: return

                        val intent = Intent(this@ResultActivity, AppIntroductionActivity::class.java)
                        // The decoded banner is saved through Util and handed to the introduction
                        // screen as a URI, not as raw bytes.
                        intent.putExtra("ARG_APP_INTRODUCTION_IMAGE_URI", Util.bitmapToUri(this@ResultActivity, bitmap))
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    }

                    // A failed download leaves mAppIntroductionShown false, so the next onResume
                    // tries again.
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<out Header>?,
                        binaryData: ByteArray?,
                        error: Throwable?,
                    ) {
                        // do nothing.
                    }
                }
            )
        }
    }

    /**
     * Fills textSimilar from a "persons" JSON array whose entries have a numeric "score" and a
     * "names" array.
     */
    private fun setupSimilar() {
        try {
            val personsJsonString = intent.getStringExtra("ARG_PERSONS_JSON_STRING")
            val personObjects = JSONObject(personsJsonString).getJSONArray("persons")
            // Every entry whose score is at or below totalPoint overwrites the text, so the last
            // qualifying entry in array order wins. With scores [0, 60, 80] and totalPoint 72, the
            // 60 entry's name is the one left showing.
            personObjects.forEach {

                if (mFaceLineModel.totalPoint >= it.get("score").toString().toInt()) {

                    val namesObject = it.getJSONArray("names")
                    // Picks one name from that entry at random. An empty "names" array makes
                    // random() throw, which falls through to the "----" fallback.
                    val name = namesObject.getJSONObject((0 until namesObject.length()).random()).get("name").toString()

                    textSimilar.text = name
                }

            }
        } catch (e: Exception) {
            // Any parse failure shows "----". If no entry qualifies, the layout's own text is left
            // as it is.
            textSimilar.text = "----"
        }
    }

    private fun setupButtonEvents() {

        // Switches the photo between the app icon and faceBitmap, and logs which way the user
        // switched it.
        val buttonFace = findViewById<PushButton>(R.id.buttonFaceVisible)
        buttonFace.setOnClickListener {
            if (!mIsImageHidden) {
                AnalyticsManager.trackTapButton("画像非表示ボタン")

                mIsImageHidden = true
                // image1024
                imagePhoto.setImageResource(R.mipmap.icon_1024)
            } else {
                AnalyticsManager.trackTapButton("画像表示ボタン")

                mIsImageHidden = false
                // If no photo was loaded, faceBitmap is null and the view is cleared.
                imagePhoto.setImageBitmap(faceBitmap)
            }
        }
        buttonSearch.setOnClickListener {
            // Builds a web search for the current similar name, URL-encoded so spaces and
            // non-ASCII characters survive, and opens it with a background colour extra.
            AnalyticsManager.trackSearch(textSimilar.text.toString())

            startActivity(IntentFactory.createWebIntent(
                this,
                "",
                "https://www.google.co.jp/search?q=${Uri.encode(textSimilar.text.toString())}",
                true
            ).putExtra("KEY_COLOR_ID", R.color.lineBaseBackground))
        }
    }

    /**
     * The three score layouts reuse the same child ids (viewRank1 to viewRank4, textRankTitle,
     * imageRank), so every lookup is scoped to its parent view to reach the right cell.
     */
    private fun setupRankViews() {
        val faceView = layoutScoreFace
        faceView.findViewById<TextView>(R.id.textTitle).text = "顔の評価"
        // Same tap-hint rule as onResume: the hint is shown only while the review count is zero.
        if (Util.getReviewCount(this) == 0) {
            faceView.findViewById<ImageView>(R.id.imageTapBalloon).visibility = View.VISIBLE
            faceView.findViewById<ImageView>(R.id.imageTapBalloon).setOnClickListener {
                toDetailActivity(DetailType.FACE_A)
            }
        }

        val viewHeightRank = faceView.findViewById<View>(R.id.viewRank1)
        viewHeightRank.findViewById<TextView>(R.id.textRankTitle).text = "縦比"
        val imageHeightRank = viewHeightRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageHeightRank, mFaceLineModel.faceHeightScore.rank)
        viewHeightRank.setOnClickListener {
            toDetailActivity(DetailType.FACE_A)
        }

        val viewWidthRank = faceView.findViewById<View>(R.id.viewRank2)
        viewWidthRank.findViewById<TextView>(R.id.textRankTitle).text = "横比"
        val imageWidthRank = viewWidthRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageWidthRank, mFaceLineModel.faceWidthScore.rank)
        viewWidthRank.setOnClickListener {
            toDetailActivity(DetailType.FACE_B)
        }

        val viewWidthHeightRank = faceView.findViewById<View>(R.id.viewRank3)
        viewWidthHeightRank.findViewById<TextView>(R.id.textRankTitle).text = "縦横比"
        val imageWidthHeightRank = viewWidthHeightRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageWidthHeightRank, mFaceLineModel.faceWidthHeightScore.rank)
        viewWidthHeightRank.setOnClickListener {
            toDetailActivity(DetailType.FACE_C)
        }

        val viewRLRank = faceView.findViewById<View>(R.id.viewRank4)
        viewRLRank.findViewById<TextView>(R.id.textRankTitle).text = "左右比"
        val imageRLRank = viewRLRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageRLRank, mFaceLineModel.faceLeftRightScore.rank)
        viewRLRank.setOnClickListener {
            toDetailActivity(DetailType.FACE_D)
        }

        val eyeView = findViewById<View>(R.id.layoutScoreEye)
        eyeView.findViewById<TextView>(R.id.textTitle).text = "目の評価"

        val viewEyePositionRank = eyeView.findViewById<View>(R.id.viewRank1)
        viewEyePositionRank.findViewById<TextView>(R.id.textRankTitle).text = "位置"
        val imageEyePositionRank = viewEyePositionRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageEyePositionRank, mFaceLineModel.eyePositionScore.rank)
        viewEyePositionRank.setOnClickListener {
            toDetailActivity(DetailType.EYE_1)
        }

        val viewEyeDistanceRank = eyeView.findViewById<View>(R.id.viewRank2)
        viewEyeDistanceRank.findViewById<TextView>(R.id.textRankTitle).text = "距離"
        val imageEyeDistanceRank = viewEyeDistanceRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageEyeDistanceRank, mFaceLineModel.eyeDistanceScore.rank)
        viewEyeDistanceRank.setOnClickListener {
            toDetailActivity(DetailType.EYE_2)
        }

        val viewEyeWidthHeightRank = eyeView.findViewById<View>(R.id.viewRank3)
        viewEyeWidthHeightRank.findViewById<TextView>(R.id.textRankTitle).text = "縦横比"
        val imageEyeWidthHeightRank = viewEyeWidthHeightRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageEyeWidthHeightRank, mFaceLineModel.eyeWidthHeightScore.rank)
        viewEyeWidthHeightRank.setOnClickListener {
            toDetailActivity(DetailType.EYE_3)
        }

        val viewEyeRLRank = eyeView.findViewById<View>(R.id.viewRank4)
        viewEyeRLRank.findViewById<TextView>(R.id.textRankTitle).text = "左右比"
        val imageEyeRLRank = viewEyeRLRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageEyeRLRank, mFaceLineModel.eyeLeftRightScore.rank)
        viewEyeRLRank.setOnClickListener {
            toDetailActivity(DetailType.EYE_4)
        }

        val noseMouthView = findViewById<View>(R.id.layoutScoreNoseMouth)
        noseMouthView.findViewById<TextView>(R.id.textTitle).text = "鼻と口の評価"

        val viewNosePositionRank = noseMouthView.findViewById<View>(R.id.viewRank1)
        viewNosePositionRank.findViewById<TextView>(R.id.textRankTitle).text = "鼻 位置"
        val imageNosePositionRank = viewNosePositionRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageNosePositionRank, mFaceLineModel.nosePositionScore.rank)
        viewNosePositionRank.setOnClickListener {
            toDetailActivity(DetailType.NOSE_1)
        }

        val viewNoseRLRank = noseMouthView.findViewById<View>(R.id.viewRank2)
        viewNoseRLRank.findViewById<TextView>(R.id.textRankTitle).text = "鼻 左右比"
        val imageNoseRLRank = viewNoseRLRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageNoseRLRank, mFaceLineModel.noseLeftRightScore.rank)
        viewNoseRLRank.setOnClickListener {
            toDetailActivity(DetailType.NOSE_2)
        }

        val viewMouthPositionRank = noseMouthView.findViewById<View>(R.id.viewRank3)
        viewMouthPositionRank.findViewById<TextView>(R.id.textRankTitle).text = "口 位置"
        val imageMouthPositionRank = viewMouthPositionRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageMouthPositionRank, mFaceLineModel.mouthPositionScore.rank)
        viewMouthPositionRank.setOnClickListener {
            toDetailActivity(DetailType.NOSE_3)
        }

        val viewMouthTopBottomRank = noseMouthView.findViewById<View>(R.id.viewRank4)
        viewMouthTopBottomRank.findViewById<TextView>(R.id.textRankTitle).text = "口 上下比"
        val imageMouthTopBottomRank = viewMouthTopBottomRank.findViewById<ImageView>(R.id.imageRank)
        setRankImage(imageMouthTopBottomRank, mFaceLineModel.mouthTopBottomScore.rank)
        viewMouthTopBottomRank.setOnClickListener {
            toDetailActivity(DetailType.NOSE_4)
        }

        // Resets all five gauge images to their off state first, so only one segment can end up
        // lit.
        imageGauge1.setImageResource(R.mipmap.gauge1_off)
        imageGauge2.setImageResource(R.mipmap.gauge2_off)
        imageGauge3.setImageResource(R.mipmap.gauge2_off)
        imageGauge4.setImageResource(R.mipmap.gauge2_off)
        imageGauge5.setImageResource(R.mipmap.gauge3_off)

        // Lights the single segment whose number equals eyeAdultPoint; for example, 3 turns on
        // only imageGauge3. Values outside 1 to 5 leave every segment off.
        when (mFaceLineModel.eyeAdultPoint) {
            5 -> imageGauge5.setImageResource(R.mipmap.gauge3_on)
            4 -> imageGauge4.setImageResource(R.mipmap.gauge2_on)
            3 -> imageGauge3.setImageResource(R.mipmap.gauge2_on)
            2 -> imageGauge2.setImageResource(R.mipmap.gauge2_on)
            1 -> imageGauge1.setImageResource(R.mipmap.gauge1_on)
        }
    }

    /**
     * Maps each rank letter to its badge drawable.
     */
    private fun setRankImage(imageView: ImageView, rank: FaceLineModel.Rank) {
        when (rank) {
            FaceLineModel.Rank.S -> imageView.setImageResource(R.mipmap.image_s)
            FaceLineModel.Rank.A -> imageView.setImageResource(R.mipmap.image_a)
            FaceLineModel.Rank.B -> imageView.setImageResource(R.mipmap.image_b)
            FaceLineModel.Rank.C -> imageView.setImageResource(R.mipmap.image_c)
            FaceLineModel.Rank.D -> imageView.setImageResource(R.mipmap.image_d)
            FaceLineModel.Rank.E -> imageView.setImageResource(R.mipmap.image_e)
        }
    }

    /**
     * Opens the detail screen with the same model and photo URI plus the chosen section. Unlike
     * drawLines, this cast throws if the URI extra is missing.
     */
    private fun toDetailActivity(type: DetailType) {
        val intent = Intent(this, ResultDetailActivity::class.java)
        intent.putExtra("ARG_FACE_LINE_MODEL", mFaceLineModel)
        intent.putExtra("ARG_IMAGE_URI", this.intent.extras?.get("ARG_IMAGE_URI") as Uri)
        intent.putExtra("ARG_DETAIL_TYPE", type)
        startActivity(intent)
    }

    // ----------------------------------------------------

    private fun showShareChooser() {
        // Captures layoutRoot as a bitmap through Util and shares it, with text that carries the
        // shown score and similar name.
        val builder = ShareCompat.IntentBuilder.from(this)

        val window: Window = this.window
        Util.getBitmapFromView(window, layoutRoot) { bitmap: Bitmap? ->
            // uri取得
            val imageUri = Util.bitmapToUri(this, bitmap!!)

            builder.setChooserTitle("シェア")
                .setText(
                    String.format(
                        "このアプリで黄金比を計測したら「顔の点数は%s点」でした！\n「%s」と近い顔らしいです！\nDLはこちら %s\n#顔採点 #FaceScore #FaceChecker",
                        textTotalScore.text,
                        textSimilar.text,
                        "https://link.example/share"
                    )
                )
                .setStream(imageUri)
                .setType("image/jpeg")
            // The read-URI flag lets the receiving app open the image URI.
            val intent = builder.createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // The chooser is started only when some activity can handle it.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, 0)
            }
        }

    }

    /**
     * 線を導き出す
     */
    private fun drawLines() {
        // 画像取り出し
        val uri = intent.extras?.get("ARG_IMAGE_URI") as Uri?
        if (uri != null) {
            // Without a URI nothing is drawn, and faceBitmap and the photo view stay empty.
            val source = ImageDecoder.createSource(contentResolver, uri)
            // 線を描き込むため書き換え可能なBitmapとして読み込む
            val bitmap = ImageDecoder.decodeBitmap(source, object : ImageDecoder.OnHeaderDecodedListener {
                override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
                    // Canvas needs a mutable bitmap, while ImageDecoder returns immutable ones by
                    // default; without this flag, Canvas(bitmap) would throw.
                    decoder.isMutableRequired = true
                }
            })

            val canvas = Canvas(bitmap)
            // Line positions are bitmap pixel coordinates: eight vertical lines at x positions and
            // nine horizontal lines at y positions, all drawn with the shared paint.
            mFaceLineModel?.run {
                // 縦の線
                drawVerticalLine(canvas, faceL)
                drawVerticalLine(canvas, faceR)
                drawVerticalLine(canvas, eyeLL)
                drawVerticalLine(canvas, eyeLR)
                drawVerticalLine(canvas, eyeRL)
                drawVerticalLine(canvas, eyeRR)
                drawVerticalLine(canvas, noseL)
                drawVerticalLine(canvas, noseR)

                // 横の線
                drawHorizontalLine(canvas, faceTop)
                drawHorizontalLine(canvas, faceBottom)
                drawHorizontalLine(canvas, eyeTop)
                drawHorizontalLine(canvas, eyeBottom)
                drawHorizontalLine(canvas, eyebrowsBottom)
                drawHorizontalLine(canvas, noseBottom)
                drawHorizontalLine(canvas, mouthTop)
                drawHorizontalLine(canvas, mouthCenter)
                drawHorizontalLine(canvas, mouthBottom)
            }

            // Kept so the visibility toggle can bring this lined image back after showing the
            // icon.
            faceBitmap = bitmap
            imagePhoto.setImageBitmap(bitmap)
        }
    }

    /**
     * 縦の一本の線を引く
     * @param canvas     描写対象に入れるCanvas
     * @param x      線の中心のx座標
     */
    private fun drawVerticalLine(canvas: Canvas, x: Float) {
        // Spans the full canvas height at one x; on a 1080 by 1440 canvas, x = 300 draws from
        // (300, 0) to (300, 1440).
        val startx = x
        val starty = 0f
        val stopx = x
        val stopy = canvas.height.toFloat()
        canvas.drawLine(startx, starty, stopx, stopy, paint)
    }

    /**
     * 横の一本の線を引く
     * @param canvas     描写対象に入れるCanvas
     * @param y      線の中心のy座標
     */
    private fun drawHorizontalLine(canvas: Canvas, y: Float) {
        // Spans the full canvas width at one y; on a 1080 by 1440 canvas, y = 500 draws from (0,
        // 500) to (1080, 500).
        val startx = 0f
        val starty = y
        val stopx = canvas.width.toFloat()
        val stopy = y
                canvas.drawLine(startx, starty, stopx, stopy, paint)
    }
}
