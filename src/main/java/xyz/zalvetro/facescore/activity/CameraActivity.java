package xyz.zalvetro.facescore.activity;

import A5.ListenerWithCode;

import A7.CameraBinding;

import F3.DispatchRunnable;

import T.ViewCompatRegistry;
import T.ViewInsetsHelper;

import U.WindowStyler;

import W5.ComponentRegistry;
import W5.MainThreadExecutor;

import W7.CameraActivityHolder;
import W7.CameraButtonListener;
import W7.DialogClickHandler;
import W7.FaceImageAnalyzer;

import Z5.BaseDetector;

import a.ViewFinder;

import a6.DetectorHandle;
import a6.FaceDetectorSettings;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.face.FaceDetectorArgs;
import app.face.FaceDetectorClient;
import app.face.FaceDetectorTask;

import app.platform.AnalyticsHandler;

import com.google.android.gms.internal.mlkit_vision_face.FaceDetectorOptionsProto;
import com.google.android.gms.internal.mlkit_vision_face.FaceEventLogger;
import com.google.android.gms.internal.mlkit_vision_face.FaceEventType;
import com.google.android.gms.internal.mlkit_vision_face.FaceLogEvent;
import com.google.android.gms.internal.mlkit_vision_face.FaceLogEventBuilder;
import com.google.android.gms.internal.mlkit_vision_face.OnDeviceFaceCreateEvent;
import com.google.android.gms.internal.mlkit_vision_face.OnDeviceFaceCreateEventBuilder;
import com.otaliastudios.cameraview.CameraView;

import d.ThemeInitializer;

import d6.CameraEngine;
import d6.CameraFacing;

import g7.Kotlin;

import i.BaseActivity;
import i.DialogParams;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import p3.StateChecks;

import s1.DialogBuilder;

import xyz.zalvetro.facescore.view.PushButton;

public final class CameraActivity extends BaseActivity {
    /**
     * Defaults to true and is overwritten from the intent in onCreate. When false, no frame
     * processor is added and startFaceDetection returns at once.
     */
    public boolean showFaceFrame = true;
    public CameraBinding binding;
    public boolean wasFaceDetected;
    public FaceDetectorClient faceDetector;

    /**
     * ML Kitを使用した顔検出を開始する。
     */
    public final void startFaceDetection() {
        // With the face frame hidden, no detector is ever created, so faceDetector stays null and
        // onPause skips closing it.
        if (!showFaceFrame) return;

        // onResume calls this every time, so the previous detector is closed before a new one
        // replaces it.
        BaseDetector currentDetector = faceDetector;
        if (currentDetector != null) {
            currentDetector.close();
        }

        FaceDetectorSettings settings = new FaceDetectorSettings();
        AtomicReference contextRef = ComponentRegistry.instance;
        ComponentRegistry registry = (ComponentRegistry) contextRef.get();
        // The registry must exist and must still be the one held in the shared reference;
        // checkState fails with the given message otherwise.
        StateChecks.checkState("MlKitContext has not been initialized", registry != null);
        StateChecks.checkState("MlKitContext has been deleted", contextRef.get() == registry);
        FaceDetectorArgs detectorArgs = (FaceDetectorArgs) registry.components.get(FaceDetectorArgs.class);
        FaceEventLogger logger;
        // Detection tasks run on the executor that the registry's args provide.
        FaceDetectorClient detector = new FaceDetectorClient(
                new FaceDetectorTask(detectorArgs.detectorContext, logger = detectorArgs.logger, settings),
                (Executor) detectorArgs.executorSelector.provider.get());

        // 検出器作成イベントを記録する
        OnDeviceFaceCreateEventBuilder createEventBuilder = OnDeviceFaceCreateEvent.newBuilder();
        FaceDetectorOptionsProto optionsProto = settings.toProto();
        // A builder that has already built must copy its message before it is changed, so the
        // built instance is not mutated. The same applies to the log event builder below.
        if (createEventBuilder.isBuilt) {
            createEventBuilder.copyOnWrite();
            createEventBuilder.isBuilt = false;
        }
        OnDeviceFaceCreateEvent.setOptions((OnDeviceFaceCreateEvent) createEventBuilder.instance, optionsProto);
        OnDeviceFaceCreateEvent createEvent = (OnDeviceFaceCreateEvent) createEventBuilder.build();
        FaceLogEventBuilder logEventBuilder = FaceLogEvent.newBuilder();
        if (logEventBuilder.isBuilt) {
            logEventBuilder.copyOnWrite();
            logEventBuilder.isBuilt = false;
        }
        FaceLogEvent.setOnDeviceFaceCreateEvent((FaceLogEvent) logEventBuilder.instance, createEvent);
        FaceEventType eventType = FaceEventType.ON_DEVICE_FACE_CREATE;
        // The create event is queued on the main-thread executor, not sent inline.
        MainThreadExecutor.INSTANCE.execute(new DispatchRunnable(logger, logEventBuilder, eventType, 20));

        // Assigned last. The field always points to the newest detector, and the old one is
        // already closed.
        faceDetector = detector;
    }

    /**
     * Activity初期化とカメラ設定を行う。
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeInitializer.apply(this);

        View view = getLayoutInflater().inflate(2131558431, null, false);
        // missingId follows the view being checked, so the exception below names the first
        // required view not found.
        int missingId = 2131361992;
        PushButton firstButton = (PushButton) ViewFinder.findChildViewById(2131361992, view);
        if (firstButton != null) {
            missingId = 2131361993;
            PushButton secondButton = (PushButton) ViewFinder.findChildViewById(2131361993, view);
            if (secondButton != null) {
                missingId = 2131362031;
                CameraView cameraView = (CameraView) ViewFinder.findChildViewById(2131362031, view);
                if (cameraView != null) {
                    missingId = 2131362481;
                    FaceTrackImageVIew faceTrackView = (FaceTrackImageVIew) ViewFinder.findChildViewById(2131362481, view);
                    if (faceTrackView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new CameraBinding(firstButton, secondButton, cameraView, faceTrackView, root, 6);
                        setContentView(root);

                        ListenerWithCode insetsListener = new ListenerWithCode(25);
                        WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                        ViewInsetsHelper.setInsetsListener((ConstraintLayout) binding.root, insetsListener);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            WindowStyler.apply(getWindow());
                        }

                        // Both extras default to true. With no extras, the front camera is used
                        // and the face frame is shown.
                        boolean isImageStateFront = getIntent().getBooleanExtra("useFrontCamera", true);
                        showFaceFrame = getIntent().getBooleanExtra("showFaceFrame", true);

                        ((CameraView) binding.cameraView).setFacing(isImageStateFront ? CameraFacing.FRONT : CameraFacing.BACK);
                        ((FaceTrackImageVIew) binding.faceTrackView).setVisibility(showFaceFrame ? View.VISIBLE : View.GONE);

                        ((CameraView) binding.cameraView).setLifecycleOwner(this);
                        ((CameraView) binding.cameraView).setEngine(CameraEngine.CAMERA2);
                        ((CameraView) binding.cameraView).setPlaySounds(false);
                        ((CameraView) binding.cameraView).addCameraListener(new CameraActivityHolder(this));
                        // Frames are analysed only while the face frame is shown.
                        if (showFaceFrame) {
                            ((CameraView) binding.cameraView).addFrameProcessor(new FaceImageAnalyzer(this));
                        }

                        // The facing is read back from the camera view, so the overlay mirrors the
                        // same side as the preview.
                        CameraFacing facing = ((CameraView) binding.cameraView).getFacing();
                        ((FaceTrackImageVIew) binding.faceTrackView).setFacing(facing);

                        // Viewの初期化
                        ((PushButton) binding.secondButton).setOnClickListener(new CameraButtonListener(this, 0));
                        ((PushButton) binding.firstButton).setOnClickListener(new CameraButtonListener(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 顔が検出できなかった時のDialogFragment
     */
    public static final class FaceErrorDialogFragment extends DialogFragment {
        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            Kotlin.checkNotNull(activity);
            DialogBuilder builder = new DialogBuilder(activity);
            DialogParams params = (DialogParams) builder.params;
            // Empty title, so the dialog shows only the message.
            params.title = "";
            params.message = "顔が検出できませんでした。\nもう１度カメラを顔に向けてください。";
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
        AnalyticsHandler.trackScreen("画像選択画面", "CameraActivity");
        ((CameraView) binding.cameraView).open();
        // Called after opening the camera, so each resume gets a fresh detector.
        startFaceDetection();
    }

    /**
     * 別画面へ遷移する際に解析を停止。
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((CameraView) binding.cameraView).close();
        // The field is kept after close; the next startFaceDetection closes it again before
        // replacing it.
        DetectorHandle currentDetector = faceDetector;
        if (currentDetector != null) {
            currentDetector.close();
        }
    }

    /**
     * 画面終了時にカメラを破棄する。
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((CameraView) binding.cameraView).destroy();
    }
}
