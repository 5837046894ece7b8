/*
 * Handles taps on controls of a PersonalColorFragment, picking one action from an integer type
 * fixed when the listener is built. Types 0 and 1 start the fragment's diagnosis, and type 2 flips
 * the fragment's isReady flag while swapping the face image and explanation text. Type 3 opens an
 * image help screen. Types 4 to 7 hide balloons and open an image intent for the face-line model.
 * Any other type opens either a Flutter chat route or a chat help screen, depending on a stored
 * VIP preference.
 */
package app.facescore.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import de.hdodenhof.circleimageview.CircleImageView
import app.flutter.FlutterEngineIntents
import intents.ImageIntents
import io.flutter.plugin.common.MethodChannel
import app.platform.VipState
import analytics.AnalyticsProvider
import xyz.zalvetro.facescore.R
import xyz.zalvetro.facescore.activity.AiChatHelpActivity
import xyz.zalvetro.facescore.activity.ImageHelpActivity
import xyz.zalvetro.facescore.activity.ResultParentActivity
import xyz.zalvetro.facescore.fragment.PersonalColorFragment

class PersonalColorClickListener(
    fragment: PersonalColorFragment, type: Int) :
    View.OnClickListener {
    /**
     * Codes 0 to 7 have their own branches; any other value, such as 8 or -1, falls through to the
     * chat branch.
     */
    @JvmField
    val type: Int = type

    @JvmField
    val fragment: PersonalColorFragment = fragment

    override fun onClick(v: View) {
        when (type) {
            // Types 0 and 1 run the same call, so either code can be used for the buttons that
            // start it.
            0 -> {
                fragment.startHairDiagnosis()
            }

            1 -> {
                fragment.startHairDiagnosis()
            }

            2 -> {
                // Toggles between hiding and showing the analysed face image
                if (!fragment.isReady) {
                    val analytics = AnalyticsProvider.getAnalytics()
                    val bundle = Bundle()
                    bundle.putString("item_id", "画像非表示ボタン")
                    bundle.putString("content_type", VipState.currentScreenName)
                    analytics.logEvent("select_content", bundle)
                    // If the fragment's view is already gone, both lookups are skipped and only
                    // the flag changes, so the next tap still takes the other branch.
                    val view = fragment.view
                    if (view != null) {
                        val textTermImageExplain =
                            view.findViewById<MaterialButton>(R.id.text_term_image_explain)
                        if (textTermImageExplain != null) {
                            textTermImageExplain.setText(R.string.diagnosis_explain_little)
                        }
                    }
                    // The flag is set before the image swap, so a missing image view cannot leave
                    // the flag unchanged.
                    fragment.isReady = true
                    val view2 = fragment.view
                    if (view2 != null) {
                        val view_image = view2.findViewById<CircleImageView>(R.id.view_image)
                        if (view_image != null) {
                            view_image.setImageResource(R.drawable.image_hidden)
                        }
                    }
                } else {
                    val analytics = AnalyticsProvider.getAnalytics()
                    val bundle = Bundle()
                    bundle.putString("item_id", "画像表示ボタン")
                    bundle.putString("content_type", VipState.currentScreenName)
                    analytics.logEvent("select_content", bundle)
                    val view = fragment.view
                    if (view != null) {
                        val textTermImageExplain =
                            view.findViewById<MaterialButton>(R.id.text_term_image_explain)
                        if (textTermImageExplain != null) {
                            textTermImageExplain.setText(R.string.diagnosis_explain)
                        }
                    }
                    fragment.isReady = false
                    val view2 = fragment.view
                    if (view2 != null) {
                        val view_image = view2.findViewById<CircleImageView>(R.id.view_image)
                        if (view_image != null) {
                            // Showing the photo again uses the bitmap held by the fragment, not a
                            // reloaded copy.
                            view_image.setImageBitmap(fragment.imageBitmap)
                        }
                    }
                }
                return
            }

            3 -> {
                // The fade transition is applied only if the fragment is still attached to an
                // activity; the help screen is started either way.
                fragment.startActivity(
                    Intent(fragment.context, ImageHelpActivity::class.java)
                )
                val activity = fragment.activity
                if (activity != null) {
                    activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
                return
            }

            // Types 4 to 7 do identical work, so all four buttons open the same image screen.
            4 -> {
                PersonalColorFragment.hideBalloons(fragment.view)
                (fragment.activity as ResultParentActivity).resumeCount++
                fragment.startActivity(
                    ImageIntents.createIntent(
                        fragment.requireContext(),
                        fragment.mFaceLineModel,
                        fragment.activity!!.intent.extras
                            ?.get("ARG_IMAGE_URI") as Uri
                    )
                )
                return
            }

            5 -> {
                PersonalColorFragment.hideBalloons(fragment.view)
                (fragment.activity as ResultParentActivity).resumeCount++
                fragment.startActivity(
                    ImageIntents.createIntent(
                        fragment.requireContext(),
                        fragment.mFaceLineModel,
                        fragment.activity!!.intent.extras
                            ?.get("ARG_IMAGE_URI") as Uri
                    )
                )
                return
            }

            6 -> {
                PersonalColorFragment.hideBalloons(fragment.view)
                (fragment.activity as ResultParentActivity).resumeCount++
                fragment.startActivity(
                    ImageIntents.createIntent(
                        fragment.requireContext(),
                        fragment.mFaceLineModel,
                        fragment.activity!!.intent.extras
                            ?.get("ARG_IMAGE_URI") as Uri
                    )
                )
                return
            }

            7 -> {
                PersonalColorFragment.hideBalloons(fragment.view)
                (fragment.activity as ResultParentActivity).resumeCount++
                fragment.startActivity(
                    ImageIntents.createIntent(
                        fragment.requireContext(),
                        fragment.mFaceLineModel,
                        fragment.activity!!.intent.extras
                            ?.get("ARG_IMAGE_URI") as Uri
                    )
                )
                return
            }

            else -> {
                // The flag is read from the private "data" preferences, with a default of false,
                // so a missing key sends the user to the help screen.
                val sp = fragment.requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)
                val ai_chat = sp.getBoolean("PREF_VIP_MODE", false)
                if (ai_chat) {
                    // VIP users go straight to the Flutter chat screen
                    val builder = FlutterEngineIntents.createEngineIntentBuilder()
                    val intent = builder.build(fragment.activity!!.baseContext)
                    // The route is sent on the engine's route_channel before the activity starts,
                    // so the Flutter side gets "/chat" from the same engine that the provider
                    // returns.
                    val flutterEngine = VipState.engineProvider.getEngine(
                        fragment.requireContext()
                    )
                    val methodChannel =
                        MethodChannel(flutterEngine.dartExecutor, "route_channel")
                    methodChannel.invokeMethod("setRoute", "/chat")
                    fragment.startActivity(intent)

                } else {
                    // When VIP mode is off, the chat help screen opens instead of the Flutter
                    // chat.
                    fragment.startActivity(
                        Intent(fragment.requireContext(), AiChatHelpActivity::class.java)
                    )
                }
                return
            }
        }
    }
}
