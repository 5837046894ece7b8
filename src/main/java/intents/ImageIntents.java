package intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import xyz.zalvetro.facescore.activity.PersonalColorDetaileActivity;
import xyz.zalvetro.facescore.model.FaceLineModel;

/** Builds the intent of the personal-colour detail screen for a result and its face image. */
public final class ImageIntents {
    private ImageIntents() {
    }

    public static Intent createIntent(Context context, FaceLineModel faceLineModel, Uri imageUri) {
        Intent intent = new Intent(context, PersonalColorDetaileActivity.class);
        intent.putExtra("ARG_FACE_LINE_MODEL", faceLineModel);
        intent.putExtra("ARG_IMAGE_URI", imageUri);
        return intent;
    }
}
