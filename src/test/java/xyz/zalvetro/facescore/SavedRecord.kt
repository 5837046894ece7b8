/*
 * Builds one saved measurement in two parts: a solid-colour 240×240 face image written as a JPEG
 * named after the timestamp, and a MeasurementRecord filled from a FaceLineModel whose lines are
 * set by hand and scored. The record replaces every MeasurementRecord in the default Realm, and
 * the integer part of the score is returned.
 */
package xyz.zalvetro.facescore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.model.MeasurementRecord
import io.realm.Realm
import xyz.zalvetro.facescore.model.FaceLineModel
import xyz.zalvetro.facescore.other.Util
import java.io.File
import java.io.FileOutputStream

/** Saves a result as ResultParentActivity does (face JPEG under record_images, then the record); returns its score. */
fun saveRecord(context: Context): Int {
    val stamp = "1700000000000"
    val face = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
    Canvas(face).drawColor(Color.rgb(220, 180, 160))
    // The file name is the record's timestamp plus ".jpg", which is how a record and its image are
    // paired.
    FileOutputStream(File(context.getExternalFilesDir("record_images"), "$stamp.jpg")).use { face.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    val m = FaceLineModel()
    m.faceL = 20f; m.faceR = 180f; m.eyeLL = 52f; m.eyeLR = 84f; m.eyeRL = 116f; m.eyeRR = 148f
    m.noseL = 88f; m.noseCenter = 100f; m.noseR = 112f; m.faceTop = 10f; m.eyebrowsBottom = 80f
    m.faceBottom = 230f; m.eyeTop = 90f; m.eyeBottom = 102f; m.noseBottom = 150f; m.mouthTop = 170f
    m.mouthCenter = 180f; m.mouthBottom = 192f
    // Must run before totalPoint is read into lineBottom and returned.
    m.calcScore()
    m.gender = Util.Companion.Gender.Male
    m.personalColor = FaceLineModel.PersonalColor.Autumn
    val record = MeasurementRecord().apply {
        // The gender and personal colour set just above are needed here, since `!!` throws on
        // null.
        index = 1; timestamp = stamp; mode = m.gender!!.rawValue
        neckLength = m.faceTop; kneeLength = m.eyeTop; bottomMargin = m.faceR
        topMargin = m.eyeBottom; waistLength = m.eyeLL; hipLength = m.eyeLR
        chestLength = m.eyeRL; shoulderLength = m.eyeRR; footLength = m.faceL
        rise = m.noseBottom; ankleLength = m.faceBottom; thighLength = m.eyebrowsBottom
        scale = m.noseCenter; inseam = m.noseR; sleeveLength = m.noseL
        lineTop = m.mouthTop; lineMiddle = m.mouthCenter; lineLow = m.mouthBottom
        // lineBottom holds the total score; the history and top-screen tests read it back as
        // totalPoint.
        lineBottom = m.totalPoint; type = m.personalColor!!.rawValue
    }
    // Realm must be initialised before getDefaultInstance is called.
    Realm.init(context)
    Realm.getDefaultInstance().executeTransaction {
        // Deleting first leaves this record as the only one, so it is also the newest.
        it.where(MeasurementRecord::class.java).findAll().deleteAllFromRealm()
        it.copyToRealm(record)
    }
    return m.totalPoint.toInt()
}
