/*
 * Checks FaceLineModel scoring and personal colour on a single-colour photo with fixed lines. The
 * first test checks the ranks of evenly spaced lines, checks the total as 60 plus twelve score
 * points, and expects Winter. The second test steps a Score's ratio across each rank band and maps
 * four colours to the four seasons.
 */
package xyz.zalvetro.facescore.model

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bitmap and Color need Android classes, which Robolectric provides.
 */
@RunWith(RobolectricTestRunner::class)
class FaceLineModelTest {

    /** A face photo filled with one colour, and the lines the six line-select steps place on it. */
    private fun placeLines(color: Int): Pair<FaceLineModel, Bitmap> {
        // A single-colour 200×240 bitmap makes the personal colour depend only on the colour
        // passed in.
        val bitmap = Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val model = FaceLineModel()
        model.faceL = 20f; model.faceR = 180f
        model.eyeLL = 52f; model.eyeLR = 84f; model.eyeRL = 116f; model.eyeRR = 148f
        model.noseL = 88f; model.noseCenter = 100f; model.noseR = 112f
        model.faceTop = 10f; model.eyebrowsBottom = 80f; model.faceBottom = 230f
        model.eyeTop = 90f; model.eyeBottom = 102f; model.noseBottom = 150f
        model.mouthTop = 170f; model.mouthCenter = 180f; model.mouthBottom = 192f
        return model to bitmap
    }

    @Test
    fun linesOnAFaceGiveScoreRanksAndPersonalColor() {
        val (model, bitmap) = placeLines(Color.rgb(230, 190, 160))
        // calcScore must run before the scores and total are read; calcPersonalColor reads the
        // bitmap.
        model.calcScore()
        model.calcPersonalColor(bitmap)

        val scores = listOf(model.faceHeightScore, model.faceWidthScore, model.faceWidthHeightScore,
            model.faceLeftRightScore, model.eyePositionScore, model.eyeDistanceScore, model.eyeWidthHeightScore,
            model.eyeLeftRightScore, model.nosePositionScore, model.noseLeftRightScore, model.mouthPositionScore,
            model.mouthTopBottomScore)
        // Evenly spaced eye and nose lines match their ideal ratios exactly.
        assertEquals(FaceLineModel.Rank.S, model.faceWidthScore.rank)
        assertEquals(FaceLineModel.Rank.S, model.noseLeftRightScore.rank)
        // The sum is taken as Double and converted back to Float, with 0.001 allowed for rounding.
        assertEquals(60f + scores.sumOf { it.point.toDouble() }.toFloat(), model.totalPoint, 0.001f)
        // Twelve points of at most 2.5 each, the S point below, bound the total to 60 to 90.
        assertTrue(model.totalPoint in 60f..90f)
        assertTrue(model.eyeAdultPoint in 1..5)
        assertEquals(FaceLineModel.PersonalColor.Winter, model.personalColor)
    }

    @Test
    fun rankBandsAndPersonalColorBranches() {
        // One Score is reused, and its values are replaced for each band.
        val score = FaceLineModel().Score(0, listOf(1f, 1f))
        // With a first value of 1, each second value sits just past a boundary: 1.19 is still S,
        // 1.21 is already A, and so on up to 2.01 for E.
        val bands = listOf(1.19f to FaceLineModel.Rank.S, 1.21f to FaceLineModel.Rank.A, 1.31f to FaceLineModel.Rank.B,
            1.51f to FaceLineModel.Rank.C, 1.71f to FaceLineModel.Rank.D, 2.01f to FaceLineModel.Rank.E)
        // Points fall from 2.5 for S to 0 for E, in the same order as the bands.
        val points = listOf(2.5f, 1.5f, 1.25f, 1f, 0.5f, 0f)
        bands.forEachIndexed { i, (second, rank) ->
            score.values = listOf(1f, second)
            assertEquals(rank, score.rank)
            assertEquals(points[i], score.point)
        }

        val seasons = mapOf(Color.rgb(200, 160, 100) to FaceLineModel.PersonalColor.Spring,
            Color.rgb(200, 100, 60) to FaceLineModel.PersonalColor.Autumn,
            Color.rgb(200, 180, 180) to FaceLineModel.PersonalColor.Winter,
            Color.rgb(200, 120, 150) to FaceLineModel.PersonalColor.Summer)
        // Each colour gets a fresh model and bitmap with the same lines, so only the colour
        // differs.
        seasons.forEach { (color, season) ->
            val (model, bitmap) = placeLines(color)
            model.calcPersonalColor(bitmap)
            assertEquals(season, model.personalColor)
        }
    }
}
