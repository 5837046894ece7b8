/*
 * Scores a face from landmark coordinates and estimates a seasonal colour type from a bitmap of
 * it. Callers fill the horizontal (faceL, eyeLL…) and vertical (faceTop, eyeTop…) coordinate
 * fields, then call calcScore. calcScore feeds twelve lists of distances into Score objects, where
 * assigning each list runs that Score's grading, and adds their points to a base of 60.
 * calcPersonalColor reads two pixel boxes bounded by the same landmarks and writes personalColor.
 */
package xyz.zalvetro.facescore.model

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import io.realm.annotations.Ignore

import java.io.Serializable
import kotlin.math.abs

import xyz.zalvetro.facescore.other.Util

open class FaceLineModel : Serializable {
    @JvmField
    var dbId: Int? = null
    @JvmField
    var faceTop = 0f
    @JvmField
    var faceBottom = 0f
    @JvmField
    var faceL = 0f
    @JvmField
    var faceR = 0f
    @JvmField
    var eyebrowsBottom = 0f
    @JvmField
    var noseBottom = 0f
    @JvmField
    var eyeTop = 0f
    @JvmField
    var eyeBottom = 0f
    @JvmField
    var noseCenter = 0f
    @JvmField
    var noseL = 0f
    @JvmField
    var noseR = 0f
    @JvmField
    var eyeLL = 0f
    @JvmField
    var eyeLR = 0f
    @JvmField
    var eyeRL = 0f
    @JvmField
    var eyeRR = 0f
    @JvmField
    var mouthCenter = 0f
    @JvmField
    var mouthBottom = 0f
    @JvmField
    var mouthTop = 0f
    @JvmField
    var gender: Util.Companion.Gender? = null
    @JvmField
    var personalColor: PersonalColor? = null
    /**
     * Base before the twelve Score points are added. calcScore resets it to 60, so the result lies
     * between 60 and 90 (12 × 2.5).
     */
    @JvmField
    var totalPoint = 60f
    @Ignore
    var faceHeightScore: Score = Score(perfectRatio = listOf(1f, 1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var faceWidthScore: Score = Score(perfectRatio = listOf(1f, 1f, 1f, 1f, 1f), ratioBaseIndex = 1)
    @Ignore
    var faceWidthHeightScore: Score = Score(perfectRatio = listOf(1f, 1.46f), ratioBaseIndex = 0)
    @Ignore
    var faceLeftRightScore: Score = Score(perfectRatio = listOf(1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var eyePositionScore: Score = Score(perfectRatio = listOf(1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var eyeDistanceScore: Score = Score(perfectRatio = listOf(1f, 1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var eyeWidthHeightScore: Score = Score(perfectRatio = listOf(1f, 3f), ratioBaseIndex = 0)
    @Ignore
    var eyeLeftRightScore: Score = Score(perfectRatio = listOf(1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var nosePositionScore: Score = Score(perfectRatio = listOf(1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var noseLeftRightScore: Score = Score(perfectRatio = listOf(1f, 1f), ratioBaseIndex = 0)
    @Ignore
    var mouthPositionScore: Score = Score(perfectRatio = listOf(1f, 2f), ratioBaseIndex = 0)
    @Ignore
    var mouthTopBottomScore: Score = Score(perfectRatio = listOf(1f, 1.618f), ratioBaseIndex = 0)
    /**
     * Holds 1 to 5 and is written by every Score's grading, not by calcScore directly.
     */
    @Ignore
    @JvmField
    var eyeAdultPoint = 0

    /**
     * Assigning each values list runs that Score's grading in its setter, so every point is
     * current when the sum runs. Resetting totalPoint first keeps repeated calls from
     * accumulating.
     */
    fun calcScore() {
        totalPoint = 60f
        // Three vertical segments (top to brow, brow to nose base, nose base to chin) are graded
        // against equal thirds.
        faceHeightScore.values = listOf(eyebrowsBottom - faceTop, noseBottom - eyebrowsBottom, faceBottom - noseBottom)
        faceWidthScore.values = listOf(eyeLL - faceL, eyeLR - eyeLL, eyeRL - eyeLR, eyeRR - eyeRL, faceR - eyeRR)
        faceWidthHeightScore.values = listOf(faceR - faceL, faceBottom - faceTop)
        faceLeftRightScore.values = listOf(noseL - faceL, faceR - noseR)
        eyePositionScore.values = listOf(eyeTop - faceTop, mouthCenter - eyeBottom)
        eyeDistanceScore.values = listOf(eyeLR - eyeLL, eyeRL - eyeLR, eyeRR - eyeRL)
        eyeWidthHeightScore.values = listOf(eyeBottom - eyeTop, eyeLR - eyeLL)
        eyeLeftRightScore.values = listOf(eyeLR - eyeLL, eyeRR - eyeRL)
        nosePositionScore.values = listOf(mouthBottom - noseBottom, faceBottom - mouthBottom)
        noseLeftRightScore.values = listOf(noseCenter - noseL, noseR - noseCenter)
        mouthPositionScore.values = listOf(mouthCenter - noseBottom, faceBottom - mouthCenter)
        mouthTopBottomScore.values = listOf(mouthCenter - mouthTop, mouthBottom - mouthCenter)

        totalPoint +=
                faceHeightScore.point +
                        faceWidthScore.point +
                        faceWidthHeightScore.point +
                        faceLeftRightScore.point +
                        eyePositionScore.point +
                        eyeDistanceScore.point +
                        eyeWidthHeightScore.point +
                        eyeLeftRightScore.point +
                        nosePositionScore.point +
                        noseLeftRightScore.point +
                        mouthPositionScore.point +
                        mouthTopBottomScore.point
    }

    /**
     * Score is inner so its grading can read the outer eye coordinates and write eyeAdultPoint.
     * values and perfectRatio must be the same length, with ratioBaseIndex inside both. A longer
     * values list makes perfectRatio[index] throw.
     */
    inner class Score(var ratioBaseIndex: Int = 0, var perfectRatio: List<Float>) : Serializable {
        var point = 0f
        var rank = Rank.E
        var values: List<Float> = listOf()
            set(t) {
                field = t
                // Inside Score this resolves to Score.calcScore, not the outer method, so grading
                // does not recurse. Until a list is assigned, point stays 0 and rank stays E.
                calcScore()
            }
        var ratios: MutableList<Float> = mutableListOf()

        fun calcScore() {
            ratios.clear()

            var index = 0
            values.forEach {
                if (index == ratioBaseIndex) {
                    ratios.add(1f)
                } else {
                    // With a base value of zero, a positive value gives Infinity and 0/0 gives
                    // NaN, and either one drives this Score to rank E. Negative ratios are clamped
                    // to 0 on the next line.
                    val ratio = it / values[ratioBaseIndex]
                    ratios.add(if (ratio < 0) 0f else ratio)
                }
                index++
            }
            var perfectTotal = 0f
            var total = 0f

            index = 0
            ratios.forEach {
                total += Math.abs(perfectRatio[index] - ratios[index])
                index++
            }
            perfectRatio.forEach { perfectTotal += it }
            // perfectTotal is the ideal sum minus the summed deviation. Example: perfectRatio
            // [1,1,1] and values [30,33,27] give ratios [1,1.1,0.9] and a deviation of 0.2.
            // perfectTotal is then 2.8, which is at least 2.7 (0.9 × 3), so the rank is S with 2.5
            // points.
            perfectTotal = perfectTotal - total
            val perfectTotalDouble = perfectTotal.toDouble()
            val perfectRatioDouble = perfectRatio.sum().toDouble()
            // Thresholds are fractions of the ideal sum, checked from the highest down so the
            // first match wins.
            when {
                perfectTotalDouble >= perfectRatioDouble * 0.9 -> {
                    rank = Rank.S
                    point = 2.5f
                }
                perfectTotalDouble >= perfectRatioDouble * 0.85 -> {
                    rank = Rank.A
                    point = 1.5f
                }
                perfectTotalDouble >= perfectRatioDouble * 0.75 -> {
                    rank = Rank.B
                    point = 1.25f
                }
                perfectTotalDouble >= perfectRatioDouble * 0.65 -> {
                    rank = Rank.C
                    point = 1f
                }
                perfectTotalDouble >= perfectRatioDouble * 0.5 -> {
                    rank = Rank.D
                    point = .5f
                }
                else -> {
                    rank = Rank.E
                    point = 0f
                }
            }

            // This is recomputed on every values assignment from the right eye box's diagonal and
            // depends only on coordinates, not on this Score. Example: dx 10 and dy 30 give about
            // 71.6 degrees, so the value is 5.
            val angle = getRadian(eyeRL.toDouble(), eyeTop.toDouble(), eyeRR.toDouble(), eyeBottom.toDouble())
            eyeAdultPoint = when {
                angle >= 71 -> 5
                angle >= 66 -> 4
                angle >= 56 -> 3
                angle >= 50 -> 2
                else -> 1
            }
        }
    }

    enum class Rank {
        S, A, B, C, D, E
    }

    // Angle in degrees of the line from (ax, ay) to (bx, by)
    private fun getRadian(ax: Double, ay: Double, bx: Double, by: Double): Double {
        return Math.atan2(by - ay, bx - ax).let { it * 180 / Math.PI }
    }

    enum class PersonalColor(val rawValue: Int) {
        Spring(1), Summer(2), Autumn(3), Winter(4);

        companion object {
            /**
             * Returns null for any value other than 1 to 4.
             */
            fun fromInt(value: Int): PersonalColor? = values().firstOrNull { it.rawValue == value }
        }
    }

    // Returns 1 when the blue share of the cheek area exceeds 0.7 of the red/green average, otherwise 0
    private fun calcPersonalColorBase(faceBitmap: Bitmap): Int {
        // The box runs from the face's left edge to the left eye's right edge, and from the eye
        // bottom to the mouth top. Ranges are inclusive, and every point must lie inside the
        // bitmap for getPixel.
        val left = faceL.toInt()
        val right = eyeLR.toInt()
        val top = eyeBottom.toInt()
        val bottom = mouthTop.toInt()

        var redTotal = 0
        var blueTotal = 0
        var greenTotal = 0

        for (x in left..right) {
            for (y in top..bottom) {
                val pixel = faceBitmap.getPixel(x, y)
                redTotal += Color.red(pixel)
                blueTotal += Color.blue(pixel)
                greenTotal += Color.green(pixel)
            }
        }

        // This is the integer average of the red and green totals. With no pixels (left > right),
        // both totals are zero, ratio is NaN and the method returns 0. Example: per-pixel red 200,
        // green 180 and blue 150 give 150/190 ≈ 0.79, so the result is 1.
        val totalY = (redTotal + greenTotal) / 2
        val ratio = blueTotal.toDouble() / totalY.toDouble()

        Log.d("app", "totalY: $totalY")
        Log.d("app", "ratio: $ratio")

        if (ratio > 0.7) {
            return 1
        } else {
            return 0
        }
    }

    // Picks the season from the colour spread of the left eye area
    private fun calcPersonalColor(base: Int, faceBitmap: Bitmap) {
        // Only the left eye's box is sampled, with the same inclusive bounds and in-bitmap
        // requirement as the cheek box.
        val left = eyeLL.toInt()
        val right = eyeLR.toInt()
        val top = eyeTop.toInt()
        val bottom = eyeBottom.toInt()

        var redTotal = 0.0
        var blueTotal = 0.0
        var greenTotal = 0.0

        for (x in left..right) {
            for (y in top..bottom) {
                val pixel = faceBitmap.getPixel(x, y)
                redTotal += Color.red(pixel)
                blueTotal += Color.blue(pixel)
                greenTotal += Color.green(pixel)
            }
        }

        // Sums how far blue and green each sit from red. Example: red 200, green 180 and blue 140
        // give 0.3 + 0.1 = 0.4. That is Spring on base 0 (at most 0.75) and Winter on any other
        // base (at most 0.5).
        val ratio = abs(1 - blueTotal / redTotal) + abs(1 - greenTotal / redTotal)
        val isClear: Boolean
        when (base) {
            0 -> {
                if (ratio <= 0.75) {
                    isClear = true
                    personalColor = FaceLineModel.PersonalColor.Spring
                } else {
                    isClear = false
                    personalColor = FaceLineModel.PersonalColor.Autumn
                }
            }
            else -> {
                if (ratio <= 0.5) {
                    isClear = true
                    personalColor = FaceLineModel.PersonalColor.Winter
                } else {
                    isClear = false
                    personalColor = FaceLineModel.PersonalColor.Summer
                }
            }
        }
        // isClear only chooses which marker is logged; personalColor holds the result.
        Log.d("app", "" + if (isClear) "清" else "濁")
    }

    /**
     * The cheek-box test yields base 0 or 1, which selects the Spring/Autumn or the Winter/Summer
     * pair. The result lands in personalColor and is not returned.
     */
    fun calcPersonalColor(faceBitmap: Bitmap) {
        calcPersonalColor(calcPersonalColorBase(faceBitmap), faceBitmap)
    }
}
