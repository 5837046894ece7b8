package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.flutter.plugin.common.MethodChannel;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;

import org.json.JSONObject;

import app.util.AppHelper;
import xyz.zalvetro.facescore.model.FaceLineModel;
import app.model.MeasurementRecord;
import androidx.core.content.res.ResourcesCompat;
import kotlin.io.CloseableKt;
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;

// Runs one of several small tasks; kind selects the task, receiver and argument are its inputs.
public final class DispatchTask implements Runnable {
    /**
     * Each kind value selects a branch in run(), and any other value does nothing. Callers
     * construct tasks with these numbers, so keep existing values stable.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /**
     * The parameter order is receiver, kind, argument, which differs from the field order.
     * Swapping the first two still compiles only where receiver is an Integer.
     */
    public DispatchTask(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    @Override
    public final void run() {
        // Anything a branch throws reaches the caller of run() as is, not wrapped.
        try {
            int which = kind; Object target = receiver; Object value = argument;
            if (which ==  3) {
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((android.graphics.Typeface) value);
                return;
            }

            // Builds the latest measurement summary for the Flutter side. Any exception, including
            // a failed Realm open or query, is reported as {"hasRecord":false} instead of an
            // error.
            if (which ==  6) {
                String json; int flutterMarker = FSFlutterActivity.DEFAULT_ZERO;
                FSFlutterActivity activity = (FSFlutterActivity) target;
                try {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        RealmQuery query = realm.where(MeasurementRecord.class);
                        query.sort("index", Sort.DESCENDING);
                        MeasurementRecord record = (MeasurementRecord) query.findFirst();
                        if (record != null) {
                            FaceLineModel faceLine = record.buildSummary();
                            faceLine.calcScore();
                            JSONObject result = new JSONObject();
                            result.put("hasRecord", true);
                            // The score is cast to int, which truncates it: 87.9 is sent as 87.
                            result.put("score", (int) faceLine.totalPoint);
                            result.put("eyeAdultPoint", faceLine.eyeAdultPoint);
                            result.put("personalColor", record.getType());
                            result.put("gender", record.getMode());
                            result.put("createdDate", record.formatDate());
                            Bitmap faceBitmap = record.renderBitmap(activity);
                            if (faceBitmap != null) {
                                // Both images are passed to scaleBitmap with 512 by 512 before
                                // Base64 encoding. A missing rendered image sends an empty string.
                                // A missing or undecodable raw file omits "rawFaceImageBase64"
                                // entirely, so the receiver must handle both cases.
                                result.put("faceImageBase64", AppHelper.encodeBitmapToBase64(AppHelper.scaleBitmap(faceBitmap, 512, 512)));
                            } else {
                                result.put("faceImageBase64", "");
                            }
                            // The raw image file is named after the record timestamp, for example
                            // timestamp 1700000000 gives "1700000000.jpg" in the "record_images"
                            // directory.
                            File rawImage = new File(activity.getExternalFilesDir("record_images"), (record.getTimestamp() + ".jpg"));
                            if (rawImage.exists()) {
                                Bitmap rawBitmap = BitmapFactory.decodeFile(rawImage.getAbsolutePath());
                                if (rawBitmap != null) {
                                    Bitmap scaledRaw = AppHelper.scaleBitmap(rawBitmap, 512, 512);
                                    result.put("rawFaceImageBase64", AppHelper.encodeBitmapToBase64(scaledRaw));
                                }
                            }
                            json = result.toString();
                        } else {
                            JSONObject empty = new JSONObject();
                            empty.put("hasRecord", false);
                            json = empty.toString();
                        }
                    } catch (Throwable failure) {
                        // The Realm instance is closed on both the failure path and the success
                        // path. The failure is then rethrown to the outer catch, which reports
                        // that no record exists.
                        CloseableKt.closeFinally(realm, failure);
                        throw failure;
                    }
                    CloseableKt.closeFinally(realm, null);
                } catch (Exception exception) {
                    JSONObject empty = new JSONObject();
                    empty.put("hasRecord", false);
                    json = empty.toString();
                }
                // The reply is posted to the UI thread because Flutter MethodChannel results must
                // be delivered on the platform main thread.
                activity.runOnUiThread(new DispatchTask((MethodChannel.Result) value, 7, json));
                return;
            }

            if (which ==  7) {
                int flutterMarker = FSFlutterActivity.DEFAULT_ZERO;
                ((MethodChannel.Result) target).success((String) value);
                return;
            }

            if (which ==   11) {
                ((xyz.zalvetro.facescore.fragment.MyDataFragment) value).bindFortuneAndWeather(false);
                return;
            }
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Throws the given Throwable unchanged, including checked ones, because the cast to T is
     * erased at runtime. The RuntimeException return type lets callers write "throw rethrow(t)" so
     * the compiler treats the call as ending the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
