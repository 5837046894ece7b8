/*
 * Tests the preview, result and detail screens using a drawn face image and a fixed face-line
 * model. face draws a 320x400 bitmap, faceUri writes it as a PNG into the cache directory, and
 * intent attaches that URI and the model as extras. launch takes an activity through setup and
 * idles the looper. waitStarted polls an activity's started-activity queue while real time and the
 * looper clock both advance, so background work can finish. The tests share the "data"
 * preferences, the stub server and a Realm that lasts for the JVM, so record counts are always
 * compared with a count taken earlier.
 */
package xyz.zalvetro.facescore

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.facescore.listeners.DetailType
import app.model.MeasurementRecord
import app.platform.AdsConsent
import io.realm.Realm
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import xyz.zalvetro.facescore.activity.*
import xyz.zalvetro.facescore.fragment.PersonalColorFragment
import xyz.zalvetro.facescore.fragment.ResultFragment
import xyz.zalvetro.facescore.model.FaceLineModel
import java.io.File
import java.time.Duration

/** Jobs 7-9: preview, result, details. */
@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    /**
     * Getters, so each use reads the current application rather than one captured when the class
     * was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opens the "data" preferences by name so the tests can set and read the flags the screens
     * use.
     */
    private val prefs get() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    /**
     * The oval spans x 100..220 and y 100..300, the same bounds as faceL, faceR, faceTop and
     * faceBottom in model(), so the drawn face and the face lines match.
     */
    private fun face() = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888).also {
        Canvas(it).apply { drawColor(Color.WHITE); drawOval(100f, 100f, 220f, 300f, Paint().apply { color = Color.rgb(230, 180, 150) }) }
    }

    /**
     * createTempFile gives each call a new file; PNG is lossless, so the quality value 100 has no
     * effect.
     */
    private fun faceUri(): Uri {
        val bmp = face()
        val f = File.createTempFile("face", ".png", app.cacheDir)
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    /**
     * x positions grow from left to right (100 to 220) and y positions from top to bottom (100 to
     * 300), so every point lies inside the drawn oval.
     */
    private fun model() = FaceLineModel().apply {
        faceL = 100f; eyeLL = 120f; eyeLR = 145f; noseL = 148f; noseCenter = 160f; noseR = 172f; eyeRL = 175f; eyeRR = 200f; faceR = 220f
        faceTop = 100f; eyebrowsBottom = 165f; eyeTop = 168f; eyeBottom = 182f; noseBottom = 230f; mouthTop = 245f; mouthCenter = 252f; mouthBottom = 260f; faceBottom = 300f
    }

    private fun intent(cls: Class<*>, m: FaceLineModel = model()) =
        Intent(app, cls).putExtra("ARG_FACE_LINE_MODEL", m).putExtra("ARG_IMAGE_URI", faceUri())

    /**
     * With ms above 0 the looper clock moves forward and delayed tasks that become due run too;
     * the default 0 runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns the controller rather than the activity, so a test can pause, resume or reach it
     * through get().
     */
    private fun <T : Activity> launch(cls: Class<T>, i: Intent) = Robolectric.buildActivity(cls, i).setup().also { idle() }

    /**
     * Each round empties the whole queue and returns the first intent for cls, discarding any
     * others. It then sleeps 50 ms of real time and advances the looper 100 ms, so the default 300
     * rounds allow about 15 seconds of real time and return null on timeout.
     */
    private fun waitStarted(a: Activity, cls: Class<*>, tries: Int = 300): Intent? {
        repeat(tries) {
            generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.let { return it }
            Thread.sleep(50); idle(100)
        }
        return null
    }

    /**
     * Looks for a FirebaseAnalytics log line containing the given phrase; the tests clear the log
     * before tapping, so only lines logged after the tap count.
     */
    private fun rewarded() = ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("リワード広告") }

    // The stored records, newest first (the in-memory Realm lives as long as the test JVM).
    private fun records() = Realm.getDefaultInstance().where(MeasurementRecord::class.java).findAll().sortedByDescending { it.index }

    @Test
    fun preview_genderDownloadRewardedAdThenResult() {
        // The download started by the start button goes to the stub server, whose reply supplies
        // the name asserted below.
        testserver.StubServer.start()
        val a = launch(PreviewActivity::class.java, intent(PreviewActivity::class.java)).get()
        assertNotNull(a.binding.faceImage.drawable)
        a.binding.maleButton.performClick()
        // Tapping male stores 1 as the selected gender.
        assertEquals(1, prefs.getInt("PREF_SELECTED_GENDER", -1))
        assertFalse(a.binding.maleButton.isEnabled)
        // Consent is gathered and the looper drained before tapping start, so the ad path can run;
        // the log is cleared next so only lines from the tap are checked.
        AdsConsent().gatherConsent(a); idle()
        ShadowLog.clear()
        a.binding.startButton.performClick()
        val next = waitStarted(a, ResultParentActivity::class.java)!!
        assertTrue(rewarded())
        assertTrue(next.getStringExtra("ARG_PERSONS_JSON_STRING")!!.contains("山田 太郎"))
        assertNotNull(next.getSerializableExtra("ARG_FACE_LINE_MODEL"))
        assertNotNull(next.getParcelableExtra("ARG_IMAGE_URI", Uri::class.java))
    }

    @Test
    fun preview_vipSkipsAd_failedDownloadShowsDialog() {
        // The first half needs the server running, so the VIP tap reaches the result screen.
        testserver.StubServer.start()
        val a = launch(PreviewActivity::class.java, intent(PreviewActivity::class.java)).get()
        AdsConsent().gatherConsent(a); idle()
        prefs.edit().putBoolean("PREF_VIP_MODE", true).commit() // read at the tap; billing has answered by now
        ShadowLog.clear()
        a.binding.startButton.performClick()
        assertNotNull(waitStarted(a, ResultParentActivity::class.java))
        assertFalse(rewarded())

        // Stopping the server makes the next download fail; the finally block restarts it so later
        // tests still find it running.
        testserver.StubServer.stop()
        try {
            val b = launch(PreviewActivity::class.java, intent(PreviewActivity::class.java)).get()
            b.binding.startButton.performClick()
            // With only 60 tries (about 3 seconds) no result screen may start, and the error
            // dialog's title is checked instead.
            assertNull(waitStarted(b, ResultParentActivity::class.java, tries = 60))
            assertEquals("通信エラー", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        } finally {
            testserver.StubServer.start()
        }
    }

    @Test
    fun result_savedScoreTabsShareRetryHomeTutorial() {
        // The diagnosis count is set before launch; the pause and resume steps at the end run with
        // this value.
        prefs.edit().putInt("PREF_DIAGNOSIS_COUNT", 1).commit()
        // Realm keeps records from earlier tests, so one new row is expected relative to this
        // count.
        val before = records().size
        val persons = """{"persons":[{"score":0,"names":[{"name":"似てる人"}]}]}"""
        // One person with score 0 and one name; that name should become the saved record's note
        // and the similar text.
        val c = launch(ResultParentActivity::class.java, intent(ResultParentActivity::class.java).putExtra("ARG_PERSONS_JSON_STRING", persons))
        val a = c.get()
        assertEquals(before + 1, records().size)
        val rec = records().first()
        assertEquals("似てる人", rec.note)
        val frag = a.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
        val total = frag.requireView().findViewById<TextView>(R.id.totalText).text.toString()
        // The total shown must equal the saved record's lineBottom cut to an Int, so the record
        // keeps the total in lineBottom.
        assertEquals(rec.lineBottom.toInt().toString(), total)
        assertEquals("似てる人", frag.requireView().findViewById<TextView>(R.id.similarText).text.toString())
        val parts = frag.requireView().findViewById<View>(R.id.partsList)
        // The labels of rows item3 and item4 inside partsList are read and compared in order.
        assertEquals(listOf("目 縦横比", "目 左右比"), listOf(R.id.item3, R.id.item4).map { parts.findViewById<View>(it).findViewById<TextView>(R.id.itemTypeText).text.toString() })
        assertEquals(2, a.binding.tabLayout.tabCount)
        // Selecting tab 1 and idling lets the ViewPager move and build the personal-colour page.
        a.binding.tabLayout.selectTab(a.binding.tabLayout.getTabAt(1)); idle()
        assertEquals(1, a.binding.viewPager.currentItem)
        assertTrue(a.supportFragmentManager.fragments.any { it is PersonalColorFragment && it.view != null })

        // the system's share chooser, which a device always has
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
        // The share is started for a result through the chooser, so the shared intent is read back
        // from the chooser's EXTRA_INTENT.
        a.binding.resultSubButton.performClick(); idle(100)
        val share = shadowOf(a).nextStartedActivityForResult.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The image is shared through a content URI, not a file URI.
        assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
        a.binding.commonButton.performClick()
        // A single try is enough because the launch happens during the click.
        assertNotNull(waitStarted(a, ImageSelectActivity::class.java, 1))
        a.binding.resultButton.performClick()
        // The result button starts its target with FLAG_ACTIVITY_CLEAR_TASK, checked by masking
        // the flags.
        assertTrue(shadowOf(a).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        frag.openDetail(DetailType.FACE_A)
        assertNotNull(waitStarted(a, ResultDetailActivity::class.java, 1))
        // Drains the for-result queue and returns class names; the first call clears launches
        // queued earlier.
        val forResult = { generateSequence { shadowOf(a).nextStartedActivityForResult }.map { it.intent.component?.className }.toList() }
        forResult()
        c.pause().resume(); idle()
        // The first pause and resume opens HomeTutorialActivity for a result; the second opens
        // nothing, so it is shown only once.
        assertEquals(listOf(HomeTutorialActivity::class.java.name), forResult())
        c.pause().resume(); idle()
        assertEquals(emptyList<String>(), forResult())
    }

    @Test
    fun result_personalColorHeadingMatchesItsSeason() {
        // Each season is paired with the heading it should show; a fresh result screen is launched
        // for each pair.
        for ((season, heading) in listOf(FaceLineModel.PersonalColor.Autumn to "ワードローブ", FaceLineModel.PersonalColor.Winter to "アクセサリー")) {
            val a = launch(ResultParentActivity::class.java, intent(ResultParentActivity::class.java, model().apply { personalColor = season }).putExtra("mode", 2)).get()
            a.binding.tabLayout.selectTab(a.binding.tabLayout.getTabAt(1)); idle()
            val page = a.supportFragmentManager.fragments.filterIsInstance<PersonalColorFragment>().single().requireView()
            assertEquals(heading, page.findViewById<TextView>(R.id.diagnosis_text).text.toString())
        }
    }

    @Test
    fun result_historyModeDeletesItsRecord() {
        // Two launches save two records, so there is always a newest record to delete.
        repeat(2) { launch(ResultParentActivity::class.java, intent(ResultParentActivity::class.java)) }
        val before = records().size
        // dbId is the newest record's index, so the history-mode screen (mode 2) acts on that
        // record.
        val m = model().apply { dbId = records().first().index }
        val a = launch(ResultParentActivity::class.java, intent(ResultParentActivity::class.java, m).putExtra("mode", 2)).get()
        a.binding.extraButton.performClick(); idle()
        // Pressing the positive button confirms the deletion; afterwards the record is gone and
        // the screen is finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(before - 1, records().size)
        assertTrue(records().none { it.index == m.dbId })
        assertTrue(a.isFinishing)
    }

    @Test
    fun details_vipAdviceOnlyForVip_andHelpScreensOpen() {
        // calcScore runs before launch so the detail screen has computed values; the text is
        // expected to start with "1：".
        val m = model().apply { calcScore() }
        val d = launch(ResultDetailActivity::class.java, intent(ResultDetailActivity::class.java, m).putExtra("ARG_DETAIL_TYPE", DetailType.FACE_A)).get()
        assertTrue(d.binding.resultDetailActualValueText.text.startsWith("1："))
        assertEquals(View.GONE, d.binding.resultDetailDescriptionValueTextVip.visibility)
        // VIP mode is switched on only after the first detail screen was built; the second screen
        // shows the VIP text, so the flag is read at launch.
        prefs.edit().putBoolean("PREF_VIP_MODE", true).commit()
        val v = launch(ResultDetailActivity::class.java, intent(ResultDetailActivity::class.java, m).putExtra("ARG_DETAIL_TYPE", DetailType.FACE_A)).get()
        assertEquals(View.VISIBLE, v.binding.resultDetailDescriptionValueTextVip.visibility)
        assertTrue(v.binding.resultDetailDescriptionValueTextVip.text.isNotEmpty())

        // apply changes m itself, adding the personal colour calculated from a fresh face bitmap.
        launch(PersonalColorDetaileActivity::class.java, intent(PersonalColorDetaileActivity::class.java, m.apply { calcPersonalColor(face()) }))
        launch(ImageHelpActivity::class.java, Intent(app, ImageHelpActivity::class.java))
        // The URL passed in KEY_URL must be the one the WebView loads.
        val g = launch(GoogleWebActivity::class.java, Intent(app, GoogleWebActivity::class.java).putExtra("KEY_URL", "https://www.google.com/search?q=x").putExtra("KEY_TITLE", "Google")).get()
        assertEquals("https://www.google.com/search?q=x", shadowOf(g.binding.webView).lastLoadedUrl)
        // These launches assert nothing; they fail only if building the screen throws.
        launch(AiChatHelpActivity::class.java, Intent(app, AiChatHelpActivity::class.java))
        launch(AppIntroductionActivity::class.java, Intent(app, AppIntroductionActivity::class.java).putExtra("ARG_APP_INTRODUCTION_IMAGE_URI", faceUri()))
        launch(HomeTutorialActivity::class.java, Intent(app, HomeTutorialActivity::class.java))
    }
}
