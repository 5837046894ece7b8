package ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import xyz.zalvetro.facescore.fragment.PersonalColorFragment
import xyz.zalvetro.facescore.fragment.ResultFragment
import xyz.zalvetro.facescore.model.FaceLineModel

/**
 * Pages of the result screen: position 0 the score tab (ResultFragment, given the similar name),
 * every other position the personal-colour tab.
 */
class ResultPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    lateinit var faceLineModel: FaceLineModel
    lateinit var imageUri: Uri
    var similarName: String = ""

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val arguments = Bundle()
        arguments.putSerializable(ResultFragment.ARG_FACE_LINE_MODEL, faceLineModel)
        arguments.putParcelable(ResultFragment.ARG_IMAGE_URI, imageUri)
        val fragment = if (position == 0) {
            arguments.putString(ResultFragment.ARG_SIMILAR_NAME, similarName)
            ResultFragment()
        } else {
            PersonalColorFragment()
        }
        fragment.arguments = arguments
        return fragment
    }
}
