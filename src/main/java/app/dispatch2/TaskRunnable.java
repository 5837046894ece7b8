package app.dispatch2;

import app.measurement.AiChatHelpBinding;

import app.measurement.BitmapDecodeTask;

import camerakit.PictureResultData;

import cameralisteners.CameraEventListener;

import cameraoptions.CameraFacing;
import cameraoptions.PictureFormat;

import camerathreads.WorkerThread;

import checks.NullChecks;

import common.TaggedCallback;

import databinding.CameraScreenBinding;

import drag.DragHelper;

import imaging.BitmapFiles;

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

                final PictureResultData result = (PictureResultData) this.payload;

                final boolean snapshot = result.snapshot;

                final int rotation = result.rotation;

                final byte[] data = (byte[]) result.data;

                final PictureFormat format = (PictureFormat) result.format;

                final CopyOnWriteArrayList<CameraEventListener> listeners = (CopyOnWriteArrayList<CameraEventListener>) ((CameraView) ((AiChatHelpBinding) this.target).cameraView).t;

                for (CameraEventListener listener : listeners) {

                    listener.getClass();

                    TaggedCallback callback = new TaggedCallback(listener.host, 15);

                    if (format == PictureFormat.JPEG) {

                        final BitmapFactory.Options options = new BitmapFactory.Options();

                        final Handler handler = new Handler();

                        final BitmapDecodeTask task = new BitmapDecodeTask(data, options, rotation, handler, callback);

                        WorkerThread.get("FallbackCameraThread").handler.post(task);

                    } else {

                        if (format != PictureFormat.DNG) {
                            throw new UnsupportedOperationException(String.format("PictureResult.toBitmap() does not support this picture format: %s", format));
                        }

                        final BitmapFactory.Options options2 = new BitmapFactory.Options();

                        final Handler handler2 = new Handler();

                        final BitmapDecodeTask task2 = new BitmapDecodeTask(data, options2, rotation, handler2, callback);

                        WorkerThread.get("FallbackCameraThread").handler.post(task2);

                    }

                }

                return;
            }
            case 4: {

                final CameraActivity activity = (CameraActivity) ((TaggedCallback) ((BitmapDecodeTask) this.target).callback).target;

                final CameraScreenBinding binding = activity.binding;

                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                final CameraFacing facing = ((CameraView) binding.cameraView).getFacing();

                Bitmap bitmap = (Bitmap) this.payload;

                // Front camera pictures are mirrored back to how the user saw them.
                if (facing == CameraFacing.FRONT && bitmap != null) {
                    final Matrix matrix = new Matrix();
                    matrix.preScale(-1.0F, 1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }

                if (activity.getIntent().getBooleanExtra("needResult", false)) {

                    final Context baseContext = activity.getBaseContext();

                    NullChecks.checkNotNullValue(baseContext, "getBaseContext(...)");

                    NullChecks.checkNotNull(bitmap);

                    final File externalFilesDir = baseContext.getExternalFilesDir("record_images");

                    if (externalFilesDir == null) {
                        throw new IOException("Camera image directory is unavailable");
                    }

                    BitmapFiles.save(baseContext, bitmap, externalFilesDir, "tmp.jpg", Bitmap.CompressFormat.JPEG, 100,
                            1024);

                    final Intent intent = new Intent()
                            .putExtra("imagePath", new File(externalFilesDir, "tmp.jpg").getAbsolutePath());

                    NullChecks.checkNotNullValue(intent, "putExtra(...)");

                    activity.setResult(1, intent);

                    activity.finish();

                } else {

                    final Intent intent = new Intent(activity, CropActivity.class);

                    NullChecks.checkNotNull(bitmap);

                    intent.putExtra("ARG_IMAGE_URI", BitmapFiles.saveToUri(activity, bitmap, null, null, null, 0, 124));

                    activity.startActivity(intent);

                }

                return;
            }
            case 3: {

                final DragHelper dragHelper = ((SwipeDismissBehavior) this.target).a;

                if (dragHelper != null && dragHelper.continueSettling()) {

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
