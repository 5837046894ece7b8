package xyz.zalvetro.facescore

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.FileOutputStream

/**
 * The start command (README): Robolectric, as the host, creates the Application that the manifest
 * names, then starts the activity of the manifest's MAIN/LAUNCHER filter through its lifecycle,
 * prints what the screen shows and writes target/start.png. No assertions: it only runs the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        testserver.StubServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("Application: ${app.javaClass.name}; launcher: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, Intent(launch).setClassName(app, info.name)).setup().get()
        ShadowLooper.idleMainLooper()
        // As Android would: when the launcher activity finishes and starts another, that one is shown.
        val next = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()
        @Suppress("UNCHECKED_CAST")
        val shown = if (activity.isFinishing && next?.component != null)
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        else activity
        println("Screen: ${shown.javaClass.name}")
        val root = shown.window.decorView
        dump(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    private fun dump(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) {
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?") else "-"
            println("  ${view.javaClass.simpleName} [$id]: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i))
    }
}
