/*
 * Runs a camera screen that previews through CameraView and, when the face frame is enabled, feeds
 * frames to FaceImageAnalyzer and shows the FaceTrackImageVIew overlay. onCreate reads the lens
 * and face-frame flags from the intent, builds the binding, and registers the camera listener and,
 * if enabled, the frame processor. onResume opens the camera and creates a fresh face detector;
 * onPause closes both, so the camera and detector are open only while the screen is in front. The
 * showFaceFrame field is shared state: it gates the frame processor, the overlay's visibility and
 * whether startFaceDetection does anything.
 */
package xyz.zalvetro.facescore.activity;

import bindings.CameraBinding;

import app.facescore.listeners.CameraActivityHolder;
import app.facescore.listeners.CameraButtonListener;
import app.facescore.listeners.DialogClickHandler;
import app.facescore.listeners.FaceImageAnalyzer;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.platform.AnalyticsHandler;

import app.face.DetectorOptions;
import app.face.FaceDetectorClient;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;

import dispatch.ListenerWithCode;

import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.view.PushButton;

public final class CameraActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Overwritten from the intent in onCreate before onResume ever calls startFaceDetection.
     */
    public boolean showFaceFrame = true;
    public CameraBinding binding;
    public boolean wasFaceDetected;
    /**
     * Null until startFaceDetection first creates a detector. Each call closes the previous
     * instance before replacing it, so at most one detector made here is open at a time.
     */
    public FaceDetectorClient faceDetector;

    /**
     * ML Kitを使用した顔検出を開始する。
     */
    public final void startFaceDetection() {
        // With the face frame off, no detector is created and the field keeps its old value, which
        // stays null if no detector was ever made.
        if (!showFaceFrame) return;

        MobileVisionBase currentDetector = faceDetector;
        if (currentDetector != null) {
            currentDetector.close();
        }

        // A builder left at its defaults, so the detector uses ML Kit's default face options.
        FaceDetectorOptions settings = new FaceDetectorOptions.Builder().build();
        // Detection tasks run on the shared background pool.
        FaceDetectorClient detector = new FaceDetectorClient(
                new DetectorOptions(getApplicationContext(), null, settings),
                AsyncTask.THREAD_POOL_EXECUTOR);

        faceDetector = detector;
    }

    /**
     * Activity初期化とカメラ設定を行う。
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(2131558431, null, false);
        // Each successful lookup moves missingId to the next of the four required views, so the
        // exception names the first one that is missing.
        int missingId = 2131361992;
        PushButton shutterButton = (PushButton) ViewBindings.findChildViewById(view, 2131361992);
        if (shutterButton != null) {
            missingId = 2131361993;
            PushButton switchCameraButton = (PushButton) ViewBindings.findChildViewById(view, 2131361993);
            if (switchCameraButton != null) {
                missingId = 2131362031;
                CameraView cameraView = (CameraView) ViewBindings.findChildViewById(view, 2131362031);
                if (cameraView != null) {
                    missingId = 2131362481;
                    FaceTrackImageVIew faceTrackView = (FaceTrackImageVIew) ViewBindings.findChildViewById(view, 2131362481);
                    if (faceTrackView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The binding takes the two PushButtons, the camera view, the overlay, the
                        // root and 6, in that order.
                        binding = new CameraBinding(shutterButton, switchCameraButton, cameraView, faceTrackView, root, 6);
                        setContentView(root);

                        ListenerWithCode insetsListener = new ListenerWithCode(25);
                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, insetsListener);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getWindow().setNavigationBarContrastEnforced(false);
                        }

                        // Both extras default to true, so an intent without them opens the front
                        // camera with the overlay shown.
                        boolean useFrontCamera = getIntent().getBooleanExtra("useFrontCamera", true);
                        showFaceFrame = getIntent().getBooleanExtra("showFaceFrame", true);

                        ((CameraView) binding.cameraView).setFacing(useFrontCamera ? Facing.FRONT : Facing.BACK);
                        ((FaceTrackImageVIew) binding.faceTrackView).setVisibility(showFaceFrame ? View.VISIBLE : View.GONE);

                        ((CameraView) binding.cameraView).setLifecycleOwner(this);
                        ((CameraView) binding.cameraView).setEngine(Engine.CAMERA2);
                        ((CameraView) binding.cameraView).setPlaySounds(false);
                        ((CameraView) binding.cameraView).addCameraListener(new CameraActivityHolder(this));
                        // Frames are analyzed only when the overlay is shown, which matches the
                        // early return in startFaceDetection.
                        if (showFaceFrame) {
                            ((CameraView) binding.cameraView).addFrameProcessor(new FaceImageAnalyzer(this));
                        }

                        // The overlay's facing is taken back from the CameraView after setFacing,
                        // so onDraw mirrors face boxes horizontally exactly when the front lens is
                        // in use.
                        Facing facing = ((CameraView) binding.cameraView).getFacing();
                        ((FaceTrackImageVIew) binding.faceTrackView).setFacing(facing);

                        // Viewの初期化
                        ((PushButton) binding.secondButton).setOnClickListener(new CameraButtonListener(this, 0));
                        ((PushButton) binding.firstButton).setOnClickListener(new CameraButtonListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource held in
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 顔が検出できなかった時のDialogFragment
     */
    public static final class FaceErrorDialogFragment extends DialogFragment {
        /**
         * Requires an attached activity, because checkNotNull throws if getActivity returns null,
         * for example when the dialog is built after detachment.
         */
        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("");
            builder.setMessage("顔が検出できませんでした。\nもう１度カメラを顔に向けてください。");
            builder.setPositiveButton("OK", new DialogClickHandler(0));   // ポジティブボタンクリック時の処理
            return builder.create();
        }
    }

    /**
     * 画面表示時にカメラを開き、顔検出を開始。
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The screen is logged on every resume, not only the first.
        AnalyticsHandler.trackScreen("画像選択画面", "CameraActivity");
        ((CameraView) binding.cameraView).open();
        // Runs after the camera opens; when showFaceFrame is false it returns without creating a
        // detector.
        startFaceDetection();
    }

    /**
     * 別画面へ遷移する際に解析を停止。
     */
    @Override
    public final void onPause() {
        // The camera is closed first, then the detector, if one was ever created.
        super.onPause();
        ((CameraView) binding.cameraView).close();
        MobileVisionBase currentDetector = faceDetector;
        if (currentDetector != null) {
            currentDetector.close();
        }
    }

    /**
     * 画面終了時にカメラを破棄する。
     */
    @Override
    public final void onDestroy() {
        // onPause has already closed the camera by this point; destroy then releases the
        // CameraView for good.
        super.onDestroy();
        ((CameraView) binding.cameraView).destroy();
    }
}
