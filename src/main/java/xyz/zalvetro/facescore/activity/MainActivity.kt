/*
 * Acts as the launch screen. If Realm already holds a measurement record, it finishes and opens
 * the top screen. Otherwise it starts ad-consent gathering. It then shows the layout and asks for
 * notification permission on API 33 and above. It adds a banner ad unless the stored VIP flag is
 * set, and binds six views to one click-listener class by index. It also fetches remote config,
 * which can replace the subtitle text.
 */
package xyz.zalvetro.facescore.activity

import app.facescore.listeners.MainMenuClickListener
import app.facescore.listeners.MultiCallbackHandler
import app.platform.AdsConsent
import app.platform.VipState
import app.platform.AnalyticsHandler
import app.flutter.TopActivityLauncher
import defaults.DefaultConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import permission.PermissionHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import androidx.core.view.ViewCompat
import app.model.MeasurementRecord
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import xyz.zalvetro.facescore.databinding.ActivityMainBinding
import io.realm.Realm
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.gms.tasks.OnCompleteListener
import xyz.zalvetro.facescore.R

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    private val permissionRequestCode = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityMainBinding.inflate(layoutInflater)

        VipState.currentActivity = this

        installSplashScreen()


        //初期コード
        if (isMeasureSaved()) {
            // finish() does not stop onCreate, so the layout, ad, listener and remote-config setup
            // below still run for the finishing activity.
            startTopActivity()
        } else {
            val adsConsent = AdsConsent()
            // The completion callback is empty, so nothing here waits for consent; the banner code
            // below checks consent only once, when onCreate reaches it.
            adsConsent.onComplete = { }
            adsConsent.gatherConsent(this)
        }


        //viewを表示
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallbackHandler(3))


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This property exists from API 29, hence the guard; turning it off removes the system
            // contrast scrim behind the navigation bar.
            window.isNavigationBarContrastEnforced = false
        }

        //権限の取得
        // Before API 33 notifications need no runtime permission, so there is nothing to ask for.
        val notificationsAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if(!notificationsAllowed) {
            shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)

            //許可を求める
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), permissionRequestCode)
        }





        val pref = getSharedPreferences("data", MODE_PRIVATE)
        // A missing key reads as false, so a fresh install is treated as non-VIP and gets the
        // banner.
        val isVip: Boolean = pref.getBoolean("PREF_VIP_MODE", false)

        if (!isVip) {
            // 通常版の場合のみ広告を表示

            val adBannerView = AdView(this)
            binding.adContainer.addView(adBannerView)

            // The view must be added to the container before this line, since its parent is read
            // and cast here; a container that is not a FrameLayout would throw.
            val parent = adBannerView.parent as FrameLayout
            val adSize = VipState.computeAdSize(this, parent)
            adBannerView.setAdSize(adSize)
            adBannerView.setAdUnitId(getString(R.string.admob_banner_id))

            // A null consentInformation makes the comparison false, so the banner view stays added
            // but never loads an ad.
            if (AdsConsent.consentInformation?.canRequestAds() == true) {
                // コンセントがあるときのみ広告取得
                val adRequest = AdRequest.Builder()
                adBannerView.loadAd(adRequest.build())
            }
        }



        //topmenu_buttonを押したときのリスナーを登録
        binding.button.setOnClickListener(MainMenuClickListener(this, 0))

        //featimage_buttonを押したときのリスナーを登録
        binding.faceButton.setOnClickListener(MainMenuClickListener(this, 1))

        //vipTarget
        binding.vipButton.setOnClickListener(MainMenuClickListener(this, 2))

        binding.historyButton.setOnClickListener(MainMenuClickListener(this, 3))

        binding.titleText.setOnClickListener(MainMenuClickListener(this, 4))

        binding.subtitleText.setOnClickListener(MainMenuClickListener(this, 5))



        val remoteConfigFetcher = FirebaseRemoteConfig.getInstance()

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        remoteConfigFetcher.setDefaultsAsync(DefaultConfig.DEFAULTS)
        // 10 * 60 * 3 gives 1800 seconds, so fetches are throttled to one per 30 minutes; toLong
        // makes the product a Long.
        settingsBuilder.setMinimumFetchIntervalInSeconds(10 * 60 * 3.toLong())
        val settings = settingsBuilder.build()

        remoteConfigFetcher.setConfigSettingsAsync(settings)
        val configureTask = remoteConfigFetcher.fetchAndActivate()
        // The listener is scoped to this activity and only a successful fetch touches the
        // subtitle; on failure the layout text stays.
        configureTask.addOnCompleteListener(
            this,
            OnCompleteListener { task ->
                if (task.isSuccessful) {
                    // トップテキスト設定
                    updateTopText()
                }
            },
        )
    }


    // updateTopText関数
    private fun updateTopText() {
        // Returns the activated remote value, or the matching entry from DefaultConfig.DEFAULTS
        // when none was fetched.
        val newTopText: String = FirebaseRemoteConfig.getInstance().getString("top_text_message")
        binding.subtitleText.text = newTopText
    }

    // 計測済みの場合は画面を閉じてFlutterのトップ画面へ移動する
    private fun startTopActivity() {
        finish()
        TopActivityLauncher.launch(this, 0)
        // Zero animation resources suppress the transition, so the hand-off to the top screen
        // shows no animation.
        overridePendingTransition(0, 0)
    }

    /**
     * 計測のデータが保存されているか
     *
     * @return 計測済み、保存済みの場合はtrue、未計測、未保存の場合はfalse
     */
    private fun isMeasureSaved(): Boolean {
        // The instance is closed right after counting; true means at least one MeasurementRecord
        // exists, compared against ZERO.
        val realm = Realm.getDefaultInstance()
        realm.where(MeasurementRecord::class.java).also {
            return (it.findAll().size > ZERO).also { realm.close() }
        }
    }


    //各種方法が許可されたときやキャンセルされたときに呼ばれる。
    //requestPermission()の引数で設定した値がrequestCodeに入っている。
    //許可を求めたシステムダイアログで何かユーザーが操作すれば自動で呼ばれる。
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if(requestCode == permissionRequestCode) {
            // Only exactly one granted result counts; a denial, or empty arrays from a cancelled
            // dialog, sends the user to the notification settings instead.
            if(grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                return
            }
            PermissionHelper.openSettings(this, Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the settings screen, so the screen view
        // can be logged more than once per onCreate.
        AnalyticsHandler.trackScreen("トップ画面", "MainActivity")
    }

    companion object {
        const val ZERO = 0
    }
}
