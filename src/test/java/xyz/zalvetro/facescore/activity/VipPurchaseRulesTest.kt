/*
 * Checks two rules of the VIP state. First, with no owned purchase in the store, both local VIP
 * flags are switched off when the app comes to the foreground. Second, after billing is ready, a
 * paid purchase refused by the receipt server shows an error alert and leaves VIP off with the
 * progress bar hidden.
 */
package xyz.zalvetro.facescore.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.platform.VipState
import app.util.AppHelper
import com.android.billingclient.api.BillingTestHook
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Rules of the VIP state that job 12 rests on: the store decides, and the receipt server must agree. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 10 s, sleeping 20 ms and idling the main looper between checks, so results
     * posted back from background threads are run. It returns quietly on timeout, which leaves the
     * failure to the assertion that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Clears the owned purchase after each test so a purchase set in one test does not carry into
     * the next.
     */
    @After
    fun unpaid() = BillingTestHook.setOwnedPurchase(null)

    @Test
    fun vipWithoutPurchaseInStoreIsTurnedOffAtForeground() {
        AppHelper.setVipMode(app, true)
        // Both flags start true, so each assertion below can only pass if the foreground check
        // cleared it.
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putBoolean("isSubscribed", true).commit()
        // Building an activity brings the app to the foreground.
        Robolectric.buildActivity(SettingActivity::class.java).setup()
        waitFor { !AppHelper.isVipMode(app) }
        assertFalse(AppHelper.isVipMode(app))
        assertFalse(app.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("isSubscribed", true))
    }

    @Test
    fun paidPurchaseRefusedByReceiptServerLeavesVipOff() {
        testserver.StubServer.start()
        // Cleared first, so its becoming non-null shows that billing setup has finished.
        VipState.token = null
        Robolectric.buildActivity(SettingActivity::class.java).setup()
        waitFor { VipState.token != null }
        // The store completes the purchase; the app acknowledges it and asks the receipt server, which refuses.
        BillingTestHook.setOwnedPurchase(Purchase("""{"orderId":"GPA.1","packageName":"${app.packageName}",
            "productId":"fs_vip_500","purchaseToken":"token-1","purchaseState":0,"acknowledged":false}""", "sig"))
        // The owned purchase must be set before the register button is clicked.
        val vip = Robolectric.buildActivity(VipRegisterActivity::class.java).setup().get()
        vip.binding.registerButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("レシートの検証に失敗しました。アプリを再起動してください。",
            alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(AppHelper.isVipMode(app))
        // The progress bar is hidden again after the refusal.
        assertEquals(View.GONE, vip.binding.progressBar.visibility)
    }
}
