/*
 * Saves an older Female record and a newer Male record, then checks that the item-gender screen
 * preselects Male and shows the matching on/off images. Tapping the female image swaps the images,
 * and confirming stores Female under PREF_ITEM_GENDER and finishes the screen. A second launch
 * then starts on Female.
 */
package xyz.zalvetro.facescore.activity

import android.widget.ImageView
import app.model.MeasurementRecord
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.activity.mydata.ItemGenderSelectActivity
import xyz.zalvetro.facescore.other.Util.Companion.Gender

/** Job 16: the item-gender screen starts on the latest result's gender; a choice is saved. */
@RunWith(RobolectricTestRunner::class)
class ItemGenderSelectTest {
    /**
     * Drawables from the same resource share a constant state even when they are different
     * objects, so identity of constantState tells which image is shown.
     */
    private fun shows(view: ImageView, resId: Int) =
        view.drawable.constantState === view.context.getDrawable(resId)!!.constantState

    @Test
    fun latestGenderShownChoiceSaved() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            realm.where(MeasurementRecord::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(MeasurementRecord().apply { index = 1; timestamp = "1700000000000"; mode = Gender.Female.rawValue })
            // The later timestamp makes Male the latest, which proves the newest record wins
            // rather than the first one saved.
            realm.copyToRealm(MeasurementRecord().apply { index = 2; timestamp = "1700000100000"; mode = Gender.Male.rawValue })
        }
        realm.close()
        val activity = Robolectric.buildActivity(ItemGenderSelectActivity::class.java).setup().get()
        // primaryView is the female image and secondaryView the male one.
        val femaleImage = activity.binding.primaryView as ImageView
        val maleImage = activity.binding.secondaryView as ImageView
        assertEquals(Gender.Male, activity.selectedGender)
        assertTrue(shows(femaleImage, R.mipmap.item_gender_female_off) && shows(maleImage, R.mipmap.item_gender_male_on))

        femaleImage.performClick()
        assertTrue(shows(femaleImage, R.mipmap.item_gender_female_on) && shows(maleImage, R.mipmap.item_gender_male_off))
        // extraView acts as the confirm button.
        activity.binding.extraView.performClick()
        // The default of -1 makes a missing preference fail rather than match.
        assertEquals(Gender.Female.rawValue, activity.getSharedPreferences("data", 0).getInt("PREF_ITEM_GENDER", -1))
        assertTrue(activity.isFinishing)

        // The saved choice wins over the latest result next time.
        assertEquals(Gender.Female, Robolectric.buildActivity(ItemGenderSelectActivity::class.java).setup().get().selectedGender)
    }
}
