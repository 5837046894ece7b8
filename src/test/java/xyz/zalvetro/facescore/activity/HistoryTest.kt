/*
 * Seeds five records, each with its image file, then opens the record screen. For a non-VIP user
 * it checks that four rows are listed newest first and that tapping a row starts the result screen
 * in mode 2 with that record's name, score and image. In VIP mode all five rows are listed.
 */
package xyz.zalvetro.facescore.activity

import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import app.model.MeasurementRecord
import app.util.AppHelper
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.model.FaceLineModel
import java.io.File

/** Job 10: the history screen lists saved results newest first and opens one in record mode. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Five saved results, as ResultParentActivity stores them: a Realm record and its image file. */
    private fun saveFive() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            // Clears earlier records so that only these five are counted.
            realm.where(MeasurementRecord::class.java).findAll().deleteAllFromRealm()
            for (i in 1..5) {
                val record = MeasurementRecord().apply {
                    // Timestamps are one day (86400000 ms) apart, so i = 5 is the newest; the note
                    // is what a row passes as the name.
                    index = i; timestamp = (1700000000000L + i * 86400000L).toString(); note = "person$i"
                    // Scores 61 to 65 give each row a distinct line text.
                    lineBottom = 60f + i
                }
                realm.copyToRealm(record)
                File(app.getExternalFilesDir("record_images"), record.timestamp + ".jpg").outputStream().use {
                    Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
            }
        }
        realm.close()
    }

    @Test
    fun listShowsNewestFourAndRowOpensRecord() {
        saveFive()
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Five are saved but only four are shown without VIP.
        assertEquals(4, list.childCount)
        val lines = (0 until 4).map { list.getChildAt(it).findViewById<TextView>(R.id.line).text.toString() }
        // 60 + 5 down to 60 + 2: record 1 (61), the oldest, is the one left out.
        assertEquals(listOf("65", "64", "63", "62"), lines)
        // 1700000000000 + 5 × 86400000 = 1700432000000 is record 5. Comparing against formatDate
        // keeps the test independent of the date format.
        assertEquals(MeasurementRecord().apply { timestamp = "1700432000000" }.formatDate(),
            list.getChildAt(0).findViewById<TextView>(R.id.date).text.toString())

        // Row 1 is the second newest, record 4.
        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ResultParentActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("mode", 0))
        assertEquals("person4", intent.getStringExtra("ARG_SIMILAR_NAME"))
        // Record 4's lineBottom of 64 arrives as the model's totalPoint.
        assertEquals(64f, (intent.getSerializableExtra("ARG_FACE_LINE_MODEL") as FaceLineModel).totalPoint)
        // 1700000000000 + 4 × 86400000 = 1700345600000, record 4's image file.
        assertEquals(Uri.fromFile(File(app.getExternalFilesDir("record_images"), "1700345600000.jpg")),
            intent.extras!!.get("ARG_IMAGE_URI"))

        // A VIP user sees all of them.
        AppHelper.setVipMode(app, true)
        // A new activity is built after the flag changes, so its list is filled under VIP mode.
        val vip = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        assertEquals(5, vip.binding.recyclerView.childCount)
    }
}
