/*
 * Lets the user choose where the face image comes from. Two buttons share ImageSelectClickListener
 * and differ only by index, and a photo picker launcher is registered as a field. Non-VIP users
 * get a banner that loads only when ad consent allows requests. Next stays disabled and is dimmed
 * while this screen is in front. A camera permission result opens CameraActivity on success, or
 * shows one of two dialogs depending on whether the system still allows asking again. onResume may
 * also open help step 1.
 */
package xyz.zalvetro.facescore.activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import app.dispatch.CallbackDispatcher
import app.facescore.listeners.DialogClickHandler
import app.facescore.listeners.ImageSelectClickListener
import app.facescore.listeners.MultiCallbackHandler
import app.facescore.listeners.PreviewDialogClickListener
import app.platform.AdsConsent
import app.platform.AnalyticsHandler
import app.platform.VipState
import app.util.AppHelper
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.databinding.ActivityImageSelectBinding

class ImageSelectActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageSelectBinding

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why it sits
     * in a field initializer that runs at construction. The picker's result goes to
     * CallbackDispatcher(this, 16).
     */
    @JvmField
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), CallbackDispatcher(this, 16))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        
        binding = ActivityImageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallbackHandler(2))

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        val isVipMode = sharedPreferences.getBoolean("PREF_VIP_MODE", false)
        
        if (!isVipMode) {
            val adView = AdView(this)
            binding.bottomBar.adContainer.addView(adView)
            val adSize = VipState.computeAdSize(this, adView.parent as FrameLayout)
            adView.setAdSize(adSize)
            adView.setAdUnitId(getString(R.string.ad_unit_id))
            
            val consentInformation = AdsConsent.consentInformation
            // A null consentInformation compares unequal to true, so no request is made. In that
            // case the sized AdView stays in the container with nothing loaded.
            if (consentInformation?.canRequestAds() == true) {
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
            }
        }

        // AppIntroduction setup
        binding.introBinding.descriptionText.text = getString(R.string.intro_step1_desc)
        binding.introBinding.descriptionText.setTextColor(getColor(R.color.black))
        binding.introBinding.closeButton.setOnClickListener {
            finish()
        }

        binding.firstButton.setOnClickListener(ImageSelectClickListener(this, 1))
        binding.secondButton.setOnClickListener(ImageSelectClickListener(this, 2))

        // Nothing in this class enables it again. onResume sets alpha 0.5 and onPause sets it back
        // to 1, so it looks dimmed only while this screen is shown.
        binding.bottomBar.nextButton.isEnabled = false
        binding.bottomBar.backButton.setOnClickListener {
            finish()
            // Called after finish() so that closing this screen uses the fade animations.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.bottomBar.nextButton.alpha = 1f
    }

    // 権限リクエスト結果を受け取る
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("KotlinConstantConditions")
        when (requestCode) {
            // Only request code 10 is handled here; every other code falls through to the
            // superclass.
            10 -> {
                // 権限が与えられた。
                if ((grantResults.size == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startActivity(Intent(this, CameraActivity::class.java))
                // 権限が与えられなかった。
                } else {
                    // なぜ理由が必要かの説明を表示
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        // The rationale dialog's OK uses DialogClickHandler(1). The "don't ask
                        // again" dialog below instead uses PreviewDialogClickListener, which is
                        // also given this activity.
                        val builder = AlertDialog.Builder(this)

                        builder.setTitle("パーミッション取得エラー")
                        builder.setMessage("再試行する場合は、再度カメラを起動ボタンを押してください")
                        builder.setPositiveButton(android.R.string.ok, DialogClickHandler(1))

                        val dialog = builder.create()
                        dialog.show()
                    // もう二度と表示しないにチェックが入っている(端末の設定から手動で戻すしかない)
                    } else {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("パーミッション取得エラー")
                        builder.setMessage("今後は許可しないが選択されました。アプリ設定＞権限をチェックしてください（権限をON/OFFすることで状態はリセットされます）")
                        builder.setPositiveButton(android.R.string.ok, PreviewDialogClickListener(this, 2))

                        val dialog = builder.create()
                        dialog.show()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.bottomBar.nextButton.alpha = 0.5f
        AnalyticsHandler.trackScreen("画像選択画面", "ImageSelectActivity")

        // Same pattern as the crop screen: key 0 is checked and marked, while the extra asks
        // HelpActivity for step 1.
        if (AppHelper.shouldShowHelp(this, 0)) {
            val intent = Intent(this, HelpActivity::class.java)
            intent.putExtra("ARG_HELP_STEP", 1)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            AppHelper.markHelpShown(this, 0)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
