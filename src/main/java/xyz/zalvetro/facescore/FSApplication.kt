/*
 * Runs app-wide setup when the process starts and follows the whole app's foreground lifecycle.
 * onCreate installs the App Check provider and forces light mode. It then sets up Realm, stores
 * the advice categories read from a bundled JSON asset, and asks for the messaging token. Last, it
 * writes brightness, language and version values into shared preferences. Because the class
 * observes ProcessLifecycleOwner, onAppStart builds a BillingClient, stores it in VipState and
 * connects it, and onAppStop ends that connection. onAppResume rewrites the version, language and
 * light-mode preferences.
 */
package xyz.zalvetro.facescore

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.appcompat.app.AppCompatDelegate
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.messaging.FirebaseMessaging
import dispatch.ListenerWithCode
import io.realm.Realm
import io.realm.RealmConfiguration
import migration.SchemaMigration
import app.model.RatioCategory
import org.json.JSONException
import org.json.JSONObject
import app.platform.VipState
import app.util.AppHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import xyz.zalvetro.facescore.other.BillingSetupListener

class FSApplication : Application(), LifecycleObserver {
    override fun onCreate() {
        super.onCreate()
        // 起動時のプロバイダ設定(失敗しても起動を続ける)
        try {
            // Like any failure here, a missing Firebase app is caught below and startup carries on.
            FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        } catch (e: Exception) {}

        // 既定のナイトモードを1にして、生成済みの画面にも反映する
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            // Every created activity's delegate applies the new mode as well.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // ProcessLifecycleOwner reports the whole app's lifecycle, not one activity's, so the
        // annotated methods below run when the app as a whole starts, resumes or stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Realm.init(this)

        // The first default configuration uses schema version 1 and SchemaMigration(0). Opening
        // and at once closing an instance makes Realm apply any pending migration before the
        // advice data is written.
        val migrationConfig = RealmConfiguration.Builder()
        migrationConfig.schemaVersion(1L)
        migrationConfig.migration(SchemaMigration(0))
        Realm.setDefaultConfiguration(migrationConfig.build())
        Realm.getDefaultInstance().close()

        // advice初期化処理
        val stream = resources.assets.open("advice.json")
        val reader = InputStreamReader(stream)
        val bufferedReader = BufferedReader(reader)
        val writer = StringWriter()
        var chars = CharArray(8192)
        var length: Int
        // Copies the asset in chunks of up to 8192 chars. read returns -1 at end of stream, which
        // ends the loop, and length holds each read's count before write uses it.
        while (bufferedReader.read(chars).also{ length = it } >= 0) {
            writer.write(chars, 0, length)
        }
        bufferedReader.close()
        val json = writer.toString()
        try {
            // Built as an ArrayList, which is why the cast to MutableList in the loop succeeds.
            var categories: List<RatioCategory> = ArrayList()
            val root = JSONObject(json)
            val array = root.getJSONArray("advice")
            val count = array.length()
            // When the array is empty the range 0..-1 has no elements, so an empty list is stored.
            for (i in 0..count - 1) {
                val categoryJson = array.getJSONObject(i)
                val category = RatioCategory(baseContext, categoryJson)
                (categories as MutableList<RatioCategory>).add(category)
            }
            // Replaces the earlier default configuration. allowWritesOnUiThread is needed because
            // this transaction runs on the main thread inside onCreate.
            val config = RealmConfiguration.Builder()
            config.schemaVersion(1L)
            config.allowWritesOnUiThread(true)
            Realm.setDefaultConfiguration(config.build())
            val realm = Realm.getDefaultInstance()
            // copyToRealmOrUpdate updates objects whose primary key already exists, so repeated
            // launches re-import the same categories without duplicates.
            realm.executeTransaction { realm.copyToRealmOrUpdate(categories) }
            realm.close()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The token request is asynchronous, so onCreate carries on without waiting for the
        // listener.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ListenerWithCode(21))

        val uiManager = super.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Mirrors the system UI mode into the FlutterSharedPreferences file as "dark" or "light".
        // commit writes synchronously before startup continues.
        if (uiManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
            val sharedPreferences = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
            sharedPreferences.edit().putString("BrightnessMode", "dark").commit()
        } else {
            val sharedPreferences = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
            sharedPreferences.edit().putString("BrightnessMode", "light").commit()
        }
        // The value comes from a string resource, so it follows whatever resource set the current
        // locale selects.
        val language = getString(R.string.label_default_language)
        AppHelper.getFlutterPreferences(this).edit().putString("SavedLanguage", language).commit()

        val appVersionName: String? = AppHelper.getAppVersionName(this)
        // The stored version is read before it is overwritten with the current version name.
        val lastLaunchedAppVersion: String? = AppHelper.getDataPreferences(this).getString("PREF_LAST_LAUNCHED_APP_VERSION", "")
        AppHelper.getDataPreferences(this).edit().putString("PREF_LAST_LAUNCHED_APP_VERSION", appVersionName).commit()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        // Runs on every return to the foreground, so each start builds a fresh BillingClient that
        // replaces the one in VipState. Purchase updates go to VipState.dispatcher.
        VipState.application = this
        // 課金クライアントを生成して接続する
        val builder = BillingClient.newBuilder(this)
        builder.setListener(VipState.dispatcher)
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        // build() throws IllegalArgumentException when the listener or pending purchases are missing.
        val connection: BillingClient = builder.build()
        VipState.billingService = connection
        // Connecting is asynchronous, and its outcome is delivered to BillingSetupListener.
        connection.startConnection(BillingSetupListener())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        val appVersionName: String? = AppHelper.getAppVersionName(this)
        val lastLaunchedAppVersion: String? = AppHelper.getDataPreferences(this).getString("PREF_LAST_LAUNCHED_APP_VERSION", "")
        AppHelper.getDataPreferences(this).edit().putString("PREF_LAST_LAUNCHED_APP_VERSION", appVersionName).commit()

        val language = getString(R.string.label_default_language)
        AppHelper.getFlutterPreferences(this).edit().putString("SavedLanguage", language).commit()

        val uiManager = super.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only the light case is written here, so a dark system mode leaves the stored
        // BrightnessMode unchanged.
        if (uiManager.nightMode != UiModeManager.MODE_NIGHT_YES) {
            AppHelper.getFlutterPreferences(this).edit().putString("BrightnessMode", "light").commit()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        // Pairs with startConnection in onAppStart. The ?.let does nothing if no client has been
        // stored yet.
        VipState.billingService?.let { it.endConnection() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroy() {
    }

    companion object {
        val defaultMode: Int = 0
    }
}
