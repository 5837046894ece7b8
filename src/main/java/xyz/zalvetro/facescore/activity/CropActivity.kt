/*
 * Shows the chosen image full screen so the user can pinch and drag over it. It also shows a
 * banner ad to non-VIP users and an intro panel marked "2/8". onCreate sets up the views, the ad,
 * two gesture detectors and the Next listener, then decodes the image from the Uri extra.
 * onTouchEvent fades the headline out while a finger is down and passes every event to both
 * detectors. The detector listeners and CropClickListener each receive this activity, so they can
 * reach its public zoomScale and state fields.
 */
package xyz.zalvetro.facescore.activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import dispatch.ListenerWithCode
import app.facescore.listeners.CropClickListener
import app.facescore.listeners.LineGestureListener
import app.facescore.listeners.PinchZoomListener
import xyz.zalvetro.facescore.model.FaceLineModel
import app.platform.AnalyticsHandler
import app.platform.VipState
import app.util.AppHelper
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.databinding.ActivityCropBinding

class CropActivity : AppCompatActivity() {
    lateinit var binding: ActivityCropBinding
    lateinit var mScaleGestureDetector: ScaleGestureDetector
    @JvmField
    var zoomScale = 1.0f  // 1.0が等倍


    /**
     * Created once with the activity and never replaced, so all holders of this activity see the
     * same model object.
     */
    val state = FaceLineModel()

    lateinit var mPanGestureDetector: GestureDetectorCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        
        binding = ActivityCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerWithCode(28))

        // This property exists only from API 29 (Q). Turning it off stops the system drawing a
        // contrast scrim behind the edge-to-edge navigation bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        val isVipMode = sharedPreferences.getBoolean("PREF_VIP_MODE", false)
        
        // A missing "PREF_VIP_MODE" key reads as false, so ads show unless the flag was saved as
        // true.
        if (!isVipMode) {
            val adView = AdView(this)
            // The AdView must be added before the size call, because adView.parent is null until
            // addView and the FrameLayout cast would then fail.
            binding.bottomBar.adContainer.addView(adView)
            val adSize = VipState.computeAdSize(this, adView.parent as FrameLayout)
            adView.setAdSize(adSize)
            adView.setAdUnitId(getString(R.string.ad_unit_id))
            
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        binding.headlineText.text = getString(R.string.crop_headline)

        // AppIntroduction setup
        binding.introBinding.descriptionText.text = getString(R.string.intro_step2_desc)
        binding.introBinding.descriptionText.setTextColor(getColor(R.color.black))
        binding.introBinding.stepCounter.text = "2/8"
        binding.introBinding.closeButton.setOnClickListener {
            finish()
        }

        binding.bottomBar.helpButton.visibility = View.VISIBLE
        binding.bottomBar.helpButton.setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }

        mScaleGestureDetector = ScaleGestureDetector(
            this,
            PinchZoomListener(
                this,
                0
            )
        )
        mPanGestureDetector = GestureDetectorCompat(
            this,
            LineGestureListener(
                this,
                1
            )
        )

        binding.bottomBar.nextButton.setOnClickListener(CropClickListener(this, 2))
        binding.bottomBar.backButton.setOnClickListener {
            finish()
        }

        // The safe calls skip decoding when there are no extras or no "ARG_IMAGE_URI". A value of
        // another type fails at the Uri cast below.
        val uri = intent?.extras?.get("ARG_IMAGE_URI")

        uri?.let {
            val source = ImageDecoder.createSource(contentResolver, it as Uri)
            val bitmap = ImageDecoder.decodeBitmap(source)

            binding.imageView.setImageBitmap(bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so a disabled Next lasts only until the user comes back to
        // this screen.
        binding.bottomBar.nextButton.isEnabled = true
        AnalyticsHandler.trackScreen("拡大縮小画面", "CropActivity")
        binding.cornerLeft.visibility = View.VISIBLE
        binding.cornerRight.visibility = View.VISIBLE
        binding.headlineText.visibility = View.VISIBLE

        // The key given to both AppHelper calls is 1, while the help step sent in the extra is 2.
        if (AppHelper.shouldShowHelp(this, 1)) {
            val intent = Intent(this, HelpActivity::class.java)
            intent.putExtra("ARG_HELP_STEP", 2)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            AppHelper.markHelpShown(this, 1)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // event.action is compared without masking, so only the first finger down and the last
        // finger up trigger the fades. Extra pointers report ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP, which match neither branch. fillAfter keeps the headline at alpha 0
        // until the fade-in replaces the animation.
        if (event.action == MotionEvent.ACTION_DOWN){
            // フェードアウト アニメーション
            val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                duration = 300  // フェードアウトが完了するまでの時間をミリ秒で指定
                fillAfter = true
            }
            binding.headlineText.startAnimation(alphaAnimation)
        }
        if(event.action == MotionEvent.ACTION_UP){
            // フェードイン アニメーション
            val alphaAnimation = AlphaAnimation(0f, 1f).apply {
                duration = 300  // フェードインが完了するまでの時間をミリ秒で指定
            }
            binding.headlineText.startAnimation(alphaAnimation)
        }
        // Both detectors see every event, scale first. Returning true claims the gesture at
        // ACTION_DOWN, so its later move and up events still arrive here.
        mScaleGestureDetector.onTouchEvent(event)
        mPanGestureDetector.onTouchEvent(event)
        return true
    }
    
    companion object {
        const val UNSET_VALUE = 0
    }
}
