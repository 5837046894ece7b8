package callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.dispatch.DispatchTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import xyz.zalvetro.facescore.fragment.MyDataFragment;

/**
 * お天気APIの応答を受け取るコールバック。成功時は応答の JSON を weather_json として保存し、
 * 画面の天気カードを描き直す
 */
public final class FragmentCallback implements Callback {
    public final MyDataFragment fragment;
    public final int kind;

    public FragmentCallback(MyDataFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The stored weather (if any) stays as it is.
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            Activity activity = fragment.getActivity();
            if (!response.isSuccessful() || body == null || activity == null) {
                return;
            }
            // AppHelper.getWeatherJson reads this key.
            activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                    .edit().putString("weather_json", body.string()).commit();
            // The card is redrawn only while the fragment is still attached; a screen left or
            // recreated meanwhile shows the stored weather when its new view is bound.
            DispatchTask redraw = new DispatchTask(null, 11, fragment);
            activity.runOnUiThread(() -> {
                if (fragment.getContext() != null) {
                    redraw.run();
                }
            });
        }
    }
}
