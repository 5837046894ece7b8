/*
 * Runs one flow from the settings screen: wait for billing setup, open the VIP screen through the
 * settings button, and check the store price on the register button. A purchase attempt then ends
 * with no progress, no retry button, no VIP and the screen still open. Finally the three legal
 * links are checked to open WebActivity with their pages, in click order.
 */
package xyz.zalvetro.facescore.activity

import android.os.Looper
import android.view.View
import app.platform.VipState
import app.util.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: the VIP screen shows the store's price, a purchase ends unpaid, legal links open pages. */
@RunWith(RobolectricTestRunner::class)
class VipRegisterTest {
    @Test
    fun priceFromBillingPurchaseCancelledAndLegalLinks() {
        VipState.token = null
        // Resets the shared state so that a value left by an earlier test cannot end the wait
        // early.
        VipState.pendingInit = null
        // The app comes to the foreground on the settings screen; FSApplication connects billing,
        // whose setup asks the store for fs_vip_500 off the main thread.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Waits for up to 10 s, idling the main looper every 20 ms, for billing setup to finish
        // off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (VipState.token == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        settings.binding.actionButton.performClick()
        // Uses the intent the settings button actually started, with its extras.
        val vip = Robolectric.buildActivity(VipRegisterActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val binding = vip.binding
        assertEquals("￥500 / 月", binding.registerButton.text.toString())

        binding.registerButton.performClick()
        // The progress bar shows at once, before any queued main-looper work has run.
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        // Running the queued work ends the purchase flow.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.retryButton.visibility)
        assertFalse(AppHelper.isVipMode(RuntimeEnvironment.getApplication()))
        assertFalse(vip.isFinishing)

        // Links are clicked in order, each must start WebActivity, and the collected URLs follow
        // that order.
        val urls = listOf(binding.termsLink, binding.helpLink, binding.privacyLink).map {
            it.performClick()
            shadowOf(vip).nextStartedActivity.also { i -> assertEquals(WebActivity::class.java.name, i.component!!.className) }
                .getStringExtra("KEY_URL")
        }
        assertEquals(listOf("https://docs.example/terms.html", "https://site.example/privacy-policy/",
            "https://docs.example/tokushoho.html"), urls)
    }
}
