/*
 * Checks the my-data screen against a stub server that each test starts first: result cards,
 * weather, recommend badge, styling and recommend web pages, and tab switching. Tests seed Realm
 * and the two preference stores, build MyDataParentActivity and read views from its myDataFragment
 * and recommendFragment. Views filled from the network are awaited with waitFor, which interleaves
 * looper idling with short sleeps. started empties the queue of started activities, so a bare call
 * clears it before a click whose launches are checked. The last test recreates the activity and
 * counts the restored fragments.
 */
package xyz.zalvetro.facescore

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.TextView
import app.model.MeasurementRecord
import app.util.AppHelper
import io.flutter.embedding.engine.FlutterEngineCache
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.zalvetro.facescore.activity.RecordActivity
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity
import xyz.zalvetro.facescore.activity.mydata.MyDataParentActivity
import java.time.LocalDateTime

/** Job 15: the my data / styling screen (MyDataParentActivity with MyDataFragment and RecommendFragment). */
@RunWith(RobolectricTestRunner::class)
class MyDataTest {

    @Test
    fun myDataShowsResultCardsWeatherAndRoutes() {
        // Starts the stub server before the screen is built, since the weather text and the badge
        // asserted below come from network replies.
        testserver.StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The returned score is what scoreText must show.
        val score = saveRecord(app)
        // clear() removes Flutter preferences left by earlier tests; the face_type value stored
        // here is what the face-shape card must show.
        AppHelper.getFlutterPreferences(app).edit().clear()
            .putString("face_shape_diagnosis_result_json", """{"face_type":"卵型","impression_type":"クール","gender":"male"}""").commit()
        val prefs = AppHelper.getDataPreferences(app)
        // Starting at 2 makes the screen's visit the third, the one the review assertion expects.
        prefs.edit().putInt("PREF_HOME_SHOW_COUNT", 2).commit()

        val activity = Robolectric.buildActivity(MyDataParentActivity::class.java).setup().get()
        val page = activity.myDataFragment.requireView()
        assertEquals(score.toString(), page.findViewById<TextView>(R.id.scoreText).text.toString())
        val faceShape = page.findViewById<View>(R.id.category_face_shape)
        assertEquals("卵型", faceShape.findViewById<TextView>(R.id.category_result_left_bottom).text.toString())
        // Third visit: the review is asked and stored as done.
        idle()
        assertTrue(prefs.getBoolean("PREF_REVIEWED", false))

        // Weather from the weather API; the recommend badge from the items last-update API.
        val city = page.findViewById<TextView>(R.id.weather_city)
        // Waits for both the city label and the stored recommend-access timestamp; waitFor returns
        // quietly on timeout, so a missing value shows up in the assertions that follow.
        waitFor { city.text.toString() == "渋谷区のコーデ" && prefs.contains("latest_recommend_item_access_time_stamp") }
        val max = page.findViewById<TextView>(R.id.weather_max_temperature).text.toString()
        // The expected maximum depends on the hour the test runs: "9" from 18:00 on and "12"
        // before.
        assertEquals(if (LocalDateTime.now().hour >= 18) "9" else "12", max)
        // No access timestamp was stored before this screen opened, unlike the second test, where
        // a current timestamp leaves the badge hidden.
        assertEquals(View.VISIBLE, activity.binding.recommendBadge.visibility)

        // Styling page for the saved result; show-ad=1 plays a rewarded ad that unlocks the month.
        val styling = page.findViewById<WebView>(R.id.web_view)
        // The URL is also the failure message, so a mismatch shows the full address that was
        // loaded.
        assertTrue(shadowOf(styling).lastLoadedUrl, shadowOf(styling).lastLoadedUrl.contains("?sex=1&personal-color=3&"))
        // Calls the page's WebViewClient directly, as if the page navigated; the show-ad=1 query
        // with month-index=2 should leave "2" stored as the unlocked month.
        shadowOf(styling).webViewClient.shouldOverrideUrlLoading(styling, "https://service.example/recommends/style?show-ad=1&month-index=2")
        idle()
        // The unlocked months are stored as a string, not a number set.
        assertEquals("2", prefs.getString("styling_rewarded_month_indexes", null))

        // Cards open their Flutter routes; history opens the records.
        started()
        faceShape.performClick()
        assertEquals(listOf(FSFlutterActivity::class.java.name), started().map { it.component!!.className })
        val dart = FlutterEngineCache.getInstance().get("flutter_engine")!!.dartExecutor
        // The card pushes its route onto the cached engine before FSFlutterActivity shows it.
        assertEquals("/face_shape_diagnosis", dart.getInvokedMethods("route_channel").last().arguments)
        page.findViewById<View>(R.id.btn_premium).performClick()
        assertEquals(listOf(RecordActivity::class.java.name), started().map { it.component!!.className })

        // Tabs switch the fragments; the recommend tab shows its page.
        activity.binding.recommendTab.performClick()
        idle()
        // Switching tabs hides and shows the two fragments instead of replacing them, so both stay
        // in the fragment manager.
        assertTrue(activity.myDataFragment.isHidden)
        assertFalse(activity.recommendFragment.isHidden)
        val recommend = activity.recommendFragment.binding.webView
        assertTrue(shadowOf(recommend).lastLoadedUrl.startsWith("https://web.sample-service.example/new"))
        activity.binding.myDataTab.performClick()
        idle()
        assertFalse(activity.myDataFragment.isHidden)

        // The recommend page's credentials go to its own host only.
        val client = shadowOf(recommend).webViewClient
        // Collects the user name of each proceed call; cancel does nothing, so a refused request
        // adds no entry.
        val asked = mutableListOf<String?>()
        val auth = object : HttpAuthHandler() { override fun proceed(user: String?, password: String?) { asked.add(user) }; override fun cancel() {} }
        client.onReceivedHttpAuthRequest(recommend, auth, "other.example", "r")
        client.onReceivedHttpAuthRequest(recommend, auth, "web.sample-service.example", "r")
        // Only the request from the recommend page's own host reaches proceed, so the list holds
        // one name.
        assertEquals(listOf("YOUR_USERNAME"), asked)
        // A loaded page gets the face image; once the results are deleted (history), it gets none.
        client.onPageFinished(recommend, shadowOf(recommend).lastLoadedUrl)
        assertTrue(shadowOf(recommend).lastEvaluatedJavascript.startsWith("setBase64FaceImage('"))
        Realm.getDefaultInstance().executeTransaction { it.where(MeasurementRecord::class.java).findAll().deleteAllFromRealm() }
        client.onPageFinished(recommend, shadowOf(recommend).lastLoadedUrl)
        // With no record, the padding script is the last one run and no face image is sent.
        assertEquals("document.body.style.paddingBottom='80px';", shadowOf(recommend).lastEvaluatedJavascript)
    }

    @Test
    fun badgeHiddenAfterVisitAndWeatherKeptWhenToday() {
        // The stub server runs, but the weather stored below is meant to be used without a fetch.
        testserver.StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        saveRecord(app)
        // Weather stored today is shown without a fetch; an access after the last update hides the badge.
        val weather = """{"today":{"target_date":"${java.time.LocalDate.now()}","weather_label":"雪","temp_max":1.0,"temp_min":-2.0,"pop":0.5,
            "coordinates":{"styling_title":"t"},"weather":{"start":{"label":"雪"}}},"tomorrow":{"target_date":"x","weather_label":"雪","temp_max":1.0,
            "temp_min":-2.0,"pop":0.5,"coordinates":{"styling_title":"t"},"weather":{"start":{"label":"雪"}}}}"""
        AppHelper.getFlutterPreferences(app).edit().putString("weather_json", weather)
            .putString("weather_setting_json", """{"city_id":1,"city_name":"札幌市"}""").commit()
        val prefs = AppHelper.getDataPreferences(app)
        // The timestamp is stored in seconds (milliseconds divided by 1000) at the current time,
        // which the test expects to hide the badge.
        prefs.edit().putLong("latest_recommend_item_access_time_stamp", System.currentTimeMillis() / 1000).commit()

        val activity = Robolectric.buildActivity(MyDataParentActivity::class.java).setup().get()
        val page = activity.myDataFragment.requireView()
        waitFor { activity.binding.recommendBadge.visibility == View.GONE }
        // The extra 500 ms sleep and idle give any late background work time to finish before the
        // stored weather is checked as unchanged.
        Thread.sleep(500); idle()
        assertEquals(weather, AppHelper.getFlutterPreferences(app).getString("weather_json", null))
        assertEquals("札幌市のコーデ", page.findViewById<TextView>(R.id.weather_city).text.toString())
        // temp_max 1.0 is shown as "1", without a decimal part.
        assertEquals("1", page.findViewById<TextView>(R.id.weather_max_temperature).text.toString())
        // Without weather data the weather card only warns, and opens nothing.
        AppHelper.getFlutterPreferences(app).edit().remove("weather_json").commit()
        started()
        page.findViewById<View>(R.id.weather_card_tap).performClick()
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun recreatedScreenRestoresWithOneFragmentPerTab() {
        testserver.StubServer.start()
        saveRecord(RuntimeEnvironment.getApplication())
        // setup() then recreate() destroys and rebuilds the activity from saved state, the case
        // where restored and newly added fragments could pile up.
        val controller = Robolectric.buildActivity(MyDataParentActivity::class.java).setup()
        controller.recreate()
        idle()
        val fragments = controller.get().supportFragmentManager.fragments.filter { it.id == R.id.fragment_container }
        // Exactly two fragments in the container, one per tab, shows that recreation added no
        // duplicates.
        assertEquals(2, fragments.size)
    }

    /**
     * Up to 200 rounds of idle, check and 50 ms sleep (about 10 seconds); on timeout it idles once
     * more and returns without failing, leaving the failure to the caller's assertions.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) { idle(); if (condition()) return; Thread.sleep(50) }
        idle()
    }

    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
