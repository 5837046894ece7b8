package app.face;

import detection.Detector;

import vision.FaceDetector;

import java.util.concurrent.Executor;

/**
 * Adds no behaviour; it only passes the options and executor on to FaceDetector.
 */
public final class FaceDetectorClient extends FaceDetector implements Detector {
    public FaceDetectorClient(DetectorOptions detectorOptions, Executor executor) {
        super(detectorOptions, executor);
    }
}
