/*
 * Wraps ML Kit's bundled face detector as a loadable model resource. load creates the native
 * detector under the object's lock, and release closes it and sets the shared released flag. check
 * rejects an image that carries neither a byte array nor a bitmap. detect then uses the same test
 * to pick its input and turns each rectangle the detector returns into a Face.
 */
package app.face;

import android.content.Context;
import android.graphics.Rect;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.bundled.internal.ThickFaceDetector;
import com.google.mlkit.vision.face.bundled.internal.ThickFaceDetectorCreator;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The face detection task (ML Kit's face task): it owns the native detectors, created on first use
 * and closed when the last detector client lets go; MultiTask kind 6 runs one detection with it.
 */
public final class DetectorOptions extends ModelResource {
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);
    /**
     * Static, so one release on any instance sets it for every instance; nothing here sets it back
     * to false.
     */
    public static final AtomicBoolean released = new AtomicBoolean(false);
    public final Context context;
    public final Object logger;
    public final FaceDetectorOptions settings;
    public final DetectorOptions inputChecker = this;
    /**
     * Only load and release change it, both while holding this object's lock; it is null before
     * the first load and after each release.
     */
    public ThickFaceDetector primaryDetector;
    public ThickFaceDetector secondaryDetector;
    public final Object referenceCount = new AtomicInteger();
    public final Object active = new AtomicBoolean();

    public DetectorOptions(Context context, Object logger, FaceDetectorOptions settings) {
        this.context = context;
        this.logger = logger;
        this.settings = settings;
    }

    @Override
    public synchronized void load() throws MlKitException {
        // A repeated load keeps the detector it already has, so calling load twice creates only
        // one native detector.
        if (primaryDetector == null) {
            primaryDetector = new ThickFaceDetectorCreator().newFaceDetector(context);
        }
    }

    @Override
    public synchronized void release() {
        // Releasing before any load leaves the detector untouched but still sets released.
        if (primaryDetector != null) {
            primaryDetector.close();
            primaryDetector = null;
        }
        released.set(true);
    }

    /** The detector reads byte-array frames (NV21/YV12) and bitmaps. */
    public void check(InputImage image) throws MlKitException {
        // Either input is enough, so an image with both still passes.
        if (image.getByteArray() == null && image.getBitmapInternal() == null) {
            throw new MlKitException("Unsupported image format", MlKitException.INVALID_ARGUMENT);
        }
    }

    public ArrayList detect(ThickFaceDetector detector, InputImage image, long startTime) {
        ArrayList faces = new ArrayList();
        // A byte frame needs its format, width and height passed along, while a bitmap carries its
        // own size, so only the rotation goes with it.
        java.util.List<Rect> boxes = image.getByteArray() != null
                ? detector.detectFaces(image.getByteArray(), image.getFormat(), image.getWidth(), image.getHeight(), image.getRotationDegrees())
                : detector.detectFaces(image.getBitmapInternal(), image.getRotationDegrees());
        // An empty rectangle list from the detector gives an empty result list.
        for (Rect box : boxes) {
            faces.add(new Face(box));
        }
        return faces;
    }

    /** Detection events are logged by ML Kit to its own service; there is none here. */
    public void logEvent(int eventType, long startTime, InputImage image, int secondaryCount, int primaryCount) {
    }
}
