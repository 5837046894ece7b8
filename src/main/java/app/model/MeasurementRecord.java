/*
 * Persists one face measurement as a Realm object and rebuilds a FaceLineModel from it.
 * buildSummary copies the stored floats into the model's lines, resolving personalColor from type
 * and gender from mode. getImageUri names a JPEG after the timestamp, and renderBitmap decodes
 * that file and draws the rebuilt model's lines across it in white. formatDate and both image
 * methods read the timestamp, so it must hold epoch milliseconds before they are called.
 */
package app.model;

import app.facescore.listeners.MutableImageDecoderListener;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.model.FaceLineModel;
import xyz.zalvetro.facescore.other.Util.Companion.Gender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Realm-stored measurement: the face-line model's lines, score, gender and personal colour under
 * the record's own field names. Each getter reads the field of its own name, and buildSummary reads
 * back into the model the same line that ResultParentActivity stored in each field.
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
     * Spans the whole canvas width at row y, so each stored horizontal value is a pixel row of the
     * decoded image.
     */
    public static void drawHorizontalLine(Canvas canvas, float y, Paint paint) {
        canvas.drawLine(0.0f, y, (float) canvas.getWidth(), y, paint);
    }

    /**
     * Spans the whole canvas height at column x, so vertical values are pixel columns.
     */
    public static void drawVerticalLine(Canvas canvas, float x, Paint paint) {
        canvas.drawLine(x, 0.0f, x, (float) canvas.getHeight(), paint);
    }

    /**
     * Holds the eyebrow line (eyebrowsBottom), drawn as a horizontal line.
     */
    public float getThighLength() {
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

    /**
     * Matched against each PersonalColor's raw value in buildSummary, not against its ordinal.
     */
    public int getType() {
        return this.type;
    }

    public String getNote() {
        return this.note;
    }

    /**
     * Becomes totalPoint in buildSummary, a score rather than a line, so renderBitmap leaves it
     * out.
     */
    public float getLineBottom() {
        return this.lineBottom;
    }

    /**
     * Managed Realm proxies get their object context injected before the setters run; the empty
     * defaults give a fresh record non-null timestamp and note strings.
     */
    public MeasurementRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
     * Treats the timestamp as epoch milliseconds and formats it in the default time zone and
     * locale; the empty default timestamp makes Long.parseLong throw NumberFormatException.
     */
    public final String formatDate() {
        Date date = new Date(Long.parseLong(getTimestamp()));
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
    }

    /**
     * Builds a new model on each call and writes nothing back to the record, so changes to the
     * returned model are not persisted.
     */
    public final FaceLineModel buildSummary() {
        FaceLineModel faceLineModel = new FaceLineModel();
        faceLineModel.dbId = getIndex();
        int type = getType();
        FaceLineModel.PersonalColor diagnosisType = null;
        // Linear search by raw value that stops at the first match; if no constant matches,
        // personalColor is left null.
        for (FaceLineModel.PersonalColor candidate : FaceLineModel.PersonalColor.values()) {
            if (candidate.getRawValue() == type) {
                diagnosisType = candidate;
                break;
            }
        }
        faceLineModel.personalColor = diagnosisType;
        faceLineModel.gender = Gender.Companion.fromInt(getMode());
        // From here each record field fills a differently named model field, for example
        // neckLength into faceTop; keep buildSummary and renderBitmap in step when adding one.
        faceLineModel.faceTop = getNeckLength();
        faceLineModel.faceBottom = getAnkleLength();
        faceLineModel.faceR = getBottomMargin();
        faceLineModel.faceL = getFootLength();
        faceLineModel.eyeLL = getWaistLength();
        faceLineModel.eyeLR = getHipLength();
        faceLineModel.eyeRL = getChestLength();
        faceLineModel.eyeRR = getShoulderLength();
        faceLineModel.eyeBottom = getTopMargin();
        faceLineModel.noseBottom = getRise();
        faceLineModel.eyeTop = getKneeLength();
        faceLineModel.eyebrowsBottom = getThighLength();
        faceLineModel.noseCenter = getScale();
        faceLineModel.noseR = getInseam();
        faceLineModel.noseL = getSleeveLength();
        faceLineModel.mouthTop = getLineTop();
        faceLineModel.mouthCenter = getLineMiddle();
        faceLineModel.mouthBottom = getLineLow();
        faceLineModel.totalPoint = getLineBottom();
        return faceLineModel;
    }

    /**
     * Builds timestamp plus .jpg inside the app's external record_images directory without
     * checking that the file exists; checkNotNull throws when getExternalFilesDir returns null, as
     * it does when shared storage is unavailable.
     */
    public final Uri getImageUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File externalFilesDir = context.getExternalFilesDir("record_images");
        Intrinsics.checkNotNull(externalFilesDir);
        return Uri.fromFile(new File(externalFilesDir, getTimestamp() + ".jpg"));
    }

    public final Bitmap renderBitmap(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Paint paint = new Paint();
            // Stroke width is 3 dp in pixels: at density 2.0 each line is 6 px wide.
            paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3.0f);
            paint.setColor(context.getColor(R.color.white0));
            Uri imageUri = getImageUri(context);
            if (imageUri != null) {
                ImageDecoder.Source createSource = ImageDecoder.createSource(context.getContentResolver(), imageUri);
                Intrinsics.checkNotNullExpressionValue(createSource, "createSource(...)");
                // Decoding reads the file named by getImageUri; a missing file raises the
                // decoder's IOException.
                Bitmap decodeBitmap = ImageDecoder.decodeBitmap(createSource, new MutableImageDecoderListener(5));
                Intrinsics.checkNotNullExpressionValue(decodeBitmap, "decodeBitmap(...)");
                // Canvas draws straight into the decoded pixels, which Android allows only for a
                // mutable bitmap.
                Canvas canvas = new Canvas(decodeBitmap);
                FaceLineModel buildSummary = buildSummary();
                // Stored x positions become full-height vertical lines: face sides, both eyes'
                // edges and nose sides.
                drawVerticalLine(canvas, buildSummary.faceL, paint);
                drawVerticalLine(canvas, buildSummary.faceR, paint);
                drawVerticalLine(canvas, buildSummary.eyeLL, paint);
                drawVerticalLine(canvas, buildSummary.eyeLR, paint);
                drawVerticalLine(canvas, buildSummary.eyeRL, paint);
                drawVerticalLine(canvas, buildSummary.eyeRR, paint);
                drawVerticalLine(canvas, buildSummary.noseL, paint);
                drawVerticalLine(canvas, buildSummary.noseR, paint);
                drawHorizontalLine(canvas, buildSummary.faceTop, paint);
                drawHorizontalLine(canvas, buildSummary.faceBottom, paint);
                drawHorizontalLine(canvas, buildSummary.eyeBottom, paint);
                drawHorizontalLine(canvas, buildSummary.noseBottom, paint);
                drawHorizontalLine(canvas, buildSummary.eyeTop, paint);
                drawHorizontalLine(canvas, buildSummary.eyebrowsBottom, paint);
                drawHorizontalLine(canvas, buildSummary.mouthTop, paint);
                drawHorizontalLine(canvas, buildSummary.mouthBottom, paint);
                drawHorizontalLine(canvas, buildSummary.mouthCenter, paint);
                // Returns the decoded bitmap itself, now carrying the lines.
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
        return this.topMargin;
    }

    public float getKneeLength() {
        return this.kneeLength;
    }

    public float getAnkleLength() {
        return this.ankleLength;
    }

    public float getFootLength() {
        return this.footLength;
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
