/*
 * Tests the top screen, MainActivity, starting from an empty record table before each test. With
 * no saved result, the first test checks the subtitle, ad consent, the banner's unit id and the
 * notification-permission request. It also checks where each button leads, what the result button
 * opens with zero and two records, and that refusing the permission opens app settings. The other
 * tests check that no permission is asked below API 33 and that a saved record hands off to the
 * Flutter home.
 */
package xyz.zalvetro.facescore.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.model.MeasurementRecord
import app.platform.AdsConsent
import com.google.android.gms.ads.AdView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.activity.flutter.FlutterTopActivity
import xyz.zalvetro.facescore.model.FaceLineModel

/** Job 2: the top screen, without and with a saved result. */
@RunWith(RobolectricTestRunner::class)
class TopScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one starts with no records; the Flutter-home test depends on
     * this.
     */
    @Before
    fun noRecords() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { realm.where(MeasurementRecord::class.java).findAll().deleteAllFromRealm() }
        realm.close()
    }

    /**
     * Index 1 gives "170000000001" and index 2 gives "170000000002", so a higher index is newer.
     * lineBottom 70 comes back as totalPoint 70.
     */
    private fun saveRecord(index: Int, note: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            realm.copyToRealm(MeasurementRecord().apply { this.index = index; timestamp = "17000000000$index"; this.note = note; lineBottom = 70f })
        }
        realm.close()
    }

    @Test
    fun withoutResultShowsMenuConsentBannerPermissionAndSubtitle() {
        // Reset to null so the later check proves the activity itself set up consent.
        AdsConsent.consentInformation = null
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val subtitle = activity.findViewById<TextView>(R.id.subtitle_text)
        // The subtitle is cleared after create, so its text must be set again during start, resume
        // or the idle that follows.
        subtitle.text = ""
        controller.start().resume()
        // Runs the tasks posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("利用規約", subtitle.text.toString())
        assertTrue(AdsConsent.consentInformation!!.canRequestAds())
        // The banner is expected as the container's first child.
        val banner = activity.findViewById<FrameLayout>(R.id.ad_container).getChildAt(0) as AdView
        assertEquals(activity.getString(R.string.admob_banner_id), banner.adUnitId)
        val request = shadowOf(activity).lastRequestedPermission
        // Code 10 is also the code passed to onRequestPermissionsResult below.
        assertEquals(10, request.requestCode)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        val targets = listOf(R.id.face_button to ImageSelectActivity::class.java, R.id.vip_button to RecordActivity::class.java,
            R.id.history_button to SettingActivity::class.java, R.id.title_text to WebActivity::class.java,
            R.id.subtitle_text to WebActivity::class.java)
        // Clicks follow list order, so started[i] is the intent from the i-th pair.
        val started = targets.map { (id, cls) ->
            activity.findViewById<View>(id).performClick()
            shadowOf(activity).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
        }
        // started[3] comes from title_text.
        assertEquals("https://portal.example/privacy-policy/", started[3].getStringExtra("KEY_URL"))
        assertEquals("利用規約", started[4].getStringExtra("KEY_TITLE"))

        // The result button opens the newest saved result in record mode, and nothing without one.
        while (shadowOf(activity).nextStartedActivity != null) continue
        // Pending intents were drained just before this, so a null afterwards means the click with
        // no records started nothing.
        activity.findViewById<View>(R.id.button).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        saveRecord(1, "older")
        // "newer" has the larger timestamp, so it is the newest.
        saveRecord(2, "newer")
        activity.findViewById<View>(R.id.button).performClick()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultParentActivity::class.java.name, result.component!!.className)
        // Mode 2 is the same record mode the history screen uses.
        assertEquals(2, result.getIntExtra("mode", 0))
        assertEquals("newer", result.getStringExtra("ARG_SIMILAR_NAME"))
        assertEquals(70f, (result.getSerializableExtra("ARG_FACE_LINE_MODEL") as FaceLineModel).totalPoint)
        // The image URI ends with the newest record's timestamp plus ".jpg".
        assertTrue(result.extras!!.get("ARG_IMAGE_URI").toString().endsWith("/record_images/170000000002.jpg"))

        // A refused notification permission opens the app's settings page.
        activity.onRequestPermissionsResult(10, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denied result starts the details page for this package.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun beforeApi33NoNotificationPermissionIsAsked() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so SDK_INT is set to 32 by
        // reflection. The finally block sets it to 35 even if the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertNull(shadowOf(activity).lastRequestedPermission)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun withSavedResultOpensFlutterHome() {
        saveRecord(1, "person")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pops every started intent until none remain, because the Flutter one need not be first.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.contains(FlutterTopActivity::class.java.name))
        // MainActivity finishes once it hands off.
        assertTrue(activity.isFinishing)
    }
}
