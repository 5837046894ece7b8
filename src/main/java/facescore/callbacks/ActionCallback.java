/*
 * Implements one Kotlin Function1 that dispatches on a kind code fixed at construction, casting
 * the stored target and the call argument to types that differ per kind. Kind 0 renders a
 * collection element, kind 1 saves a cropped bitmap and opens the next screen, kind 2 may set a
 * random similar name on the result screen, and any other kind forwards an App Check token string
 * to a Flutter method-channel result. Every Throwable escaping a branch is rethrown unchanged
 * through sneakyThrow, so checked exceptions from JSON parsing reach the caller undeclared.
 */
package facescore.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import app.util.AppHelper;
import xyz.zalvetro.facescore.databinding.ActivityCropBinding;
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

import xyz.zalvetro.facescore.databinding.ViewBottomBarBinding;

import xyz.zalvetro.facescore.model.FaceLineModel;

import org.json.JSONArray;
import org.json.JSONObject;

import xyz.zalvetro.facescore.activity.CropActivity;
import xyz.zalvetro.facescore.activity.LineSelect1Activity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;

public final class ActionCallback implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls to the token branch.
     */
    public final int kind;
    /**
     * Cast per kind to a collection, a CropActivity, a ResultParentActivity or a
     * MethodChannel.Result, so a kind paired with the wrong target throws ClassCastException.
     */
    public final Object target;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    AbstractCollection collection = (AbstractCollection) target;
                    // The placeholder stops a collection that contains itself from recursing
                    // endlessly while it is printed.
                    return argument == collection ? "(this Collection)" : String.valueOf(argument);
                case 1:
                    Bitmap bitmap = (Bitmap) argument;
                    final CropActivity cropActivity = (CropActivity) target;
                    final Intent intent = new Intent(cropActivity, LineSelect1Activity.class);
                    // Null when external storage is unavailable; that case shows a toast and
                    // re-enables the next button instead of opening the next screen.
                    File tempDir = cropActivity.getExternalFilesDir("temp_images");
                    if (tempDir != null) {
                        if (!tempDir.exists()) {
                            tempDir.mkdirs();
                        }
                        Intrinsics.checkNotNull(bitmap);
                        // The file is named by the current time in milliseconds plus .jpg.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        // The returned Uri and the activity's current state travel to
                        // LineSelect1Activity as intent extras.
                        Uri uri = AppHelper.saveBitmap(cropActivity, bitmap, tempDir, fileName, Bitmap.CompressFormat.JPEG, 90, 64);
                        intent.putExtra("ARG_IMAGE_URI", uri);
                        intent.putExtra("ARG_FACE_LINE_MODEL", cropActivity.getState());
                        cropActivity.startActivity(intent);
                    } else {
                        Toast.makeText(cropActivity, "Failed to access storage", Toast.LENGTH_LONG).show();
                        ActivityCropBinding crop = cropActivity.binding;
                        if (crop != null) {
                            ViewBottomBarBinding bottomBar = crop.bottomBar;
                            bottomBar.nextButton.setEnabled(true);
                        } else {
                            // This call always throws, so the throw null after it is never reached
                            // and only ends the branch.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                case 2:
                    JSONObject person = (JSONObject) argument;
                    Intrinsics.checkNotNullParameter(person, "it");
                    // The value is read through toString and parsed, so an integer or an integer
                    // string both work, while a value such as 42.5 throws NumberFormatException.
                    int score = Integer.parseInt(person.get("score").toString());
                    ResultParentActivity resultActivity = (ResultParentActivity) target;
                    FaceLineModel model = resultActivity.mFaceLineModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFaceLineModel");
                        throw null;
                    }
                    // A name is picked only when score is at or below the model's total score;
                    // otherwise similarName keeps its old value.
                    if (model.totalPoint >= score) {
                        // Picks a random entry from "names".
                        JSONArray names = person.getJSONArray("names");
                        // With 3 names the range is 0..2; an empty array gives 0..-1, an empty
                        // range.
                        IntRange randomValue = new IntRange(0, names.length() - 1);
                        Random random = Random.Default;
                        Intrinsics.checkNotNullParameter(random, "random");
                        try {
                            resultActivity.similarName = names.getJSONObject(RangesKt.random(randomValue, random)).get("name").toString();
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                    }
                    return unit;
                default:
                    ((MethodChannel.Result) target).success(((AppCheckToken) argument).getToken());
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
