/*
 * Handles clicks on the result screen's buttons. The actionId given at construction picks one
 * branch of a switch, and each branch calls back into the same ResultFragment to open a detail
 * screen, start a diagnosis or simulator, toggle the portrait, search the look-alike's name on the
 * web, or open AI chat. Several ids share an action, and any id outside 0 to 19 falls back to the
 * FACE_A detail. The image toggle and the search both send a select_content event to Firebase
 * Analytics before acting.
 */
package app.facescore.handlers;

import app.facescore.listeners.DetailType;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.flutter.FlutterEngineIntents;

import app.platform.EngineProvider;
import app.platform.VipState;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.AiChatHelpActivity;
import xyz.zalvetro.facescore.activity.GoogleWebActivity;
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;
import xyz.zalvetro.facescore.fragment.ResultFragment;

import analytics.AnalyticsProvider;

public final class ResultButtonClickListener implements View.OnClickListener {
    /**
     * Set by the creator and never changed, this id alone decides which switch branch runs.
     */
    public final int actionId;
    public final ResultFragment fragment;

    public ResultButtonClickListener(ResultFragment resultFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = resultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ResultFragment resultFragment = this.fragment;
        // Ids 0 to 7 and 17 to 19 open part detail screens. Ids 8 and 9 both start face-shape
        // diagnosis, 11 and 12 both start the golden-ratio simulator, and 15, 16 and default all
        // open FACE_A.
        switch (i) {
            case 0:
                // Each detail branch only forwards a DetailType, and ResultFragment.openDetail
                // decides which screen opens.
                resultFragment.openDetail(DetailType.FACE_B);
                return;
            case 1:
                resultFragment.openDetail(DetailType.FACE_C);
                return;
            case 2:
                resultFragment.openDetail(DetailType.FACE_D);
                return;
            case 3:
                resultFragment.openDetail(DetailType.EYE_1);
                return;
            case 4:
                resultFragment.openDetail(DetailType.EYE_2);
                return;
            case 5:
                resultFragment.openDetail(DetailType.EYE_3);
                return;
            case 6:
                resultFragment.openDetail(DetailType.EYE_4);
                return;
            case 7:
                resultFragment.openDetail(DetailType.NOSE_1);
                return;
            case 8:
                resultFragment.startFaceShapeDiagnosis();
                return;
            case 9:
                resultFragment.startFaceShapeDiagnosis();
                return;
            case 10:
                // Each click flips the fragment's hidden flag (imageHidden). Hiding swaps the
                // photo for a fixed drawable, and showing restores resultBitmap. Every view lookup
                // tolerates a destroyed view, so the flag still flips without a UI.
                if (!resultFragment.imageHidden) {
                    // The event is logged before anything changes, with a fixed label for hiding
                    // as the item id and VipState.currentScreenName, read at click time, as the
                    // content type.
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "画像非表示ボタン");
                    bundle.putString("content_type", VipState.currentScreenName);
                    analytics.logEvent("select_content", bundle);
                    View view2 = resultFragment.getView();
                    if (view2 != null) {
                        MaterialButton materialButton = (MaterialButton) view2.findViewById(R.id.fragment_result_display_icon_button);
                        if (materialButton != null) {
                            materialButton.setText(R.string.facescore_res_hide_picture);
                        }
                    }
                    // The flag is set even when getView() is null, so the next click takes the
                    // show branch whatever is on screen.
                    resultFragment.imageHidden = true;
                    View view3 = resultFragment.getView();
                    if (view3 != null) {
                        CircleImageView circleImageView = (CircleImageView) view3.findViewById(R.id.fragment_result_circle);
                        if (circleImageView != null) {
                            circleImageView.setImageResource(2131755083);
                        }
                    }
                } else {
                    // Showing logs the same event shape, with the label for the show button.
                    FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "画像表示ボタン");
                    bundle.putString("content_type", VipState.currentScreenName);
                    analytics.logEvent("select_content", bundle);
                    View view4 = resultFragment.getView();
                    if (view4 != null) {
                        MaterialButton materialButton2 = (MaterialButton) view4.findViewById(R.id.fragment_result_display_icon_button);
                        if (materialButton2 != null) {
                            materialButton2.setText(R.string.facescore_res_picture_display);
                        }
                    }
                    resultFragment.imageHidden = false;
                    View view5 = resultFragment.getView();
                    if (view5 != null) {
                        CircleImageView circleImageView2 = (CircleImageView) view5.findViewById(R.id.fragment_result_circle);
                        if (circleImageView2 != null) {
                            // resultBitmap is passed as is, so if the fragment holds null there
                            // the circle is left empty.
                            circleImageView2.setImageBitmap(resultFragment.resultBitmap);
                        }
                    }
                }
                return;
            case 11:
                resultFragment.startGoldenRatioSimulator();
                return;
            case 12:
                resultFragment.startGoldenRatioSimulator();
                return;
            case 13:
                View view6 = resultFragment.getView();
                TextView textView;
                // The look-alike text comes from the similarText view. With no view or no
                // TextView, String.valueOf turns null into the string "null", which is then logged
                // as the item id.
                String valueOf = String.valueOf((view6 == null || (textView = (TextView) view6.findViewById(R.id.similarText)) == null) ? null : textView.getText());
                FirebaseAnalytics searchAnalytics = AnalyticsProvider.getAnalytics();
                Bundle searchBundle = new Bundle();
                searchBundle.putString(FirebaseAnalytics.Param.ITEM_ID, valueOf);
                searchBundle.putString("content_type", "検索");
                searchAnalytics.logEvent("select_content", searchBundle);
                // requireContext throws if the fragment is detached, so such a click fails here
                // after the analytics event has already been sent.
                Context requireContext = resultFragment.requireContext();
                // The look-alike name is read again for the query, so a missing view searches for
                // "null". Example: the name "山田 太郎" becomes q=%E5%B1%B1%E7%94%B0+%E5%A4%AA%E9%83%8E.
                StringBuilder sb = new StringBuilder("https://www.google.co.jp/search?q=");
                View view7 = resultFragment.getView();
                TextView textView2;
                try {
                    sb.append(URLEncoder.encode(String.valueOf((view7 == null || (textView2 = (TextView) view7.findViewById(R.id.similarText)) == null) ? null : textView2.getText()), StandardCharsets.UTF_8.toString()));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this wrap only
                    // satisfies the checked exception.
                    throw new IllegalStateException(e);
                }
                String sb2 = sb.toString();
                // GoogleWebActivity is started with the search URL, an empty title, a color
                // resource id and a visible toolbar as extras.
                Intent intent = new Intent(requireContext, GoogleWebActivity.class);
                intent.putExtra("KEY_URL", sb2);
                intent.putExtra("KEY_TITLE", "");
                intent.putExtra("KEY_COLOR_ID", 2131099835);
                intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                resultFragment.startActivity(intent);
                return;
            case 14:
                Context requireContext2 = resultFragment.requireContext();
                // Mode 0 is Context.MODE_PRIVATE. A missing PREF_VIP_MODE key counts as false, so
                // users without the flag get the AI chat help screen instead of the Flutter chat.
                SharedPreferences sharedPreferences = requireContext2.getSharedPreferences("data", 0);
                if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) {
                    int i4 = FSFlutterActivity.DEFAULT_ZERO;
                    // On the VIP path, an intent for a cached Flutter engine is built from the
                    // activity's base context, so getActivity() must not be null here.
                    FlutterActivity.CachedEngineIntentBuilder createEngineIntentBuilder = FlutterEngineIntents.createEngineIntentBuilder();
                    ContextWrapper activity = resultFragment.getActivity();
                    Intent build = createEngineIntentBuilder.build(activity.getBaseContext());
                    EngineProvider engineProvider = VipState.engineProvider;
                    Context requireContext3 = resultFragment.requireContext();
                    DartExecutor dartExecutor = engineProvider.getEngine(requireContext3).getDartExecutor();
                    // The setRoute call with "/chat" goes out on route_channel, through the Dart
                    // executor of the engine from VipState.engineProvider, before startActivity
                    // runs. No result callback is passed.
                    new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/chat");
                    resultFragment.startActivity(build);
                    return;
                }
                Context requireContext4 = resultFragment.requireContext();
                // On the non-VIP path, AiChatHelpActivity opens with no extras.
                resultFragment.startActivity(new Intent(requireContext4, (Class<?>) AiChatHelpActivity.class));
                return;
            case 15:
                resultFragment.openDetail(DetailType.FACE_A);
                return;
            case 16:
                resultFragment.openDetail(DetailType.FACE_A);
                return;
            case 17:
                resultFragment.openDetail(DetailType.NOSE_2);
                return;
            case 18:
                resultFragment.openDetail(DetailType.NOSE_3);
                return;
            case 19:
                resultFragment.openDetail(DetailType.NOSE_4);
                return;
            // Negative ids and ids above 19 land here.
            default:
                resultFragment.openDetail(DetailType.FACE_A);
                return;
        }
    }
}
