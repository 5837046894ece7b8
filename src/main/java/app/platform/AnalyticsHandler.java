/*
 * Routes Flutter analytics calls to Firebase Analytics events and user properties. handleCall
 * accepts four tracking method names, checks their arguments, and either logs a custom event with
 * a converted parameter Bundle or calls one of the screen and button trackers. Those trackers
 * share VipState.currentScreenName and VipState.prevScreenName: trackScreen shifts the current
 * name into the previous one, and the button trackers read both.
 */
package app.platform;

import android.os.Bundle;

import androidx.annotation.NonNull;

import analytics.AnalyticsProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Flutter からの計測呼び出し（trackScreen / trackTapButton / trackTapButtonAndPrevScreen / trackCustomEvent）を
 * ネイティブの FirebaseAnalytics で記録するハンドラ
 */
public abstract class AnalyticsHandler {

    /**
     * MethodCall を処理する。計測用のメソッド以外は false を返す。
     * @param call MethodCall
     * @param result Flutter へ結果を返す Result
     * @param analyticsScreenClass screen_view に記録する画面クラス名
     * @return 処理した場合 true、該当しない場合 false
     */
    public static boolean handleCall(
            @NonNull MethodCall call,
            @NonNull MethodChannel.Result result,
            String analyticsScreenClass
    ) {
        // Any other method name returns false before the result is touched, so the caller can pass
        // the call on to another handler. A matching name returns true, and the reply is either
        // success or ANALYTICS_ERROR.
        Set<String> analyticsMethods = SetsKt.setOf(new String[]{
                "trackScreen",
                "trackTapButton",
                "trackTapButtonAndPrevScreen",
                "trackCustomEvent"
        });
        if (!analyticsMethods.contains(call.method)) {
            return false;
        }
        try {
            if ("trackCustomEvent".equals(call.method)) {
                Object argsObj = call.arguments;
                // Arguments that are not a map count as absent, which then fails the event-name
                // check below.
                Map<?, ?> arguments = argsObj instanceof Map ? (Map<?, ?>) argsObj : null;
                String eventName = null;
                if (arguments != null) {
                    Object nameObj = arguments.get("event_name");
                    if (nameObj instanceof String) eventName = (String) nameObj;
                }
                // A missing, non-string, empty or whitespace-only event_name throws here. The
                // catch below turns that into an ANALYTICS_ERROR reply, and nothing is logged.
                if (eventName == null || StringsKt.isBlank(eventName)) {
                    throw new IllegalArgumentException("Event name must be a non-empty string");
                }
                Bundle parameters = null;
                Map<?, ?> parametersMap = null;
                if (arguments != null) {
                    Object parametersArg = arguments.get("parameters");
                    if (parametersArg instanceof Map) parametersMap = (Map<?, ?>) parametersArg;
                }
                if (parametersMap != null) {
                    parameters = new Bundle();
                    for (Map.Entry<?, ?> entry : parametersMap.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // A non-string key aborts the whole event, even when earlier entries were
                        // already copied into the Bundle.
                        if (!(key instanceof String)) {
                            throw new IllegalArgumentException("Parameter keys must be strings");
                        }
                        if (value instanceof String) {
                            parameters.putString((String) key, (String) value);
                        } else if (value instanceof Boolean) {
                            parameters.putBoolean((String) key, (Boolean) value);
                        } else if (value instanceof Integer) {
                            parameters.putInt((String) key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            parameters.putLong((String) key, ((Number) value).longValue());
                        } else if (value instanceof Double) {
                            parameters.putDouble((String) key, ((Number) value).doubleValue());
                        } else if (value instanceof Float) {
                            parameters.putFloat((String) key, ((Number) value).floatValue());
                        } else if (value instanceof Number) {
                            // Other Number types, such as Short or Byte, are widened to double, so
                            // a Short 5 is stored as 5.0.
                            parameters.putDouble((String) key, ((Number) value).doubleValue());
                        } else {
                            // Anything else, including lists and nested maps, is stored as its
                            // string form, and a null value becomes the string "null".
                            parameters.putString((String) key, String.valueOf(value));
                        }
                    }
                }
                AnalyticsProvider.getAnalytics().logEvent(eventName, parameters);
            } else {
                Object argsObj = call.arguments;
                // The other three methods take a bare string argument. A missing, non-string or
                // blank name throws before any event is sent.
                String name = argsObj instanceof String ? (String) argsObj : null;
                if (name == null || StringsKt.isBlank(name)) {
                    throw new IllegalArgumentException("Analytics name must be a non-empty string");
                }
                String method = call.method;
                if (method != null) {
                    // Each branch compares the name's hash first and then confirms with equals, so
                    // only an exact name match calls its tracker.
                    int hashCode = method.hashCode();
                    if (hashCode != -1837070804) {
                        if (hashCode != -955072598) {
                            if (hashCode == 1239234967 && method.equals("trackScreen")) {
                                trackScreen(name, analyticsScreenClass);
                            }
                        } else if (method.equals("trackTapButton")) {
                            trackTapButton(name);
                        }
                    } else if (method.equals("trackTapButtonAndPrevScreen")) {
                        trackTapButtonAndPrevScreen(name);
                    }
                }
            }
            // Success is replied only after Firebase has been called. Any exception on the way,
            // including the argument errors above, is reported as ANALYTICS_ERROR with no details.
            result.success(null);
        } catch (Exception e) {
            result.error("ANALYTICS_ERROR", "Analytics call failed", null);
        }
        return true;
    }

    /**
     * Stores the beta flag in the user property beta_user as the string "1" or "0".
     */
    public static void setBetaUser(boolean isBetaUser) {
        String value = isBetaUser ? "1" : "0";
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        // ユーザープロパティ beta_user を設定する
        firebaseAnalytics.setUserProperty("beta_user", value);
    }

    /**
     * Stores the group index in user_group as its decimal string, so 3 becomes "3".
     */
    public static void setUserGroup(int groupNumberIndex) {
        String value = String.valueOf(groupNumberIndex);
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        // ユーザープロパティ user_group を設定する
        firebaseAnalytics.setUserProperty("user_group", value);
    }

    /**
     * Records a screen_view and shifts the shared names. After tracking "home" and then
     * "settings", prevScreenName is "home" and currentScreenName is "settings".
     */
    public static void trackScreen(@NonNull String screenName, String screenClass) {
        VipState.prevScreenName = VipState.currentScreenName;
        VipState.currentScreenName = screenName;

        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * Logs select_content with the button as item_id and the last tracked screen as content_type.
     * content_type is an empty string until trackScreen has run once.
     */
    public static void trackTapButton(@NonNull String buttonName) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", buttonName);
        String contentType = VipState.currentScreenName;
        bundle.putString("content_type", contentType);
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    /**
     * Works like trackTapButton, but item_id also names the earlier screen. For button "buy" after
     * screens "home" and then "shop", item_id is "buy_homeから" and content_type is "shop".
     */
    public static void trackTapButtonAndPrevScreen(@NonNull String buttonName) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        String itemId = buttonName + "_" + VipState.prevScreenName + "から";
        bundle.putString("item_id", itemId);
        String contentType = VipState.currentScreenName;
        bundle.putString("content_type", contentType);
        firebaseAnalytics.logEvent("select_content", bundle);
    }
}
