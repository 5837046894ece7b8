/*
 * Turns a stored result into one JSON object for the Flutter screen. It builds the summary model,
 * scores it, and writes the total, eye point, colour code, gender and date. It then adds one point
 * and rank object for each of the twelve ratios and a base64 face image scaled to 512 by 512.
 */
package serialization

import android.content.Context
import app.model.MeasurementRecord
import app.util.AppHelper
import org.json.JSONObject

/** Writes a stored face-score result as the JSON the Flutter golden-ratio screen reads. */
object ResultSerializer {
    @JvmStatic
    fun toJson(record: MeasurementRecord, context: Context): JSONObject {
        val model = record.buildSummary()
        // calcScore runs before any point or rank is read from the model.
        model.calcScore()
        val json = JSONObject()
        // For a fractional total, toInt drops the fraction, so 87.9 is written as 87.
        json.put("score", model.totalPoint.toInt())
        json.put("eyeAdultPoint", model.eyeAdultPoint)
        json.put("personalColor", record.getType())
        json.put("gender", record.mode)
        json.put("createdDate", record.formatDate())
        // The twelve ratios in the order the result screen lists them, each with point and rank.
        val scores = listOf(
            "faceHeight" to model.faceHeightScore, "faceWidth" to model.faceWidthScore,
            "faceWidthHeight" to model.faceWidthHeightScore, "faceLeftRight" to model.faceLeftRightScore,
            "eyePosition" to model.eyePositionScore, "eyeDistance" to model.eyeDistanceScore,
            "eyeWidthHeight" to model.eyeWidthHeightScore, "eyeLeftRight" to model.eyeLeftRightScore,
            "nosePosition" to model.nosePositionScore, "noseLeftRight" to model.noseLeftRightScore,
            "mouthPosition" to model.mouthPositionScore, "mouthTopBottom" to model.mouthTopBottomScore
        )
        for ((name, score) in scores) {
            // The rank is written as its enum constant name, such as "S".
            json.put(name, JSONObject().put("point", score.point.toDouble()).put("rank", score.rank.name))
        }
        val bitmap = record.renderBitmap(context)
        // With no bitmap the key is still written, as an empty string. If scaleBitmap returns
        // null, the !! throws.
        json.put("faceImageBase64", if (bitmap != null) AppHelper.encodeBitmapToBase64(AppHelper.scaleBitmap(bitmap, 512, 512)!!) else "")
        return json
    }
}
