/*
 * Checks that the Flutter host activities answer Dart correctly under Robolectric, both with a
 * stored result and without one. Each test seeds Realm and preferences, builds an activity, then
 * takes the engine cached as "flutter_engine". It calls that engine's route_channel handler
 * directly through call, which wraps the reply in an Answer and drains the main looper so replies
 * posted back to the main thread arrive before the check. started empties the application's queue
 * of started activities, so calling it bare clears old launches before the step whose launches are
 * asserted.
 */
package xyz.zalvetro.facescore

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.model.MeasurementRecord
import app.util.AppHelper
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import xyz.zalvetro.facescore.activity.CameraActivity
import xyz.zalvetro.facescore.activity.MainActivity
import xyz.zalvetro.facescore.activity.SettingActivity
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity
import xyz.zalvetro.facescore.activity.flutter.FlutterTopActivity

/** Job 14: the Flutter home (FlutterTopActivity) and the route_channel calls of FSFlutterActivity. */
@RunWith(RobolectricTestRunner::class)
class FlutterHostTest {

    @Test
    fun homeOpensFromTopAndAnswersDart() {
        // The value saveRecord returns is ignored here; the checks below only need a saved result
        // to exist, and they read its score back through getLatestGoldenRatioResult.
        val app = RuntimeEnvironment.getApplication()
        saveRecord(app)
        val prefs = AppHelper.getDataPreferences(app)
        // The count starts at 2 so that opening the home screen below raises it to 3, the visit
        // that the review assertions expect.
        prefs.edit().putInt("PREF_HOME_SHOW_COUNT", 2).commit()

        // With a saved result, MainActivity hands over to the Flutter home on route "/top".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // (MainActivity also asks for the notification permission.)
        val topIntent = started().first { it.component?.className == FlutterTopActivity::class.java.name }
        // MainActivity finishes after starting the Flutter home, so it does not stay underneath
        // it.
        assertTrue(main.isFinishing)
        // The engine is looked up after MainActivity ran; the !! makes the test fail outright if
        // nothing was cached under that id.
        val dart = FlutterEngineCache.getInstance().get("flutter_engine")!!.dartExecutor
        // last() takes the newest route push, so earlier calls recorded on route_channel do not
        // affect the check.
        assertEquals("/top", dart.getInvokedMethods("route_channel").last().arguments)

        // Clearing the log first means the analytics checks below see only lines logged while
        // FlutterTopActivity starts.
        ShadowLog.clear()
        val top = Robolectric.buildActivity(FlutterTopActivity::class.java, topIntent).setup().get()
        // Runs the main-looper tasks queued during setup, so posted work has finished before the
        // log and the preferences are read.
        idle()
        val analytics = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // The whole list is the failure message, so a failing run shows every analytics line that
        // was logged.
        assertTrue(analytics.toString(), analytics.contains("user property beta_user=0"))
        assertTrue(analytics.toString(), analytics.any { it.startsWith("user property user_group=") })
        // Third visit: the review is asked and stored as done.
        assertEquals(3, prefs.getInt("PREF_HOME_SHOW_COUNT", 0))
        assertTrue(prefs.getBoolean("PREF_REVIEWED", false))
        // Consent was gathered, so Dart may request ads.
        assertEquals(true, call(dart, "canRequestAd").value)

        // The reply is a JSON string; its score field is kept in result and compared later with
        // the summary's score.
        val result = JSONObject(call(dart, "getLatestGoldenRatioResult").value as String)
        assertEquals(1, result.getInt("gender"))
        assertEquals(3, result.getInt("personalColor"))
        assertTrue(result.getString("faceImageBase64").isNotEmpty())

        // monthIndex 2.7 is sent as a double and shows up as month-index=2, so the fraction is
        // dropped; the rewardedMonthIndexes string "1-2" passes into the URL unchanged.
        val styling = call(dart, "getStylingUrl", mapOf("monthIndex" to 2.7, "rewardedMonthIndexes" to "1-2")).value as String
        assertTrue(styling, styling.endsWith("?sex=1&personal-color=3&mode=light&lang=jp&vip=0&ad=aws&month-index=2&rewarded-month-indexes=1-2"))

        // Clears launches queued earlier, so the next assertion lists only what openSetting
        // started.
        started()
        call(dart, "openSetting")
        assertEquals(listOf(SettingActivity::class.java.name), started().map { it.component!!.className })

        // The camera is opened for a result; the path it returns goes back to Dart.
        call(dart, "launchCamera", mapOf("fileName" to "face.jpg", "useFrontCamera" to false))
        // launchCamera starts the camera for a result, so it appears in the activity's for-result
        // queue and not in the list that started() reads.
        val camera = shadowOf(top).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component!!.className)
        assertTrue(camera.intent.getBooleanExtra("needResult", false))
        assertFalse(camera.intent.getBooleanExtra("useFrontCamera", true))
        // receiveResult delivers RESULT_OK with an imagePath extra to top, which passes the path
        // on to Dart over camera_channel.
        shadowOf(top).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("imagePath", "/tmp/face.jpg"))
        val sent = dart.getInvokedMethods("camera_channel").last()
        assertEquals("getImagePath", sent.method)
        assertEquals("/tmp/face.jpg", sent.arguments)

        // The summary is built on another thread and answered on the main thread.
        val summary = call(dart, "getLatestFaceDiagnosisSummary")
        // Polls up to 100 times with 50 ms sleeps (about 5 seconds), idling each round so the
        // main-thread reply can run; if it never arrives, value stays null and the String cast
        // below fails.
        for (i in 0 until 100) { if (summary.done) break; Thread.sleep(50); idle() }
        val json = JSONObject(summary.value as String)
        assertTrue(json.getBoolean("hasRecord"))
        assertEquals(result.getInt("score"), json.getInt("score"))

        // app_check_channel answers with a token.
        val token = Answer()
        // call only targets route_channel, so the app_check_channel handler is invoked by hand
        // with its own Answer.
        dart.getMethodCallHandler("app_check_channel").onMethodCall(MethodCall("getAppCheckToken", null), token)
        idle()
        assertTrue((token.value as String).isNotEmpty())
    }

    @Test
    fun answersWithoutSavedResult() {
        val app = RuntimeEnvironment.getApplication()
        // Realm is initialised before the default instance is opened; deleting every
        // MeasurementRecord gives the no-result state even if other tests saved records in the
        // same JVM.
        Realm.init(app)
        Realm.getDefaultInstance().executeTransaction { it.where(MeasurementRecord::class.java).findAll().deleteAllFromRealm() }
        // With the cache empty, FSFlutterActivity starts without the engine its intent names,
        // which is the recovery path checked below.
        FlutterEngineCache.getInstance().clear()
        val intent = Intent(app, FSFlutterActivity::class.java).putExtra("cached_engine_id", "flutter_engine")
        val host = Robolectric.buildActivity(FSFlutterActivity::class.java, intent).setup().get()
        // The engine was missing: the host restarts on the top screen with route "/top".
        assertEquals(listOf(FlutterTopActivity::class.java.name), started().map { it.component!!.className })
        assertTrue(host.isFinishing)
        // After the restart an engine is cached under "flutter_engine" again, so its recorded
        // route push can be read.
        val dart = FlutterEngineCache.getInstance().get("flutter_engine")!!.dartExecutor
        assertEquals("/top", dart.getInvokedMethods("route_channel").last().arguments)

        // With no stored record the result reply is null, not an empty JSON object.
        assertNull(call(dart, "getLatestGoldenRatioResult").value)
        // openResultDetail still replies (done becomes true), but the empty started list checked
        // next shows it opens nothing.
        assertTrue(call(dart, "openResultDetail").done)
        assertEquals(emptyList<Intent>(), started())
        val styling = call(dart, "getStylingUrl").value as String
        // With no record and no arguments, the styling URL falls back to sex=2, personal-color=0,
        // month-index=0 and rewarded-month-indexes=0.
        assertTrue(styling, styling.contains("?sex=2&personal-color=0&") && styling.endsWith("month-index=0&rewarded-month-indexes=0"))
        val recommend = call(dart, "getRecommendUrl").value as String
        // The recommend URL's no-record default is personal-color=1, not the 0 used by the styling
        // URL.
        assertTrue(recommend, recommend.contains("?mode=light&lang=jp&vip=0&sex=2&personal-color=1"))
        assertEquals(false, call(dart, "getRemoteConfigBool", 3).value)
        val summary = call(dart, "getLatestFaceDiagnosisSummary")
        for (i in 0 until 100) { if (summary.done) break; Thread.sleep(50); idle() }
        // The whole summary reply is compared as an exact string, so with no record it must hold
        // the hasRecord flag and nothing else.
        assertEquals("{\"hasRecord\":false}", summary.value)
        // showRecommendItem closes a plain host with result 1 (the my-data screen's recommend tab).
        call(dart, "showRecommendItem")
        // The result code is read from the shadow because the host finishes with it rather than
        // starting another screen.
        assertEquals(1, shadowOf(host).resultCode)
    }

    /**
     * Captures whichever of the three Result callbacks fires. done is volatile so the polling
     * loops see a write made off the main thread. error stores the code as value so it can be
     * asserted like a success, and notImplemented leaves value null.
     */
    private class Answer : MethodChannel.Result {
        @Volatile var done = false
        var value: Any? = null
        override fun success(result: Any?) { value = result; done = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode; done = true }
        override fun notImplemented() { done = true }
    }

    /**
     * args defaults to null for methods that take none; idling before returning delivers replies
     * that were posted to the main looper.
     */
    private fun call(dart: DartExecutor, name: String, args: Any? = null): Answer {
        val answer = Answer()
        dart.getMethodCallHandler("route_channel").onMethodCall(MethodCall(name, args), answer)
        idle()
        return answer
    }

    /** The activities started since the last look, newest first. */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /**
     * Runs the main-looper tasks that are due now, without moving the looper clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
