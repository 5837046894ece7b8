package app.model;

import app.facescore.listeners.MutableImageDecoderListener;

import app.platform.Gender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.net.Uri;

import checks.Kotlin;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Realm-stored measurement. Several getters read a field of another name, for example getTopMargin
 * reads footLength and getTopMarginSecond reads topMargin. buildSummary and renderBitmap go by the
 * getters, not the field names.
 */
public class MeasurementRecord extends RealmObject {
    public float ankleLength;
    public float bottomMargin;
    public float chestLength;
    public float footLength;
    public float hipLength;
    public int index;
    public float inseam;
    public float kneeLength;
    public float lineBottom;
    public float lineLow;
    public float lineMiddle;
    public float lineTop;
    public int mode;
    public String note;
    public float rise;
    public float scale;
    public float shoulderLength;
    public float sleeveLength;
    public String timestamp;
    public int type;
    public float waistLength;

    /**
     * Draws across the full canvas width at height y.
     */
    public static void drawHorizontalLine(Canvas canvas, float y, Paint paint) {
        canvas.drawLine(0.0f, y, (float) canvas.getWidth(), y, paint);
    }

    /**
     * Draws down the full canvas height at position x.
     */
    public static void drawVerticalLine(Canvas canvas, float x, Paint paint) {
        canvas.drawLine(x, 0.0f, x, (float) canvas.getHeight(), paint);
    }

    /**
     * Reads thighLength; buildSummary stores it as footLengthScale, which is drawn as a horizontal
     * line.
     */
    public float getFootLengthScale() {
        return this.thighLength;
    }

    public float getScale() {
        return this.scale;
    }

    public float getSleeveLength() {
        return this.sleeveLength;
    }

    public float getInseam() {
        return this.inseam;
    }

    public int getType() {
        return this.type;
    }

    public String getNote() {
        return this.note;
    }

    public float getLineBottom() {
        return this.lineBottom;
    }

    /**
     * Timestamp and note start empty so neither is null before the record is filled.
     */
    public MeasurementRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        setTimestamp("");
        setNote("");
    }

    public float thighLength;

    public void setTimestamp(String str) {
        this.timestamp = str;
    }

    public void setNote(String str) {
        this.note = str;
    }

    /**
     * The timestamp holds epoch milliseconds as text, and a non-numeric value throws
     * NumberFormatException. The default zone and locale are used, so "0" reads 1970/01/01 00:00
     * only under UTC.
     */
    public final String formatDate() {
        Date date = new Date(Long.parseLong(getTimestamp()));
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
    }

    /**
     * Copies the stored values into a FaceLineModel. Each value goes through its getter, so it
     * follows that getter's field mapping.
     */
    public final FaceLineModel buildSummary() {
        FaceLineModel faceLineModel = new FaceLineModel();
        faceLineModel.index = getIndex();
        int type = getType();
        // An unknown type code leaves type null instead of throwing.
        DiagnosisType diagnosisType = null;
        for (DiagnosisType candidate : DiagnosisType.values()) {
            if (candidate.code == type) {
                diagnosisType = candidate;
                break;
            }
        }
        faceLineModel.type = diagnosisType;
        faceLineModel.gender = Gender.Companion.getGenderByIndex(getMode());
        faceLineModel.neckLength = getNeckLength();
        faceLineModel.ankleLength = getAnkleLength();
        faceLineModel.bottomMargin = getBottomMargin();
        faceLineModel.topMarginSecond = getTopMarginSecond();
        faceLineModel.waistLength = getWaistLength();
        faceLineModel.hipLength = getHipLength();
        faceLineModel.chestLength = getChestLength();
        faceLineModel.shoulderLength = getShoulderLength();
        faceLineModel.topMargin = getTopMargin();
        faceLineModel.rise = getRise();
        faceLineModel.kneeLength = getKneeLength();
        faceLineModel.footLengthScale = getFootLengthScale();
        faceLineModel.scale = getScale();
        faceLineModel.inseam = getInseam();
        faceLineModel.sleeveLength = getSleeveLength();
        faceLineModel.lineTop = getLineTop();
        faceLineModel.lineMiddle = getLineMiddle();
        faceLineModel.lineLow = getLineLow();
        faceLineModel.lineBottom = getLineBottom();
        return faceLineModel;
    }

    /**
     * The image is named after the timestamp, so records with equal timestamps share one file.
     * getExternalFilesDir returns null when external storage is unavailable, and the check then
     * throws.
     */
    public final Uri getImageUri(Context context) {
        Kotlin.checkParameterNotNull(context, "context");
        File externalFilesDir = context.getExternalFilesDir("record_images");
        Kotlin.checkNotNull(externalFilesDir);
        return Uri.fromFile(new File(externalFilesDir, getTimestamp() + ".jpg"));
    }

    public final Bitmap renderBitmap(Context context) {
        try {
            Kotlin.checkParameterNotNull(context, "context");
            Paint paint = new Paint();
            // The stroke is 3 dp converted to pixels, for example 6 px at density 2.0.
            paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3.0f);
            paint.setColor(context.getColor(R.color.white0));
            Uri imageUri = getImageUri(context);
            if (imageUri != null) {
                ImageDecoder.Source createSource = ImageDecoder.createSource(context.getContentResolver(), imageUri);
                Kotlin.checkExpressionNotNull(createSource, "createSource(...)");
                Bitmap decodeBitmap = ImageDecoder.decodeBitmap(createSource, new MutableImageDecoderListener(5));
                Kotlin.checkExpressionNotNull(decodeBitmap, "decodeBitmap(...)");
                // Canvas throws IllegalStateException on an immutable bitmap, so the decoder
                // listener must yield a mutable one.
                Canvas canvas = new Canvas(decodeBitmap);
                FaceLineModel buildSummary = buildSummary();
                // These eight values are x positions on the decoded image; the nine below are y
                // positions.
                drawVerticalLine(canvas, buildSummary.topMarginSecond, paint);
                drawVerticalLine(canvas, buildSummary.bottomMargin, paint);
                drawVerticalLine(canvas, buildSummary.waistLength, paint);
                drawVerticalLine(canvas, buildSummary.hipLength, paint);
                drawVerticalLine(canvas, buildSummary.chestLength, paint);
                drawVerticalLine(canvas, buildSummary.shoulderLength, paint);
                drawVerticalLine(canvas, buildSummary.sleeveLength, paint);
                drawVerticalLine(canvas, buildSummary.inseam, paint);
                drawHorizontalLine(canvas, buildSummary.neckLength, paint);
                drawHorizontalLine(canvas, buildSummary.ankleLength, paint);
                drawHorizontalLine(canvas, buildSummary.topMargin, paint);
                drawHorizontalLine(canvas, buildSummary.rise, paint);
                drawHorizontalLine(canvas, buildSummary.kneeLength, paint);
                drawHorizontalLine(canvas, buildSummary.footLengthScale, paint);
                drawHorizontalLine(canvas, buildSummary.lineTop, paint);
                drawHorizontalLine(canvas, buildSummary.lineLow, paint);
                drawHorizontalLine(canvas, buildSummary.lineMiddle, paint);
                return decodeBitmap;
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public float getRise() {
        return this.rise;
    }

    public float getWaistLength() {
        return this.waistLength;
    }

    public float getHipLength() {
        return this.hipLength;
    }

    public float getChestLength() {
        return this.chestLength;
    }

    public float getShoulderLength() {
        return this.shoulderLength;
    }

    public float getTopMargin() {
        return this.footLength;
    }

    public float getKneeLength() {
        return this.ankleLength;
    }

    public float getAnkleLength() {
        return this.kneeLength;
    }

    public float getTopMarginSecond() {
        return this.topMargin;
    }

    public float getBottomMargin() {
        return this.bottomMargin;
    }

    public float getNeckLength() {
        return this.neckLength;
    }

    public float topMargin;
    public float neckLength;

    public int getMode() {
        return this.mode;
    }

    public int getIndex() {
        return this.index;
    }

    public float getLineMiddle() {
        return this.lineMiddle;
    }

    public float getLineLow() {
        return this.lineLow;
    }

    public float getLineTop() {
        return this.lineTop;
    }

    // Rethrows checked exceptions (such as the decoder's IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
