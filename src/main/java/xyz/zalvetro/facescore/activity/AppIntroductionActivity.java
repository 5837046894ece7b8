/*
 * Shows an edge-to-edge introduction screen. It inflates the layout, checks for a PushButton and
 * an image view, may decode a bitmap from a URI passed in the intent, and puts click listeners on
 * both views. Closing through finish plays a custom enter/exit animation pair. A checked decode
 * failure is rethrown unchanged through sneakyThrow rather than wrapped.
 */
package xyz.zalvetro.facescore.activity;

import dispatch.ListenerWithCode;

import layouts.AppIntroductionBinding;

import xyz.zalvetro.facescore.R;

import androidx.core.view.ViewCompat;


import app.facescore.listeners.AppIntroductionClickListener;

import androidx.viewbinding.ViewBindings;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import xyz.zalvetro.facescore.view.PushButton;

public final class AppIntroductionActivity extends AppCompatActivity {
    public AppIntroductionBinding binding;
    public static final int NO_FLAGS = 0;

    @Override
    public final void finish() {
        super.finish();
        // The transition override comes right after super.finish so that the animation pair
        // applies to this activity's closing.
        overridePendingTransition(R.anim.app_introduction_enter, R.anim.app_introduction_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(2131558429, null, false);
        // missingId tracks the view being checked, so the exception names the first child that was
        // not found.
        int missingId = 2131361995;
        PushButton button = (PushButton) ViewBindings.findChildViewById(view, 2131361995);
        if (button != null) {
            missingId = 2131362197;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362197);
            if (image != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // The binding keeps the root, the button and the image; later code reads its
                // fields back with casts.
                binding = new AppIntroductionBinding(root, button, image, 25);
                setContentView(root);

                ListenerWithCode insetsListener = new ListenerWithCode(23);
                // The insets listener goes on the binding root, the same view that setContentView
                // just installed.
                ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, insetsListener);

                // The window setting is applied only on Android 10 (API 29) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getWindow().setNavigationBarContrastEnforced(false);
                }

                // The URI stays null when the intent has no extras or no value under
                // ARG_APP_INTRODUCTION_IMAGE_URI; then the image view keeps whatever the layout
                // gives it.
                Uri appIntroductionImageUri;
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    appIntroductionImageUri = null;
                } else {
                    appIntroductionImageUri = (Uri) extras.get("ARG_APP_INTRODUCTION_IMAGE_URI");
                }
                if (appIntroductionImageUri != null) {
                    // ImageDecoder needs API 28 or higher, and decoding here runs synchronously on
                    // the main thread inside onCreate.
                    ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), appIntroductionImageUri);
                    Bitmap decodedBitmap;
                    try {
                        decodedBitmap = ImageDecoder.decodeBitmap(source);
                    } catch (IOException e) {
                        // sneakyThrow never returns; the throw keyword only ends this branch, so
                        // decodedBitmap counts as assigned on the line below.
                        throw sneakyThrow(e);
                    }
                    ((ImageView) binding.image).setImageBitmap(decodedBitmap);
                }

                ((ImageView) binding.image).setOnClickListener(new AppIntroductionClickListener(this, 0));
                ((PushButton) binding.button).setOnClickListener(new AppIntroductionClickListener(this, 1));
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID held in missingId
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // 検査例外をラップせずにそのまま送出する
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type parameters are erased at run time, so this cast to T does no real
        // conversion and the original exception object propagates. T is inferred at the call site,
        // so callers need no throws clause.
        throw (T) thrown;
    }
}
