/*
 * Drives the face input screens under Robolectric: image select, camera, crop and the six line
 * select steps. The tests check which activities each screen starts and what extras those intents
 * carry. Helpers draw a test picture, advance the main looper, poll conditions, drain started
 * intents and launch activities fully set up. Camera and crop results depend on real time passing,
 * so those tests poll with waitFor.
 */
package xyz.zalvetro.facescore

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.zalvetro.facescore.activity.*
import xyz.zalvetro.facescore.model.FaceLineModel
import java.io.File
import java.time.Duration

/** Jobs 3-6: image select, camera, crop, line select 1-6. */
@RunWith(RobolectricTestRunner::class)
class FaceInputTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A white picture with a brown oval in the middle: the stand-in detector's face. */
    private fun faceFile(face: Boolean = true): File {
        // The oval spans 100 to 220 by 100 to 300 in a 320 by 400 bitmap; the camera test expects
        // the detected box there, within ten pixels.
        val bmp = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (face) Canvas(bmp).drawOval(100f, 100f, 220f, 300f, Paint().apply { color = Color.rgb(150, 90, 60) })
        val f = File.createTempFile("face", ".png", app.cacheDir)
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /**
     * Runs every main-looper task due within ms of simulated time; with 0, only tasks already due
     * run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(cond: () -> Boolean) {
        // Polls up to 100 times with 50 ms real sleeps, about five seconds, then returns silently,
        // so a condition that never holds surfaces as a later assertion failure.
        for (i in 0 until 100) { if (cond()) return; Thread.sleep(50); idle() }
    }

    /**
     * nextStartedActivity removes each intent it returns and yields null once none remain, so this
     * drains the queue and a second call sees only newer starts.
     */
    private fun started(a: Activity): List<Intent> =
        generateSequence { shadowOf(a).nextStartedActivity }.toList()

    /**
     * setup drives the activity until it is visible, and the idle afterwards runs posted work,
     * such as starting help, before the caller checks.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    /**
     * Drains all started intents and returns the help step of each HelpActivity start, or -1 where
     * the extra is missing.
     */
    private fun helpSteps(a: Activity) = started(a).filter { it.component?.className == HelpActivity::class.java.name }
        .map { it.getIntExtra("ARG_HELP_STEP", -1) }

    private fun lineIntent(cls: Class<*>) = Intent(app, cls)
        .putExtra("ARG_IMAGE_URI", Uri.fromFile(faceFile())).putExtra("ARG_FACE_LINE_MODEL", FaceLineModel())

    private fun ev(action: Int, x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    @Test
    fun imageSelect_cameraAndAlbumLeadToCrop() {
        val a = launch(ImageSelectActivity::class.java)
        // The first launch must start help step 1 and record PREF_HELP1_SHOWN.
        assertEquals(listOf(1), helpSteps(a))
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("PREF_HELP1_SHOWN", false))

        a.binding.firstButton.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer permission requests, so the grant is delivered by calling
        // onRequestPermissionsResult directly with request code 10.
        a.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(started(a).any { it.component?.className == CameraActivity::class.java.name })

        a.binding.secondButton.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(faceFile())))
        idle()
        assertNotNull(a.binding.imageView.drawable)
        // single fails unless crop was started exactly once, and the URI it carries must be
        // readable for at least one byte.
        val crop = started(a).single { it.component?.className == CropActivity::class.java.name }
        val saved = crop.getParcelableExtra("ARG_IMAGE_URI", Uri::class.java)!!
        assertTrue(app.contentResolver.openInputStream(saved)!!.use { it.read() } >= 0)
    }

    @Test
    fun helpPagesShowOncePerStep() {
        val screens = listOf(ImageSelectActivity::class.java, CropActivity::class.java, LineSelect1Activity::class.java,
            LineSelect2Activity::class.java, LineSelect3Activity::class.java, LineSelect4Activity::class.java,
            LineSelect5Activity::class.java, LineSelect6Activity::class.java)
        // Each screen is launched twice with the same intent: the first launch must start help
        // step i + 1 and the second none.
        screens.forEachIndexed { i, cls ->
            assertEquals(cls.simpleName, listOf(i + 1), helpSteps(launch(cls, lineIntent(cls))))
            assertEquals(cls.simpleName, emptyList<Int>(), helpSteps(launch(cls, lineIntent(cls))))
        }
    }

    @Test
    fun camera_faceEnablesShutter_pictureGoesToCropOrBackToCaller() {
        System.setProperty("facescore.camera.image", faceFile().path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = launch(CameraActivity::class.java)
        waitFor { a.wasFaceDetected && (a.binding.faceTrackView as FaceTrackImageVIew).face != null }
        val box = (a.binding.faceTrackView as FaceTrackImageVIew).face!!.boundingBox
        // Allows ten pixels of slack on each edge of the oval's box; the message prints the box on
        // failure.
        assertTrue("$box", box.left in 90..110 && box.top in 90..110 && box.right in 210..230 && box.bottom in 290..310)
        a.binding.firstButton.performClick()
        var crop: Intent? = null
        waitFor { crop = started(a).firstOrNull { it.component?.className == CropActivity::class.java.name }; crop != null }
        assertNotNull(crop?.getParcelableExtra("ARG_IMAGE_URI", Uri::class.java))

        val c = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java).putExtra("needResult", true)).setup()
        val b = c.get()
        waitFor { b.wasFaceDetected }
        b.binding.firstButton.performClick()
        waitFor { b.isFinishing }
        // Result code 1 is RESULT_FIRST_USER, not RESULT_OK, which is -1.
        assertEquals(1, shadowOf(b).resultCode)
        val path = shadowOf(b).resultIntent.getStringExtra("imagePath")!!
        assertTrue(path, path.endsWith("record_images/tmp.jpg") && File(path).length() > 0)
        // The portrait picture is kept within the 1024 square bound.
        assertEquals(1024, BitmapFactory.decodeFile(path).height)
    }

    @Test
    fun camera_noFace_shutterShowsError() {
        System.setProperty("facescore.camera.image", faceFile(face = false).path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = launch(CameraActivity::class.java)
        // No face is expected, so there is nothing to poll for; ten rounds of 50 ms give detection
        // time to run before asserting that it never fired.
        repeat(10) { Thread.sleep(50); idle() }
        assertFalse(a.wasFaceDetected)
        a.binding.firstButton.performClick()
        idle(200)
        assertNotNull(a.supportFragmentManager.findFragmentByTag("error"))
        assertTrue(started(a).isEmpty())
    }

    @Test
    fun crop_pinchPanAndConfirmToLineSelect() {
        val uri = Uri.fromFile(faceFile())
        val a = launch(CropActivity::class.java, Intent(app, CropActivity::class.java).putExtra("ARG_IMAGE_URI", uri))
        // Draining here discards the help start from launch, so the later lookup sees only starts
        // caused by the next tap.
        started(a)
        val img = a.binding.imageView
        // pan with one finger
        val touch = { e: MotionEvent -> a.window.decorView.dispatchTouchEvent(e) }
        touch(ev(MotionEvent.ACTION_DOWN, 100f, 100f))
        // Five moves of 10 by 6 pixels carry the finger from (100, 100) to (150, 130), matching
        // the up event, so both translations must end positive.
        for (i in 1..5) touch(ev(MotionEvent.ACTION_MOVE, 100f + i * 10, 100f + i * 6))
        touch(ev(MotionEvent.ACTION_UP, 150f, 130f))
        assertTrue(img.translationX > 0f && img.translationY > 0f)
        // pinch open with two fingers
        val t = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Places two fingers symmetrically around x 160 at y 200, span apart: with span 60 they
        // sit at 130 and 190. An n of 1 sends only the first pointer for the initial down.
        fun pinch(action: Int, span: Float, n: Int = 2) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, n, props,
            Array(2) { i -> MotionEvent.PointerCoords().apply { x = 160f + (if (i == 0) -span else span) / 2; y = 200f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0)
        touch(pinch(MotionEvent.ACTION_DOWN, 60f, 1))
        // Pointer index 1 is packed into the action above ACTION_POINTER_INDEX_SHIFT, marking the
        // second finger as the one going down.
        touch(pinch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f))
        // The span grows from 60 to 260 over ten moves, so the fingers end more than four times
        // farther apart than they started.
        for (i in 1..10) touch(pinch(MotionEvent.ACTION_MOVE, 60f + i * 20))
        assertTrue("zoom ${a.zoomScale}", a.zoomScale > 1.2f && img.scaleX == a.zoomScale)

        a.binding.bottomBar.nextButton.performClick()
        var next: Intent? = null
        // Each poll also advances 60 ms of looper time, letting delayed work after the tap run.
        waitFor { idle(60); next = started(a).firstOrNull { it.component?.className == LineSelect1Activity::class.java.name }; next != null }
        assertNotNull(next!!.getSerializableExtra("ARG_FACE_LINE_MODEL"))
        assertNotNull(next!!.getParcelableExtra("ARG_IMAGE_URI", Uri::class.java))
    }

    @Test
    fun lineSelect_dragAndConfirmCarriesModelToPreview() {
        var intent = lineIntent(LineSelect1Activity::class.java)
        val first = launch(LineSelect1Activity::class.java, intent)
        val line = first.faceL
        val before = line.lineValue
        val loc = IntArray(2).also { line.getLocationInWindow(it) }
        val x = loc[0] + line.width / 2f; val y = loc[1] + line.height / 2f
        first.window.decorView.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y))
        for (i in 1..6) first.window.decorView.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x + i * 8, y))
        first.window.decorView.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x + 48, y))
        val dragged = line.lineValue
        // Six moves of 8 pixels push the finger 48 to the right, and the line value must grow by
        // more than 20.
        assertTrue("$before -> $dragged", dragged > before + 20)

        var a: BaseLineSelectActivity = first
        // Steps 2 to 6 confirm a screen and launch the next one from the exact intent it started,
        // so the model travels along. At step 7 the sixth screen's confirm must start
        // PreviewActivity, and the loop breaks without launching it.
        for (step in 2..7) {
            a.getBinding().toolbar.confirmButton.performClick()
            intent = started(a).single { it.component?.className != HelpActivity::class.java.name }
            if (step == 7) break
            assertEquals("LineSelect${step}Activity", intent.component?.className?.substringAfterLast('.'))
            @Suppress("UNCHECKED_CAST")
            a = launch(Class.forName(intent.component!!.className) as Class<BaseLineSelectActivity>, intent)
        }
        assertEquals(PreviewActivity::class.java.name, intent.component?.className)
        assertNotNull(intent.getParcelableExtra("ARG_IMAGE_URI", Uri::class.java))
        // The dragged faceL must survive all six confirms to within 0.01, and the other lines must
        // stay ordered and positive.
        val m = intent.getSerializableExtra("ARG_FACE_LINE_MODEL") as FaceLineModel
        assertEquals(dragged, m.faceL, 0.01f)
        assertTrue(m.faceR > m.faceL && m.eyeLL > 0f && m.faceTop >= 0f && m.faceBottom > m.faceTop && m.mouthBottom > 0f)
    }
}
