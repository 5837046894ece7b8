// Stand-in for androidx.core.app.ShareCompat (AndroidX cannot be linked here): IntentBuilder makes an ACTION_SEND(_MULTIPLE) intent with text and streams, and its chooser.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShareCompat {
    public static final String EXTRA_CALLING_PACKAGE = "androidx.core.app.EXTRA_CALLING_PACKAGE";

    private ShareCompat() {
    }

    public static class IntentBuilder {
        private final Context context;
        private final Intent intent;
        private CharSequence chooserTitle;
        private ArrayList<Uri> streams;

        public IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(Intent.ACTION_SEND);
            // Only the calling package is recorded here. AndroidX's builder also stores the
            // calling package under an interop key. When the context is, or wraps, an Activity, it
            // adds that activity's component name too.
            intent.putExtra(EXTRA_CALLING_PACKAGE, context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        @Deprecated
        public static IntentBuilder from(Activity launchingActivity) {
            return new IntentBuilder(launchingActivity);
        }

        public IntentBuilder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public IntentBuilder setSubject(String subject) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        public IntentBuilder setStream(Uri streamUri) {
            streams = null;
            if (streamUri != null) addStream(streamUri);
            return this;
        }

        public IntentBuilder addStream(Uri streamUri) {
            if (streams == null) streams = new ArrayList<>();
            streams.add(streamUri);
            return this;
        }

        public IntentBuilder setChooserTitle(CharSequence title) {
            chooserTitle = title;
            return this;
        }

        public IntentBuilder setChooserTitle(int resId) {
            return setChooserTitle(context.getText(resId));
        }

        public Intent getIntent() {
            if (streams != null && streams.size() > 1) {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            } else {
                intent.setAction(Intent.ACTION_SEND);
                if (streams != null && !streams.isEmpty()) {
                    intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
                } else {
                    intent.removeExtra(Intent.EXTRA_STREAM);
                }
            }
            return intent;
        }

        public Intent createChooserIntent() {
            return Intent.createChooser(getIntent(), chooserTitle);
        }

        public void startChooser() {
            context.startActivity(createChooserIntent());
        }
    }
}
