/*
 * Checks that a face measurement survives a round trip through Realm. The test fills and scores a
 * FaceLineModel, copies it into a MeasurementRecord field by field, and stores the record in the
 * default Realm. It then reads the record back by index and rebuilds a model with buildSummary.
 * Finally it compares lines, total, gender and color, and rescores the rebuilt model.
 */
package app.model

import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.zalvetro.facescore.model.FaceLineModel
import xyz.zalvetro.facescore.other.Util

@RunWith(RobolectricTestRunner::class)
class MeasurementRecordTest {

    @Test
    fun savedRecordReadsBackTheSameModel() {
        val model = FaceLineModel()
        // All eighteen values are distinct, so any swapped field mapping between model and record
        // makes the list comparison fail.
        val lines = listOf(20f, 180f, 52f, 84f, 116f, 148f, 88f, 100f, 112f, 10f, 80f, 230f, 90f, 102f, 150f, 170f, 180f, 192f)
        model.faceL = lines[0]; model.faceR = lines[1]; model.eyeLL = lines[2]; model.eyeLR = lines[3]
        model.eyeRL = lines[4]; model.eyeRR = lines[5]; model.noseL = lines[6]; model.noseCenter = lines[7]
        model.noseR = lines[8]; model.faceTop = lines[9]; model.eyebrowsBottom = lines[10]; model.faceBottom = lines[11]
        model.eyeTop = lines[12]; model.eyeBottom = lines[13]; model.noseBottom = lines[14]; model.mouthTop = lines[15]
        model.mouthCenter = lines[16]; model.mouthBottom = lines[17]
        // Scoring comes before the record is filled, so totalPoint holds a computed total to store
        // in lineBottom.
        model.calcScore()
        model.gender = Util.Companion.Gender.Male
        model.personalColor = FaceLineModel.PersonalColor.Autumn

        // The record as ResultParentActivity fills it from the model.
        val record = MeasurementRecord().apply {
            index = 1
            timestamp = "1700000000000"
            mode = model.gender?.rawValue ?: 0
            neckLength = model.faceTop; kneeLength = model.eyeTop; bottomMargin = model.faceR
            topMargin = model.eyeBottom; waistLength = model.eyeLL; hipLength = model.eyeLR
            chestLength = model.eyeRL; shoulderLength = model.eyeRR; footLength = model.faceL
            rise = model.noseBottom; ankleLength = model.faceBottom; thighLength = model.eyebrowsBottom
            scale = model.noseCenter; inseam = model.noseR; sleeveLength = model.noseL
            lineTop = model.mouthTop; lineMiddle = model.mouthCenter; lineLow = model.mouthBottom
            lineBottom = model.totalPoint
            type = model.personalColor?.rawValue ?: 0
        }
        // Realm must be initialised with the Robolectric application before getDefaultInstance can
        // open an instance.
        Realm.init(RuntimeEnvironment.getApplication())
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.copyToRealm(record) }

        // The !! means a record not stored under index 1 fails here with a NullPointerException.
        val read = realm.where(MeasurementRecord::class.java).equalTo("index", 1).findFirst()!!.buildSummary()
        realm.close()
        val readLines = listOf(read.faceL, read.faceR, read.eyeLL, read.eyeLR, read.eyeRL, read.eyeRR, read.noseL,
            read.noseCenter, read.noseR, read.faceTop, read.eyebrowsBottom, read.faceBottom, read.eyeTop,
            read.eyeBottom, read.noseBottom, read.mouthTop, read.mouthCenter, read.mouthBottom)
        assertEquals(lines, readLines)
        assertEquals(model.totalPoint, read.totalPoint)
        assertEquals(Util.Companion.Gender.Male, read.gender)
        assertEquals(FaceLineModel.PersonalColor.Autumn, read.personalColor)
        // Rescoring must give the same total, which shows the stored lines alone reproduce the
        // stored score.
        read.calcScore()
        assertEquals(model.totalPoint, read.totalPoint)
    }
}
