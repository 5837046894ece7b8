/*
 * A base activity for placing lines over an image. onCreate binds the layout's views by id, sizes
 * lines from screen density, and shows a banner ad when VIP mode is off and consent allows. It
 * also decodes the image named by ARG_IMAGE_URI and reads the FaceLineModel from the intent. It
 * then wires a layout listener, a gesture detector and three button listeners, each given this
 * activity. Subclasses supply initViews, initListeners and updateLines. addHorizontalLine and
 * addVerticalLine add LineViews that span the line container. putArguments forwards the image URI
 * and model to another screen.
 */
package xyz.zalvetro.facescore.activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import xyz.zalvetro.facescore.databinding.ActivityLineSelectBinding
import dispatch.ListenerWithCode
import xyz.zalvetro.facescore.databinding.ViewLineSelectFooterBinding
import app.facescore.listeners.LayoutReadyListener
import app.facescore.listeners.LineGestureListener
import app.facescore.listeners.LineOrientation
import app.facescore.listeners.LineView
import app.facescore.listeners.ToolbarClickListener
import xyz.zalvetro.facescore.model.FaceLineModel
import app.platform.AdsConsent
import app.platform.VipState
import xyz.zalvetro.facescore.databinding.ViewLineSelectToolbarBinding
import xyz.zalvetro.facescore.R

abstract class BaseLineSelectActivity : AppCompatActivity() {
    /**
     * Set only in onCreate, so calling getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLineSelectBinding

    /**
     * lineWidth and touchRadius are pixel values set in onCreate. At density 2.625, lineWidth is
     * 16 * 2.625 = 42 and touchRadius is 3 * 2.625 = 7.875, truncated to 7.
     */
    @JvmField
    var lineWidth: Int = 0
    @JvmField
    var touchRadius: Int = 0
    protected lateinit var mFaceLineModel: FaceLineModel
    @JvmField
    var selectedLine: LineView? = null
    /**
     * Null until onCreate creates it; onTouchEvent skips it while null.
     */
    protected var gestureDetector: GestureDetectorCompat? = null

    fun getBinding(): ActivityLineSelectBinding {
        return binding
    }

    // 現在の状態の線を取得
    fun getFaceLineModel(): FaceLineModel {
        return mFaceLineModel
    }

    /**
     * 新しい線を追加する
     * @param topY 線の中心のY座標
     * @return 追加された線
     */
    fun addHorizontalLine(topY: Float): LineView {
        val lineView = LineView(this, this)
        lineView.setLineType(LineOrientation.Horizontal)

        // The line's width is the container's current width, which is 0 until the container has
        // been laid out.
        val param = FrameLayout.LayoutParams(getBinding().lineContainer.width, lineWidth)
        lineView.layoutParams = param
        lineView.x = 0F
        // lineWidth / 2 is integer division, so the line is centred on topY. With lineWidth 42 and
        // topY 300, y is 300 - 21 = 279.
        lineView.y = topY - lineWidth / 2
        getBinding().lineContainer.addView(lineView)
        return lineView
    }

    /**
     * 新しい線を追加する
     * @param centerX X座標
     * @return 追加された線
     */
    fun addVerticalLine(centerX: Float): LineView {
        val lineView = LineView(this, this)
        lineView.setLineType(LineOrientation.Vertical)

        val param = FrameLayout.LayoutParams(lineWidth, getBinding().lineContainer.height)
        lineView.layoutParams = param
        // Centres the line on centerX, so the left edge is centerX - lineWidth / 2.
        lineView.x = centerX - lineWidth / 2
        lineView.y = 0F
        getBinding().lineContainer.addView(lineView)
        return lineView
    }

    fun putArguments(intent: Intent) {
        //現在のURIをIntentにセット
        val uri = this.intent.extras?.get("ARG_IMAGE_URI") as Uri?
        if (uri != null) {
            intent.putExtra("ARG_IMAGE_URI", uri)
        }
        //現在の線をIntentにセット
        intent.putExtra("ARG_FACE_LINE_MODEL", getFaceLineModel())
    }

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun updateLines()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Fixed to left-to-right, so line x positions are not mirrored under right-to-left
        // locales.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        //Viewを初期化
        val view = layoutInflater.inflate(R.layout.activity_line_select, null, false)
        // 必須のViewが見つからない場合の例外
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each required child is found by numeric id. A missing one throws the
        // NullPointerException built by missingView, which ends onCreate.
        val imageView = ViewBindings.findChildViewById<View>(view, 2131362232) as ImageView? ?: throw missingView(2131362232)
        val toolbarView = ViewBindings.findChildViewById<View>(view, 2131362296) ?: throw missingView(2131362296)
        val toolbar = ViewLineSelectToolbarBinding.bind(toolbarView)
        val lineContainer = ViewBindings.findChildViewById<View>(view, 2131362313) as FrameLayout? ?: throw missingView(2131362313)
        val footerView = ViewBindings.findChildViewById<View>(view, 2131362329) ?: throw missingView(2131362329)
        val footer = ViewLineSelectFooterBinding.bind(footerView)
        val root = view as ConstraintLayout
        val hintText = ViewBindings.findChildViewById<View>(view, 2131362640) as TextView? ?: throw missingView(2131362640)
        binding = ActivityLineSelectBinding(imageView, toolbar, lineContainer, footer, root, hintText)
        setContentView(getBinding().root)

        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, ListenerWithCode(24))
        // isNavigationBarContrastEnforced exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = false

        //線の太さを取得する
        lineWidth = (16 * baseContext.resources.displayMetrics.density).toInt()
        //線のタッチで選択する領域を比率で取得する
        touchRadius = (3 * baseContext.resources.displayMetrics.density).toInt()

        // An AdView is created only when PREF_VIP_MODE in the "data" preferences is false or
        // absent.
        if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("PREF_VIP_MODE", false) == false) {
            val adView = AdView(this)
            binding.toolbar.adContainer.addView(adView)
            // adView.parent is the ad container only because addView ran on the line before.
            // Without that, parent would be null and the cast would throw.
            val adSize = VipState.computeAdSize(this, adView.parent as FrameLayout)
            adView.setAdSize(adSize)
            adView.setAdUnitId(getString(R.string.ad_unit_id_1))
            val consentInformation = AdsConsent.consentInformation
            // Without consent information, or when it disallows ads, the AdView stays in the
            // toolbar but no ad is requested.
            if (consentInformation != null && consentInformation.canRequestAds()) {
                val adRequest = AdRequest.Builder()
                adView.loadAd(adRequest.build())
            }
        }

        //画像を読み込む
        try {
            val fileUri = intent.extras?.get("ARG_IMAGE_URI") as Uri?
            if (fileUri != null) {
                val source = ImageDecoder.createSource(contentResolver, fileUri)
                val bitmap: Bitmap = ImageDecoder.decodeBitmap(source)
                binding.imageView.setImageBitmap(bitmap)
            }
        } catch (e: java.io.FileNotFoundException) {
            Toast.makeText(this, "画像ファイルが見つかりませんでした", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, "画像読み込みでエラーが発生しました。", Toast.LENGTH_SHORT).show()
        }

        //顔情報を読み込む
        mFaceLineModel = intent.extras?.get("ARG_FACE_LINE_MODEL") as FaceLineModel

        // Global layout callbacks fire after views are measured, when lineContainer has the real
        // width and height the add methods read.
        getBinding().root.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this, 0))

        gestureDetector = GestureDetectorCompat(this, LineGestureListener(this, 0))

        //タップ時に各ボタンで実行される処理
        getBinding().toolbar.confirmButton.setOnClickListener(ToolbarClickListener(this, 0))
        getBinding().toolbar.actionButton.setOnClickListener(ToolbarClickListener(this, 1))
        getBinding().footer.button.setOnClickListener(ToolbarClickListener(this, 2))
    }

    /**
     * イベント発生時に実行されるメソッド
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // On lift, the selection is cleared and the hint fades in over 300 ms. This happens before
        // the detector gets the event, so anything it runs for this ACTION_UP sees selectedLine as
        // null.
        if (event.action == MotionEvent.ACTION_UP) {
            //選択中の線をクリアする
            selectedLine = null
            val hintFadeIn = AlphaAnimation(0.0f, 1.0f).apply { duration = 300 }
            getBinding().hintText.startAnimation(hintFadeIn)
        }

        gestureDetector?.let { it.onTouchEvent(event) }

        // Every event is reported as consumed, whatever the detector did with it.
        return true
    }

    companion object {
        val defaultMode: Int = 0
        const val DEFAULT_VALUE = 0
    }
}
