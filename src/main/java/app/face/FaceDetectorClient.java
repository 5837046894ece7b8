package app.face;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

/**
 * Adds no behaviour; it only passes the options and executor on to MobileVisionBase.
 */
public final class FaceDetectorClient extends MobileVisionBase {
    public FaceDetectorClient(DetectorOptions detectorOptions, Executor executor) {
        super(detectorOptions, executor);
    }
}
