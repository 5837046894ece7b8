/*
 * Turns each camera preview frame into an ML Kit InputImage and submits it to the activity's face
 * detector, passing the outcome to a success handler and to separate cancel and failure listeners.
 * process builds the image from either an android.media.Image or a byte array. Then, under the
 * detector's lock, it either queues detection on the detector's executor or makes an
 * already-failed task. The activity's faceDetector must be set before frames arrive, since a null
 * detector fails the check.
 */
package app.facescore.listeners;

import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.dispatch.CallbackDispatcher;
import app.measurement.MultiTask;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import dispatch.ListenerWithCode;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.CameraActivity;

public final class FaceImageAnalyzer implements FrameProcessor {
    public final CameraActivity activity;

    public FaceImageAnalyzer(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    /**
     * Converts one camera frame into an InputImage and submits it to the face detector. Results go
     * to MultiActionHandler branch 0, and cancellation and failure go to their own listeners.
     */
    @Override
    public final void process(Frame frameData) {
        CameraActivity cameraActivity = this.activity;
        // The image is held in a Ref so the same holder can be given to the success handler, which
        // then has the frame that produced the result.
        Ref.ObjectRef imageHolder = new Ref.ObjectRef();
        try {
            if (frameData.getDataClass().equals(Image.class)) {
                // On Camera2 the frame holds an android.media.Image; otherwise bytes in the frame's format.
                Object media = frameData.getData();
                Intrinsics.checkNotNullExpressionValue(media, "getData(...)");
                imageHolder.element = InputImage.fromMediaImage((Image) media, frameData.getRotationToUser());

            } else if (frameData.getDataClass().equals(byte[].class)) {
                Object data = frameData.getData();
                Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                byte[] bytes = (byte[]) data;
                long startTime = SystemClock.elapsedRealtime();

                int width = frameData.getSize().getWidth();

                int height = frameData.getSize().getHeight();

                int rotation = frameData.getRotationToUser();

                int dataLength = bytes.length;
                // The frame's own format is passed so the bytes are read in that layout, with size
                // and rotation taken from the same frame.
                InputImage inputImage = InputImage.fromByteArray(bytes, width, height, rotation, frameData.getFormat());

                imageHolder.element = inputImage;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A frame that cannot be converted is skipped; the next frame is analyzed.
            return;
        }
        MobileVisionBase faceDetector = cameraActivity.faceDetector;
        Intrinsics.checkNotNull(faceDetector);
        // If the frame held neither an Image nor a byte array, the holder is still null and this
        // check throws. Conversion errors, by contrast, are caught above.
        Object frameValue = imageHolder.element;
        Intrinsics.checkNotNull(frameValue);
        InputImage inputFrame = (InputImage) frameValue;
        Task task;
        // The closed check and the submission run under the detector's monitor, so they act as one
        // step against other code that locks the same object.
        synchronized (faceDetector) {
            if (faceDetector.closed.get()) {
                task = Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
            } else if (inputFrame.getWidth() >= 32 && inputFrame.getHeight() >= 32) {
                task = faceDetector.taskRunner.callAfterLoad(faceDetector.executor,
                        new MultiTask(faceDetector, false, inputFrame, 6),
                        faceDetector.cancellationSource.getToken());
            } else {
                task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", MlKitException.INVALID_ARGUMENT));
            }
        }
        // Failed tasks, including the closed and too-small cases above, reach only the failure
        // listener; successful results go to the branch-0 MultiActionHandler.
        task.addOnSuccessListener(new CallbackDispatcher(new MultiActionHandler(cameraActivity, 0, imageHolder), 14))
                        .addOnCanceledListener(new ListenerWithCode(26))
                .addOnFailureListener(new ListenerWithCode(27));
    }
}
