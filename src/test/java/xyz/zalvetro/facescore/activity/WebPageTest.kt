/*
 * Opens WebActivity with a URL, title, colour resource and toolbar flag, and checks the loaded
 * page, the title text, the toolbar's visibility and its background colour. Back goes back in the
 * WebView while it has history and finishes the activity otherwise. A false flag hides the
 * toolbar.
 */
package xyz.zalvetro.facescore.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.zalvetro.facescore.R

/** Job 13: WebActivity shows the page, title, toolbar colour and visibility its extras name. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private fun open(visible: Boolean): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("KEY_URL", "https://static.app.example/terms.html").putExtra("KEY_TITLE", "利用規約")
            .putExtra("KEY_COLOR_ID", R.color.green_a200).putExtra("KEY_IS_VISIBLE_TOOLBAR", visible)
        // setup() runs the full lifecycle, so the page load has happened by the time this returns.
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun extrasSetPageTitleToolbarAndBackGoesBackThenCloses() {
        val activity = open(true)
        // extraView is the WebView, primaryView the toolbar layout and secondaryView the title.
        val webView = activity.binding.extraView as WebView
        val barLayout = activity.binding.primaryView
        assertEquals("https://static.app.example/terms.html", shadowOf(webView).lastLoadedUrl)
        assertEquals("利用規約", (activity.binding.secondaryView as TextView).text.toString())
        assertEquals(View.VISIBLE, barLayout.visibility)
        // The extra is a resource id; the background must hold the colour it resolves to.
        assertEquals(activity.getColor(R.color.green_a200), (barLayout.background as ColorDrawable).color)

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        shadowOf(webView).setCanGoBack(true)
        // With history, back returns true and calls goBack once instead of closing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        // Without history, the same key finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)

        assertEquals(View.GONE, open(false).binding.primaryView.visibility)
    }
}
