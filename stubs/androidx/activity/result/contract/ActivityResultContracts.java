// Stand-in for androidx.activity.result.contract.ActivityResultContracts (AndroidX cannot be linked here): the photo-picker and start-for-result contracts.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;

/**
 * Start-for-result passes the Intent through and wraps the reply, while the visual-media contract
 * builds a picker Intent and returns the first picked Uri.
 */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /** Opens the system photo picker (ACTION_PICK_IMAGES), or a document picker where there is none; the result is the picked Uri or null. */
    public static class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {
        public interface VisualMediaType {
        }

        public static final class ImageOnly implements VisualMediaType {
            public static final ImageOnly INSTANCE = new ImageOnly();
        }

        public static final class VideoOnly implements VisualMediaType {
            public static final VideoOnly INSTANCE = new VideoOnly();
        }

        public static final class ImageAndVideo implements VisualMediaType {
            public static final ImageAndVideo INSTANCE = new ImageAndVideo();
        }

        static String mimeType(VisualMediaType type) {
            if (type instanceof ImageOnly) return "image/*";
            if (type instanceof VideoOnly) return "video/*";
            return null;
        }

        @Override
        public Intent createIntent(Context context, PickVisualMediaRequest input) {
            String mime = mimeType(input.getMediaType());
            Intent intent;
            // Only API 33 and up use the system picker here, whereas AndroidX also uses it on API
            // 30 to 32 when SDK extensions provide it.
            if (Build.VERSION.SDK_INT >= 33) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                if (mime != null) intent.setType(mime);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                if (mime != null) {
                    intent.setType(mime);
                } else {
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                }
            }
            return intent;
        }

        @Override
        public final Uri parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return null;
            if (intent.getData() != null) return intent.getData();
            if (intent.getClipData() != null && intent.getClipData().getItemCount() > 0) return intent.getClipData().getItemAt(0).getUri();
            return null;
        }
    }
}
