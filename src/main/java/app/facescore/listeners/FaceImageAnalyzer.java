package app.facescore.listeners;

import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.dispatch.CallbackDispatcher;
import callables.IndexedCallable;
import cameraframe.FrameData;
import detection.DetectorException;
import facedetection.FaceDetector;
import kotlinsupport.ItemHolder;
import kotlinsupport.Kotlin;
import tasklisteners.ListenerWithCode;
import visioninput.ImageFrame;

import xyz.zalvetro.facescore.activity.CameraActivity;

public final class FaceImageAnalyzer {
    public final CameraActivity activity;

    public FaceImageAnalyzer(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    /**
     * Converts one camera frame into an ImageFrame and submits it to the face detector. Results go
     * to FaceAnalysisTask, and cancellation and failure go to their own listeners.
     */
    public final void analyze(FrameData frameData) {
        CameraActivity cameraActivity = this.activity;
        int i = CameraActivity.DEFAULT_FLAG;
        ItemHolder item = new ItemHolder();
        try {
            if (frameData.dataClass.equals(Image.class)) {
                // checkValid is called before every read of the frame's fields.
                frameData.checkValid();
                Object media = frameData.data;
                Kotlin.checkNotNullValue(media, "getData(...)");
                frameData.checkValid();
                item.value = ImageFrame.fromMediaImage((Image) media, frameData.rotation);

            } else if (frameData.dataClass.equals(byte[].class)) {
                frameData.checkValid();
                Object temp = frameData.data;
                Kotlin.checkNotNullValue(temp, "getData(...)");
                byte[] bArr = (byte[]) temp;
                long startTime = SystemClock.elapsedRealtime();

                frameData.checkValid();
                int width = frameData.size.width;

                frameData.checkValid();
                int height = frameData.size.height;

                frameData.checkValid();
                int rotation = frameData.rotation;

                int dataLength = bArr.length;
                ImageFrame inputImage = new ImageFrame(width, height, rotation, bArr);

                com.google.android.gms.internal.mlkit_vision_common.F_2.i(842094169, 2, startTime, height, width,
                        dataLength, rotation);
                item.value = inputImage;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FaceDetector facedetector = cameraActivity.faceDetector;
        Kotlin.checkNotNull(facedetector);
        Object frameValue = item.value;
        Kotlin.checkNotNull(frameValue);
        ImageFrame inputFrame = (ImageFrame) frameValue;
        Task task;
        // The closed check and the submit run under the detector's lock.
        synchronized (facedetector) {
            if (facedetector.closed.get()) {
                task = Tasks.forException(new DetectorException("This detector is already closed!"));
            } else if (inputFrame.width >= 32 && inputFrame.height >= 32) {
                task = facedetector.taskRunner.submit(facedetector.executor,
                        new IndexedCallable(facedetector, false, inputFrame, 6),
                        facedetector.cancellationSource.getToken());
            } else {
                task = Tasks.forException(new DetectorException("InputImage width and height should be at least 32!"));
            }
        }
        task.addOnSuccessListener(new CallbackDispatcher(new FaceAnalysisTask(cameraActivity,0, item), 14))
                        .addOnCanceledListener(new ListenerWithCode(26))
                .addOnFailureListener(new ListenerWithCode(27));
    }
}
