/*
 * Routes taps on MyDataFragment's buttons to their screens, using the variant fixed at
 * construction to pick a case from 0 to 20, with unknown values taking the last one. Most cases
 * log a select_content analytics event and then open a Flutter screen: they get the engine from
 * VipState.engineProvider, build a launch intent, send setRoute with a route path over
 * route_channel, and start the activity for a result. The other cases open native activities
 * directly or hand off to MyDataFragment methods. Each click reads VipState.currentScreenName and
 * the fragment's faceRecord as they are at that moment.
 */
package app.facescore.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import analytics.AnalyticsProvider;
import app.platform.VipState;
import app.platform.EngineProvider;
import app.util.AppHelper;
import app.flutter.FlutterEngineIntents;
import app.model.MeasurementRecord;

import xyz.zalvetro.facescore.activity.RecordActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.fragment.MyDataFragment;

/** Handles clicks in MyDataFragment; {@code variant} selects the screen to open. */
public final class MenuClickListener implements View.OnClickListener {

    /**
     * Every case reaches the context, activity or record through this fragment, so the fragment
     * must still be attached when a click arrives in any case that calls requireContext or
     * requireActivity.
     */
    public final MyDataFragment fragment;
    /**
     * Picks the case in onClick; values 0 to 20 have labels, and any other value acts like 20.
     */
    public final int variant;

    public MenuClickListener(MyDataFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MyDataFragment fragment = this.fragment;
        switch (variant) {
            // The Flutter cases (0, 1, 6, 10, 11, 12, 13 and 14) share one order: log
            // select_content with the button label as item_id, get the engine, build the launch
            // intent, send setRoute over route_channel, then start the activity with request code
            // 1.
            case 0: {
                // Builds the button log message; the result is not used.
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("第一印象診断_診断画面へ");
                // content_type takes VipState.currentScreenName as read at click time, so it names
                // the screen the tap came from, not the target.
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "第一印象診断_診断画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                // The event name is the same for every Flutter case; only item_id tells them apart
                // in analytics.
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context context = fragment.requireContext();
                // The result of this first getEngine call is discarded; the engine is fetched
                // again below to reach its DartExecutor.
                engineProvider.getEngine(context);
                // The intent is built from the activity's base context; requireActivity throws if
                // the fragment is detached, and this happens before any route is sent.
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                // setRoute is sent before the activity starts, so the route path reaches the
                // engine's channel ahead of the launch.
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/first_impression_diagnosis");
                FragmentActivity activity = fragment.getActivity();
                // getActivity can return null here; in that case the event has been logged and the
                // route sent, but nothing is launched.
                if (activity != null) {
                    // Every Flutter case uses request code 1, so their results cannot be told
                    // apart by code alone.
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // Same steps as case 0; only the button label and the route /golden_ratio differ.
            case 1: {
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("黄金比シミュレーター_画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "黄金比シミュレーター_画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context context = fragment.requireContext();
                engineProvider.getEngine(context);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/golden_ratio");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // Some labels share one fragment method: 2 and 3 here, likewise 7 and 8, and 18 and
            // 19. Cases 16 and 17 repeat the same body.
            case 2:
            case 3:
                fragment.openFaceShapeDiagnosis();
                return;
            // These two cases leave logging and routing to the fragment, passing the button label
            // and the route path as arguments.
            case 4:
                fragment.openRouteWithAnalytics("ヘアカラーシミュレーション_画面へ", "/hair_color_simulation");
                return;
            case 5:
                fragment.openRouteWithAnalytics("ヘアスタイルシミュレーション_画面へ", "/hair_style_simulation");
                return;
            // Same steps as case 0, with the fashion match label and the route /fashion_match.
            case 6: {
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("ファッションマッチ度診断_診断画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "ファッションマッチ度診断_診断画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context context = fragment.requireContext();
                engineProvider.getEngine(context);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/fashion_match");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            case 7:
            case 8:
                fragment.openHairDiagnosis();
                return;
            // Opens RecordActivity with a plain intent, with no analytics event and no Flutter
            // route.
            case 9: {
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, RecordActivity.class));
                return;
            }
            // Same steps as case 0, with the route /celebrities_diagnosis.
            case 10: {
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("有名人診断_診断画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "有名人診断_診断画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context context = fragment.requireContext();
                engineProvider.getEngine(context);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/celebrities_diagnosis");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // Same steps as case 0, with the route /animal_diagnosis.
            case 11: {
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("動物タイプ診断_診断画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "動物タイプ診断_診断画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context context = fragment.requireContext();
                engineProvider.getEngine(context);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/animal_diagnosis");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // Same steps as case 0, with the route /face_uranai.
            case 12: {
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("顔占い_診断画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "顔占い_診断画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context context = fragment.requireContext();
                engineProvider.getEngine(context);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/face_uranai");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // This case is guarded by AppHelper.getWeatherJson before any analytics or engine
            // work, so a blocked tap leaves no event behind.
            case 13: {
                Context context = fragment.requireContext();
                // Only a null result blocks the case. The alert has an empty title and a single OK
                // button, and the method returns right after showing it.
                if (AppHelper.getWeatherJson(context) == null) {
                    FragmentActivity activity = fragment.requireActivity();
                    AppHelper.showAlertDialog(activity, "", "アクセスの急増によりエラーが発生しました。\nすぐに更新しますので、お待ちください。", "OK");
                    return;
                }
                // Past the guard, the case follows the shared Flutter steps with the route
                // /weather.
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("お天気コーデ画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "お天気コーデ画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                EngineProvider engineProvider = VipState.engineProvider;
                Context firstEngineContext = fragment.requireContext();
                engineProvider.getEngine(firstEngineContext);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/weather");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // The mirror case adds a one-time event between the usual analytics log and the
            // Flutter launch.
            case 14: {
                new StringBuilder("currentScreenName: ").append(VipState.currentScreenName).append("message").append("buttonName: ").append("ミラー画面へ");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "ミラー画面へ");
                bundle.putString("content_type", VipState.currentScreenName);
                analytics.logEvent("select_content", bundle);
                Context context = fragment.requireContext();
                // The preference file named data, opened in private mode (0), stores the first-tap
                // flag. A missing key reads as true, so the first tap on a fresh install takes the
                // branch.
                SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
                // Logs a separate event only on the first mirror tap.
                if (sharedPreferences.getBoolean("PREF_MIRROR_FIRST_TAP", true)) {
                    AnalyticsProvider.getAnalytics().logEvent("ホーム画面_ミラー遷移_初回タップ", new Bundle());
                    Context prefsContext = fragment.requireContext();
                    SharedPreferences firstTapPreferences = prefsContext.getSharedPreferences("data", 0);
                    SharedPreferences.Editor edit = firstTapPreferences.edit();
                    edit.putBoolean("PREF_MIRROR_FIRST_TAP", false);
                    // commit writes synchronously, so the flag is already false when this method
                    // returns, and later taps skip the one-time event.
                    edit.commit();
                }
                // After the first-tap check, the mirror case joins the shared Flutter steps with
                // the route /mirror.
                EngineProvider engineProvider = VipState.engineProvider;
                Context firstEngineContext = fragment.requireContext();
                engineProvider.getEngine(firstEngineContext);
                Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(fragment.requireActivity().getBaseContext());
                Context engineContext = fragment.requireContext();
                DartExecutor dartExecutor = engineProvider.getEngine(engineContext).getDartExecutor();
                new MethodChannel(dartExecutor, "route_channel").invokeMethod("setRoute", "/mirror");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            // Opens VipRegisterActivity directly, with no analytics event.
            case 15: {
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, VipRegisterActivity.class));
                return;
            }
            // Opens ResultParentActivity in mode 2 with three extras from fragment.faceRecord: its
            // built summary, its image URI and its note under ARG_SIMILAR_NAME. faceRecord is
            // dereferenced three times, so it must be non-null when this case runs.
            case 16: {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, ResultParentActivity.class);
                MeasurementRecord summaryRecord = fragment.faceRecord;
                intent.putExtra("ARG_FACE_LINE_MODEL", summaryRecord.buildSummary());
                intent.putExtra("mode", 2);
                MeasurementRecord imageRecord = fragment.faceRecord;
                Context context = fragment.requireContext();
                // getImageUri takes the fragment context, so requireContext must succeed here as
                // well.
                intent.putExtra("ARG_IMAGE_URI", imageRecord.getImageUri(context));
                MeasurementRecord noteRecord = fragment.faceRecord;
                intent.putExtra("ARG_SIMILAR_NAME", noteRecord.getNote());
                fragment.startActivity(intent);
                return;
            }
            // Same body as case 16, so both labels open the same result screen with the same
            // extras.
            case 17: {
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, ResultParentActivity.class);
                MeasurementRecord summaryRecord = fragment.faceRecord;
                intent.putExtra("ARG_FACE_LINE_MODEL", summaryRecord.buildSummary());
                intent.putExtra("mode", 2);
                MeasurementRecord imageRecord = fragment.faceRecord;
                Context context = fragment.requireContext();
                intent.putExtra("ARG_IMAGE_URI", imageRecord.getImageUri(context));
                MeasurementRecord noteRecord = fragment.faceRecord;
                intent.putExtra("ARG_SIMILAR_NAME", noteRecord.getNote());
                fragment.startActivity(intent);
                return;
            }
            // Variants 18 and 19 both call the same body diagnosis method on the fragment.
            case 18:
            case 19:
                fragment.openBodyDiagnosis();
                return;
            // Variant 20 and every value outside 0 to 20 reach the skin diagnosis method; for
            // example, variant 25 opens the same screen as 20.
            case 20:
            default:
                fragment.openSkinDiagnosis();
                return;
        }
    }
}
