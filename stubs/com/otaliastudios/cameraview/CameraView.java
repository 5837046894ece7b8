// Stands in for otaliastudios CameraView (com.otaliastudios.cameraview.CameraView), a camera
// device. The "sensor" is an image file named by the system property facescore.camera.image
// (e.g. -Dfacescore.camera.image=/path/face.jpg), else a plain grey 640x480 frame. While open,
// frame processors get that image as YV12 frames (about ten a second, on a worker thread), and
// takePicture / takePictureSnapshot deliver it as a JPEG PictureResult to the camera listeners
// on the main thread. Nothing is drawn.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Feeds the camera's listeners and frame processors from one still image instead of a live sensor.
 * open converts the image once to YV12, and a daemon thread then gives each processor a fresh
 * Frame over its own copy every 100 ms until close. Each picture re-reads the image and posts it
 * as JPEG through the main-looper handler.
 */
public class CameraView extends FrameLayout {
    /** The system property naming the image file the stand-in camera sees. */
    public static final String IMAGE_PROPERTY = "facescore.camera.image";
    private static final int PERMISSION_REQUEST_CODE = 16;
    private static final long FRAME_INTERVAL_MS = 100;

    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final List<FrameProcessor> frameProcessors = new CopyOnWriteArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Only stored and copied into pictures; unlike the real view, changing it opens no other
     * camera.
     */
    private Facing facing = Facing.BACK;
    private Engine engine = Engine.CAMERA2;
    /**
     * Never read here, so no shutter sound plays, unlike the real view.
     */
    private boolean playSounds = true;
    private LifecycleOwner lifecycleOwner;
    private Thread frameThread;
    private volatile boolean opened;
    // Library internals read only by an unconstructed kind of app.dispatch.TaskRunnable.
    public cameramarkers.MarkerLayout A_3;
    public Object t;
    public Object u;

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            open();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            close();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            destroy();
        }
    };

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Facing getFacing() {
        return facing;
    }

    /**
     * Stored only; the real view picks the Camera1 or Camera2 API by it.
     */
    public void setEngine(Engine engine) {
        if (!opened) {
            this.engine = engine;
        }
    }

    public Engine getEngine() {
        return engine;
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public boolean getPlaySounds() {
        return playSounds;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        if (processor != null) {
            frameProcessors.add(processor);
        }
    }

    public void removeFrameProcessor(FrameProcessor processor) {
        frameProcessors.remove(processor);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Opens the camera once the CAMERA permission is granted; without it, asks for it. */
    public void open() {
        if (opened) return;
        Context context = getContext();
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
            return;
        }
        opened = true;
        Bitmap image = sensorImage();
        int width = image.getWidth() & ~1;
        int height = image.getHeight() & ~1;
        byte[] yv12 = toYv12(image, width, height);
        Size size = new Size(width, height);
        Thread thread = new Thread(() -> deliverFrames(yv12, size), "CameraViewFrames");
        thread.setDaemon(true);
        frameThread = thread;
        thread.start();
    }

    public void close() {
        opened = false;
        Thread thread = frameThread;
        frameThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void destroy() {
        close();
        listeners.clear();
        frameProcessors.clear();
        setLifecycleOwner(null);
    }

    /** Takes a picture: the sensor image as JPEG, delivered to the listeners' onPictureTaken. */
    public void takePicture() {
        deliverPicture(false);
    }

    public void takePictureSnapshot() {
        deliverPicture(true);
    }

    /**
     * Both picture calls give the same image with rotation 0 and differ only in the snapshot flag.
     * The real view takes a full still or a preview snapshot and reports the rotation that turns
     * it upright.
     */
    private void deliverPicture(boolean snapshot) {
        if (!opened) return;
        Bitmap image = sensorImage();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 95, out);
        PictureResult result = new PictureResult(out.toByteArray(), new Size(image.getWidth(), image.getHeight()), 0, facing, snapshot);
        uiHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onPictureTaken(result);
            }
        });
    }

    private void deliverFrames(byte[] yv12, Size size) {
        while (opened && !Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(FRAME_INTERVAL_MS); // like a real camera, the first frame comes one interval after open
            } catch (InterruptedException e) {
                return;
            }
            if (!opened) return;
            long time = System.currentTimeMillis();
            for (FrameProcessor processor : frameProcessors) {
                // Both rotations are always 0 here, unlike the real frames.
                Frame frame = new Frame(yv12.clone(), byte[].class, time, 0, 0, size, ImageFormat.YV12);
                try {
                    processor.process(frame);
                } catch (RuntimeException e) {
                    e.printStackTrace(); // the real view logs a crashing processor and goes on
                } finally {
                    frame.release();
                }
            }
        }
    }

    /** The image the stand-in sensor sees: the file named by the property, else plain grey. */
    static Bitmap sensorImage() {
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap image = path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        if (image == null) {
            image = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.rgb(128, 128, 128));
        }
        return image;
    }

    /** YV12: the Y plane, then the V and U planes at half resolution. */
    private static byte[] toYv12(Bitmap image, int width, int height) {
        int[] argb = new int[width * height];
        image.getPixels(argb, 0, width, 0, 0, width, height);
        int chromaWidth = width / 2;
        int chromaSize = chromaWidth * (height / 2);
        byte[] out = new byte[width * height + 2 * chromaSize];
        int vStart = width * height;
        int uStart = vStart + chromaSize;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                out[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int i = (y / 2) * chromaWidth + x / 2;
                    out[uStart + i] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    out[vStart + i] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
