/*
 * Opens the settings screen as a non-VIP user and checks the nine row titles in order. It then
 * clicks rows 1, 3, 4 and 5 to 8 and checks the intent each one starts; rows 0 and 2 are not
 * clicked. The VIP button opens the register screen, and in VIP mode it is hidden.
 */
package xyz.zalvetro.facescore.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.AppHelper
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.activity.mydata.ItemGenderSelectActivity

/** Job 11: the settings list (jp build) and where each row and the VIP button go. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun rowsAndVipButtonOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Rows are read as RecyclerView children, so all nine must be laid out at once.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun text(row: View) = row.findViewById<TextView>(R.id.txtTitle).text.toString()
        assertEquals(listOf("ショッピング設定", "アイテムの性別", "サポート", "ヘルプ", "お問い合わせ", "利用規約",
            "プライバシーポリシー", "特定商取引法に基づく表示", "ライセンス"), rows.map { text(it) })

        // Each call clicks a row and consumes the next started intent, so the calls must follow
        // the click order.
        fun open(i: Int): Intent {
            rows[i].performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // Row 1, the item-gender row.
        assertEquals(ItemGenderSelectActivity::class.java.name, open(1).component!!.className)
        val help = open(3)
        assertEquals(WebActivity::class.java.name, help.component!!.className)
        assertEquals("https://help.app.example/docs/help/", help.getStringExtra("KEY_URL"))
        // Row 4 builds a mail intent with ACTION_SENDTO and bare "mailto:" data, and puts the
        // recipient in EXTRA_EMAIL.
        val mail = open(4)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Rows 5 to 7 each open WebActivity with a KEY_TITLE equal to the row's own title.
        assertEquals(listOf("利用規約", "プライバシーポリシー", "特定商取引法に基づく表示"),
            (5..7).map { open(it).also { w -> assertEquals(WebActivity::class.java.name, w.component!!.className) }.getStringExtra("KEY_TITLE") })
        // Row 8 opens the licence menu with its title passed in a "title" extra.
        val licences = open(8)
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component!!.className)
        assertEquals("ライセンス", licences.getStringExtra("title"))

        // The button is visible by default because VIP mode is off.
        assertEquals(View.VISIBLE, activity.binding.actionButton.visibility)
        activity.binding.actionButton.performClick()
        assertEquals(VipRegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // In VIP mode the VIP button is hidden.
        AppHelper.setVipMode(RuntimeEnvironment.getApplication(), true)
        // A new activity is built so that its button state reflects the VIP flag.
        val vip = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, vip.binding.actionButton.visibility)
    }
}
