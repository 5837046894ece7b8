/*
 * Feeds a ViewPager2 exactly two pages built from the same face data: a result page and a
 * personal-colour page. The constructor values are passed to each fragment's factory as its page
 * is created.
 */
package xyz.zalvetro.facescore.activity

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import xyz.zalvetro.facescore.fragment.PersonalColorFragment
import xyz.zalvetro.facescore.fragment.ResultFragment
import xyz.zalvetro.facescore.model.FaceLineModel

class CollectionAdapter(
        activity: AppCompatActivity,
        var faceLineModel: FaceLineModel,
        var imageUri: Uri,
        var similarName: String
        ) : FragmentStateAdapter(activity) {

    //１，２ 画面数を指定
    override fun getItemCount(): Int = 2

    //３ 表示したいFragmentを返す.position=0が第一引数.
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets the colour page, which with a count of 2 means only
        // position 1.
        return if (position == 0) {
            ResultFragment.newInstance(faceLineModel, imageUri, similarName)
        } else {
            PersonalColorFragment.newInstance(faceLineModel, imageUri)
        }
    }
}
