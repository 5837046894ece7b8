package app.dispatch2;

import app.facescore.listeners.CameraActivityHolder;

import app.util.AppHelper;

import androidx.customview.widget.ViewDragHelper;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;

import kotlin.jvm.internal.Intrinsics;

import pending.PendingOperation;

import results.OperationOutcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import xyz.zalvetro.facescore.activity.CameraActivity;
import xyz.zalvetro.facescore.activity.CropActivity;
import xyz.zalvetro.facescore.databinding.ActivityCameraBinding;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object payload, target;

    public TaskRunnable(final Object object, final int n, final Object o) {
        this.kind = n;
        
                    this.payload = object;
            this.target = o;

    }

    public TaskRunnable(final Object o, final Object o2, final Object o3, final int n) {
        this.kind = n;
        
                    this.target = o;
            this.payload = o2;

    }

    public TaskRunnable(final Object target, final boolean b, final Object payload, final int kind) {
        this.kind = kind;
        
                    this.target = target;
            this.payload = payload;

    }

    public TaskRunnable(final SwipeDismissBehavior target, final View payload, final boolean kind) {
        this.kind = 3;
        
                    this.target = target;
            this.payload = payload;

    }

    @Override
    public final void run() {
        try {
        switch (this.kind) {

            case 19: {

                PendingOperation operation = (PendingOperation) this.target;

                PendingOperation.complete(operation, (OperationOutcome) this.payload);

                return;


            }
            case 6: {

                final PictureResult result = (PictureResult) this.payload;

                final boolean snapshot = result.isSnapshot();

                final int rotation = result.getRotation();

                final byte[] data = result.getData();

                final PictureFormat format = result.getFormat();

                final CopyOnWriteArrayList<CameraListener> listeners = (CopyOnWriteArrayList<CameraListener>) this.target;

                for (CameraListener listener : listeners) {

                    listener.getClass();

                    // The camera screen's listener turns the picture into a bitmap and runs kind 4.
                    BitmapCallback callback = bitmap -> new TaskRunnable(bitmap, 4, ((CameraActivityHolder) listener).activity).run();

                    if (format == PictureFormat.JPEG) {

                        final BitmapFactory.Options options = new BitmapFactory.Options();

                        final Handler handler = new Handler();

                        result.toBitmap(callback);

                    } else {

                        if (format != PictureFormat.DNG) {
                            throw new UnsupportedOperationException(String.format("PictureResult.toBitmap() does not support this picture format: %s", format));
                        }

                        final BitmapFactory.Options options2 = new BitmapFactory.Options();

                        final Handler handler2 = new Handler();

                        result.toBitmap(callback);

                    }

                }

                return;
            }
            case 4: {

                // Built as new TaskRunnable(bitmap, 4, cameraActivity) by the camera screen's
                // picture listener.
                final CameraActivity activity = (CameraActivity) this.target;

                final ActivityCameraBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final Facing facing = ((CameraView) binding.cameraView).getFacing();

                Bitmap bitmap = (Bitmap) this.payload;

                // Front camera pictures are mirrored back to how the user saw them.
                if (facing == Facing.FRONT && bitmap != null) {
                    final Matrix matrix = new Matrix();
                    matrix.preScale(-1.0F, 1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }

                if (activity.getIntent().getBooleanExtra("needResult", false)) {

                    final Context baseContext = activity.getBaseContext();

                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");

                    Intrinsics.checkNotNull(bitmap);

                    final File externalFilesDir = baseContext.getExternalFilesDir("record_images");

                    if (externalFilesDir == null) {
                        throw new IOException("Camera image directory is unavailable");
                    }

                    AppHelper.saveBitmap(baseContext, bitmap, externalFilesDir, "tmp.jpg", Bitmap.CompressFormat.JPEG, 100,
                            Integer.valueOf(1024));

                    final Intent intent = new Intent()
                            .putExtra("imagePath", new File(externalFilesDir, "tmp.jpg").getAbsolutePath());

                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

                    activity.setResult(1, intent);

                    activity.finish();

                } else {

                    final Intent intent = new Intent(activity, CropActivity.class);

                    Intrinsics.checkNotNull(bitmap);

                    intent.putExtra("ARG_IMAGE_URI", AppHelper.saveBitmap(activity, bitmap, null, null, null, 0, 124));

                    activity.startActivity(intent);

                }

                return;
            }
            case 3: {

                final ViewDragHelper dragHelper = ((SwipeDismissBehavior) this.target).viewDragHelper;

                if (dragHelper != null && dragHelper.continueSettling(true)) {

                    ((View) this.payload).postOnAnimation(this);

                }

                return;
            }
        }

        return;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
