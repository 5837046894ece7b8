/*
 * Shows or hides the recommend badge on the my-data parent screen based on an HTTP JSON response.
 * A successful response's "timestamp" is compared with the last access time stored in the "data"
 * preferences, and the badge is shown when the timestamp is not older. The current time in seconds
 * is then stored as the new access time. Cancellation, every failure overload and user exceptions
 * hide the badge.
 */
package app.mydata.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import xyz.zalvetro.facescore.databinding.ActivityMyDataParentBinding;

import xyz.zalvetro.facescore.activity.mydata.MyDataParentActivity;

/**
 * おすすめボタンのバッジのAPIレスポンスを処理するクラス
 *
 */
public final class RecommendBadgeResponseHandler
        extends JsonHttpResponseHandler {
    public final MyDataParentActivity activity;

    @Override
    public final void onCancel() {
        super.onCancel();
        MyDataParentActivity activity = this.activity;
        // Every callback needs the activity's binding to be set; a null binding raises the
        // uninitialized-property exception for "binding".
        ActivityMyDataParentBinding binding = activity.binding;
        if (binding != null) {
            binding.recommendBadge.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public RecommendBadgeResponseHandler(MyDataParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] header, Throwable e, JSONArray errorResponse) {
        super.onFailure(statusCode, header, e, errorResponse);
        ActivityMyDataParentBinding binding = this.activity.binding;

        if (binding != null) {
            binding.recommendBadge.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] header, String responseString, Throwable throwable) {
        // Unlike the other failure overloads, this one does not call super before hiding the
        // badge.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ActivityMyDataParentBinding binding = this.activity.binding;
        if (binding != null) {
            binding.recommendBadge.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] header, Throwable e, JSONObject errorResponse) {
        super.onFailure(statusCode, header, e, errorResponse);
        ActivityMyDataParentBinding binding = this.activity.binding;

        if (binding != null) {
            binding.recommendBadge.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headerList, JSONObject jsonObject) {
        try {
            // A null body yields Long.MAX_VALUE, which is at least any stored value, so the badge
            // is shown. The badge decision runs before the new access time is saved, so it
            // compares against the previous visit's value.
            String.valueOf(jsonObject);
            // 更新する日付の取得
            long latestTimestamp = (jsonObject != null) ? jsonObject.getLong("timestamp") : Long.MAX_VALUE;

            // ロジックを別の関数に委譲
            handleRecommendBadgeDisplay(this.activity, latestTimestamp);

            // アクセス時刻（秒）を保存
            SharedPreferences accessPrefs = this.activity.getSharedPreferences("data", 0);
            Intrinsics.checkNotNullExpressionValue(accessPrefs, "getSharedPreferences(...)");
            // Stored in seconds from currentTimeMillis()/1000; for example, 123456 ms is stored as
            // 123.
            accessPrefs.edit()
                    .putLong("latest_recommend_item_access_time_stamp", System.currentTimeMillis() / 1000).commit();
        } catch (Throwable th) {
            // A missing or non-numeric "timestamp" makes getLong throw a JSONException, which
            // passes through here unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final void onUserException(Throwable error) {
        super.onUserException(error);
        ActivityMyDataParentBinding binding = this.activity.binding;
        if (binding != null) {
            binding.recommendBadge.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private void handleRecommendBadgeDisplay(MyDataParentActivity activity, long latestTimestamp) {
        SharedPreferences recommendedItemsPrefs = activity.getSharedPreferences("data", 0);
        Intrinsics.checkNotNullExpressionValue(recommendedItemsPrefs, "getSharedPreferences(...)");
        // Defaults to 0 when nothing is stored, so on a first visit any non-negative timestamp
        // shows the badge.
        long lastAccessTimestamp = recommendedItemsPrefs.getLong("latest_recommend_item_access_time_stamp", 0L);

        ActivityMyDataParentBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Equal values count as new: with 1200 stored, a server value of 1200 or 1500 shows the
        // badge and 900 hides it.
        if (latestTimestamp >= lastAccessTimestamp) {
            // バッジを有効にするロジック
            binding.recommendBadge.setVisibility(View.VISIBLE);
        } else {
            // バッジを無効にするロジック
            binding.recommendBadge.setVisibility(View.GONE);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the original throwable is thrown as is;
        // the return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
