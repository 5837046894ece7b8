/*
 * Kotlin single-argument callback shared by several screens, where the branch number given at
 * construction fixes the types of target, payload and the invoke argument. The pairs are the
 * camera screen with a face list, a result screen with a screenshot bitmap and a ShareCompat
 * builder, or a web chrome client with a prompt result. Branch 0 updates the face overlay from ML
 * Kit detections, and branches 1 and 2 save the bitmap, build share text and open a chooser. Any
 * other branch delegates to the web chrome client. A mismatched branch and objects fail with a
 * ClassCastException at the first cast.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsPromptResult;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;

import java.util.Arrays;
import java.util.List;

import androidx.core.app.ShareCompat;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import bindings.CameraBinding;
import app.model.RecordTypeSwitchMap;
import xyz.zalvetro.facescore.model.FaceLineModel;
import app.platform.VipState;
import xyz.zalvetro.facescore.databinding.ActivityResultParentBinding;
import xyz.zalvetro.facescore.databinding.ActivityResultDetailBinding;
import app.util.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import xyz.zalvetro.facescore.activity.CameraActivity;
import xyz.zalvetro.facescore.activity.FaceTrackImageVIew;
import xyz.zalvetro.facescore.activity.ResultDetailActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;

/**
 * Single-argument callback shared by several screens; {@code branch} selects the action:
 *   - 0: updates the camera face overlay with the detected faces
 *   - 1: shares the result detail screenshot
 *   - 2: shares the result screenshot of the selected tab
 *   - other: forwards a JavaScript prompt result to the web chrome client
 */
public final class MultiActionHandler implements Function1 {

    public final int branch;
    /**
     * Its type depends on branch: CameraActivity for 0, ResultDetailActivity for 1,
     * ResultParentActivity for 2, and a WebChromeClientImpl otherwise.
     */
    public final Object target;
    /**
     * Also typed by branch: a Ref.ObjectRef holding the InputImage for 0, a
     * ShareCompat.IntentBuilder for 1 and 2, and a JsPromptResult otherwise.
     */
    public final Object payload;

    public MultiActionHandler(Object target, int branch, Object payload) {
        this.branch = branch;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        // Branches 0 to 2 return Unit; only the default branch returns whatever the delegate gives
        // back.
        Unit unit = Unit.INSTANCE;
        Object capturedList = value;
        switch (branch) {
            case 0:
                List list = (List) capturedList;
                // Only the first detected face is drawn: with two faces in the list, list.get(0)
                // is passed and the second is ignored. An empty list clears the overlay instead.
                if (list.size() > 0) {
                    // Width, height and face are set in that order, with the size read from the
                    // InputImage the ObjectRef holds when this runs; wasFaceDetected is then set
                    // true.
                    CameraBinding cameraBinding = ((CameraActivity) target).binding;
                    if (cameraBinding != null) {
                        ((FaceTrackImageVIew) cameraBinding.faceTrackView).setSourceWidth(((InputImage) ((Ref.ObjectRef) payload).element).getWidth());
                        CameraBinding cameraBinding2 = ((CameraActivity) target).binding;
                        if (cameraBinding2 != null) {
                            ((FaceTrackImageVIew) cameraBinding2.faceTrackView).setSourceHeight(((InputImage) ((Ref.ObjectRef) payload).element).getHeight());
                            CameraBinding cameraBinding3 = ((CameraActivity) target).binding;
                            if (cameraBinding3 != null) {
                                ((FaceTrackImageVIew) cameraBinding3.faceTrackView).setFace((Face) list.get(0));
                                ((CameraActivity) target).wasFaceDetected = true;
                            } else {
                                // A binding that is null at any of these rereads throws
                                // UninitializedPropertyAccessException for "binding"; the throw
                                // null after it never runs.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // No faces: the overlay's face is set to null and wasFaceDetected to false, so
                    // the flag tracks the result of the most recent callback.
                    CameraBinding cameraBinding4 = ((CameraActivity) target).binding;
                    if (cameraBinding4 != null) {
                        ((FaceTrackImageVIew) cameraBinding4.faceTrackView).setFace(null);
                        ((CameraActivity) target).wasFaceDetected = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 1:
                Bitmap bitmap = (Bitmap) capturedList;
                // A null bitmap fails here, before anything is saved or shared.
                Intrinsics.checkNotNull(bitmap);
                ResultDetailActivity activity = (ResultDetailActivity) target;
                // The Uri that saveBitmap returns is attached further down as the shared image
                // stream.
                Uri uri = AppHelper.saveBitmap(activity, bitmap, null, null, null, 0, 124);
                // This resource is a format template filled with three values: the detail type
                // text, resultType and the share link.
                String string = ((ResultDetailActivity) target).getString(2131952082);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = ((ResultDetailActivity) target).getString(2131952129);
                ((ShareCompat.IntentBuilder) payload).setChooserTitle(string2);
                ActivityResultDetailBinding detailBinding = ((ResultDetailActivity) target).binding;
                if (detailBinding != null) {
                    // Arrays.copyOf with length 3 only copies the three arguments into the varargs
                    // array for String.format.
                    String format = String.format(string, Arrays.copyOf(new Object[]{detailBinding.resultDetailTypeText.getText(), ((ResultDetailActivity) target).resultType, "https://app.sample-site.example/share"}, 3));
                    ShareCompat.IntentBuilder shareBuilder = (ShareCompat.IntentBuilder) payload;
                    shareBuilder.getIntent().putExtra("android.intent.extra.TEXT", (CharSequence) format);
                    shareBuilder.setStream(uri);
                    shareBuilder.setType("image/jpeg");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                    // read the saved image Uri.
                    Intent addFlags = shareBuilder.createChooserIntent().addFlags(1);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    // The chooser starts only if some activity resolves it; otherwise the tap does
                    // nothing and Unit is still returned. Request code 0 is what onActivityResult
                    // will receive.
                    if (addFlags.resolveActivity(((ResultDetailActivity) target).getPackageManager()) != null) {
                        ((ResultDetailActivity) target).startActivityForResult(addFlags, 0);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Bitmap bitmap2 = (Bitmap) capturedList;
                Intrinsics.checkNotNull(bitmap2);
                // The screenshot is saved before the tab is checked, so both share variants send
                // the same Uri.
                Uri uri2 = AppHelper.saveBitmap((ResultParentActivity) target, bitmap2, null, null, null, 0, 124);
                ActivityResultParentBinding activityBinding = ((ResultParentActivity) target).binding;
                if (activityBinding != null) {
                    // Tab 0 shares the total point and similarName, and any other tab shares the
                    // personal colour result; each logs select_content with its own button label
                    // first.
                    if (activityBinding.tabLayout.getSelectedTabPosition() == 0) {
                        String str = "シェアボタン_黄金比";
                        Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + str, "message");
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance((ResultParentActivity) target);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, str);
                        String screenName = VipState.currentScreenName;
                        Intrinsics.checkNotNullParameter(screenName, "value");
                        bundle.putString("content_type", screenName);
                        analytics.logEvent("select_content", bundle);
                        String string3 = ((ResultParentActivity) target).getString(2131952081);
                        FaceLineModel faceLineModel = ((ResultParentActivity) target).mFaceLineModel;
                        // Checked after the analytics event, so a missing model still logs the tap
                        // before throwing.
                        if (faceLineModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFaceLineModel");
                            throw null;
                        }
                        // The total point is cast to int before String.valueOf, dropping any
                        // fractional part, and is followed by similarName and the share link.
                        String format2 = String.format(string3, Arrays.copyOf(new Object[]{String.valueOf((int) faceLineModel.totalPoint), ((ResultParentActivity) target).similarName, "https://app.sample-site.example/share"}, 3));
                        ShareCompat.IntentBuilder shareBuilder2 = (ShareCompat.IntentBuilder) payload;
                        // Unlike branch 1, the chooser title here is a fixed literal rather than a
                        // string resource.
                        shareBuilder2.setChooserTitle("シェア");
                        shareBuilder2.getIntent().putExtra("android.intent.extra.TEXT", (CharSequence) format2);
                        shareBuilder2.setStream(uri2);
                        shareBuilder2.setType("image/jpeg");
                        Intent addFlags2 = shareBuilder2.createChooserIntent().addFlags(1);
                        Intrinsics.checkNotNullExpressionValue(addFlags2, "addFlags(...)");
                        if (addFlags2.resolveActivity(((ResultParentActivity) target).getPackageManager()) != null) {
                            ((ResultParentActivity) target).startActivityForResult(addFlags2, 0);
                        }
                        return unit;
                    }
                    String str2 = "シェアボタン_パーソナルカラー";
                    Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + str2, "message");
                    FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance((ResultParentActivity) target);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, str2);
                    String screenName2 = VipState.currentScreenName;
                    Intrinsics.checkNotNullParameter(screenName2, "value");
                    bundle2.putString("content_type", screenName2);
                    analytics2.logEvent("select_content", bundle2);
                    String string4 = ((ResultParentActivity) target).getString(2131952083);
                    FaceLineModel faceLineModel2 = ((ResultParentActivity) target).mFaceLineModel;
                    if (faceLineModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFaceLineModel");
                        throw null;
                    }
                    FaceLineModel.PersonalColor diagnosisType = faceLineModel2.personalColor;
                    // The personal colour's ordinal is mapped through RecordTypeSwitchMap; a null
                    // colour gives -1, which falls through to the empty-string case.
                    int i3 = diagnosisType == null ? -1 : RecordTypeSwitchMap.$SwitchMap$app$model$DiagnosisType[diagnosisType.ordinal()];
                    // str and str2 become the first two template values; str2 starts as the button
                    // label, but every path below overwrites it.
                    String str;
                    if (i3 == 1) {
                        str = ((ResultParentActivity) target).getString(2131952080);
                        str2 = ((ResultParentActivity) target).getString(2131952085);
                    } else if (i3 == 2) {
                        str = ((ResultParentActivity) target).getString(2131952079);
                        str2 = ((ResultParentActivity) target).getString(2131952086);
                    } else if (i3 == 3) {
                        str = ((ResultParentActivity) target).getString(2131952080);
                        str2 = ((ResultParentActivity) target).getString(2131952084);
                    } else if (i3 != 4) {
                        str = "";
                        str2 = str;
                    } else {
                        str = ((ResultParentActivity) target).getString(2131952079);
                        str2 = ((ResultParentActivity) target).getString(2131952087);
                    }
                    // Empty strings still fill their slots, so an unmapped colour yields the
                    // template with blanks rather than a format error.
                    String format3 = String.format(string4, Arrays.copyOf(new Object[]{str, str2, "https://app.sample-site.example/share"}, 3));
                    ShareCompat.IntentBuilder shareBuilder3 = (ShareCompat.IntentBuilder) payload;
                    shareBuilder3.setChooserTitle("シェア");
                    shareBuilder3.getIntent().putExtra("android.intent.extra.TEXT", (CharSequence) format3);
                    shareBuilder3.setStream(uri2);
                    shareBuilder3.setType("image/jpeg");
                    Intent addFlags3 = shareBuilder3.createChooserIntent().addFlags(1);
                    Intrinsics.checkNotNullExpressionValue(addFlags3, "addFlags(...)");
                    if (addFlags3.resolveActivity(((ResultParentActivity) target).getPackageManager()) != null) {
                        ((ResultParentActivity) target).startActivityForResult(addFlags3, 0);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any other branch passes the client, the JsPromptResult payload and the
                // ResultCompat argument to WebChromeClientImpl.j and returns its result unchanged.
                return WebChromeClientProxyApi.WebChromeClientImpl.j((WebChromeClientProxyApi.WebChromeClientImpl) target, (JsPromptResult) payload, (ResultCompat) value);
        }
    }
}
