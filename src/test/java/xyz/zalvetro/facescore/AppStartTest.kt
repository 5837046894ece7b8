package xyz.zalvetro.facescore

import android.os.Looper
import app.model.RatioCategory
import app.platform.VipState
import com.android.billingclient.api.BillingClient
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import xyz.zalvetro.facescore.activity.WebActivity
import java.time.Duration

/** Job 1: what FSApplication does when the app starts, comes to the foreground and leaves it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startStoresAdviceAndPreferencesAndForegroundConnectsBilling() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is FSApplication)
        shadowOf(Looper.getMainLooper()).idle()

        // Every advice row of the asset is in Realm, read with the app's language.
        val advice = JSONObject(app.assets.open("advice.json").bufferedReader().readText()).getJSONArray("advice")
        val realm = Realm.getDefaultInstance()
        assertEquals(advice.length(), realm.where(RatioCategory::class.java).findAll().size)
        val first = advice.getJSONObject(0)
        val row = realm.where(RatioCategory::class.java).equalTo("id", first.getString("_id")).findFirst()!!
        assertEquals(first.getString("cat_description"), row.catDescription)
        assertEquals(first.getInt("catId"), row.catId)
        realm.close()

        val flutter = app.getSharedPreferences("FlutterSharedPreferences", 0)
        assertEquals("light", flutter.getString("BrightnessMode", null))
        assertEquals("ja", flutter.getString("SavedLanguage", null))
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(versionName, app.getSharedPreferences("data", 0).getString("PREF_LAST_LAUNCHED_APP_VERSION", null))
        // The messaging token was asked for and reached ListenerWithCode(21).
        assertTrue(ShadowLog.getLogsForTag("FSApplication").any { it.msg.startsWith("FCM registration token: ") })

        // Foreground: a billing client built with the app's purchase listener connects.
        VipState.billingService = null
        val controller = Robolectric.buildActivity(WebActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val client = VipState.billingService!!
        assertSame(app, VipState.application)
        assertTrue(client.isReady)

        // Background: once the last activity has stopped, the process stops and billing disconnects.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(BillingClient.ConnectionState.CLOSED, client.connectionState)
    }
}
