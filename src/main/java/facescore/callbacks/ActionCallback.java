package facescore.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import app.util.AppHelper;
import app.webview.CropBinding;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.appcheck.AppCheckToken;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.NoSuchElementException;

import layout.GoogleWebBinding;

import xyz.zalvetro.facescore.model.FaceLineModel;

import org.json.JSONArray;
import org.json.JSONObject;

import xyz.zalvetro.facescore.activity.CropActivity;
import xyz.zalvetro.facescore.activity.LineSelect1Activity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;

/**
 * One class serves several unrelated callbacks; kind picks the branch and fixes the types of
 * target and the argument.
 */
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.target;
            switch (i) {
                case 0:
                    AbstractCollection collection = (AbstractCollection) obj2;
                    // A collection that contains itself prints this marker instead of recursing
                    // into its own toString.
                    return obj == collection ? "(this Collection)" : String.valueOf(obj);
                case 1:
                    Bitmap it = (Bitmap) obj;
                    final CropActivity context = (CropActivity) obj2;
                    final Intent intent = new Intent(context, LineSelect1Activity.class);
                    // Null when external storage is unavailable; the user then sees a toast and
                    // the button is enabled again.
                    File tempDir = context.getExternalFilesDir("temp_images");
                    if (tempDir != null) {
                        if (!tempDir.exists()) {
                            tempDir.mkdirs();
                        }
                        Intrinsics.checkNotNull(it);
                        String fileName = System.currentTimeMillis() + ".jpg";
                        // Saved as JPEG at quality 90, named by the current time in milliseconds.
                        Uri uri = AppHelper.saveBitmap(context, it, tempDir, fileName, Bitmap.CompressFormat.JPEG, 90, 64);
                        intent.putExtra("ARG_IMAGE_URI", uri);
                        intent.putExtra("ARG_FACE_LINE_MODEL", context.getState());
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Failed to access storage", 1).show();
                        CropBinding crop = context.binding;
                        if (crop != null) {
                            GoogleWebBinding webTabs = (GoogleWebBinding) crop.webBinding;
                            ((MaterialButton) webTabs.nextButton).setEnabled(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                case 2:
                    JSONObject it2 = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // score must parse as an int, or NumberFormatException leaves invoke.
                    int score = Integer.parseInt(it2.get("score").toString());
                    ResultParentActivity context2 = (ResultParentActivity) obj2;
                    FaceLineModel model = context2.mFaceLineModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFaceLineModel");
                        throw null;
                    }
                    // A name is picked only when score is at or below the model's total score;
                    // otherwise similarName keeps its old value.
                    if (model.totalPoint >= score) {
                        // Picks a random entry from "names".
                        JSONArray names = it2.getJSONArray("names");
                        // Covers indices 0 to length - 1; for example, 3 names give 0, 1 or 2.
                        IntRange randomValue = new IntRange(0, names.length() - 1);
                        Random random = Random.Default;
                        Intrinsics.checkNotNullParameter(random, "random");
                        try {
                            context2.similarName = names.getJSONObject(RangesKt.random(randomValue, random)).get("name").toString();
                        } catch (IllegalArgumentException e2) {
                            throw new NoSuchElementException(e2.getMessage());
                        }
                    }
                    return unit;
                default:
                    String it3 = ((AppCheckToken) obj).getToken();
                    ((MethodChannel.Result) obj2).success(it3);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
