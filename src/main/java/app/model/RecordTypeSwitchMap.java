/*
 * Lookup table sized to PersonalColor's constant count that maps ordinals 0 to 3 to the numbers 1
 * to 4; any further ordinal keeps 0.
 */
package app.model;

import xyz.zalvetro.facescore.model.FaceLineModel;

public abstract class RecordTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$DiagnosisType;

    static {
        int[] iArr = new int[FaceLineModel.PersonalColor.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$DiagnosisType = iArr;
    }
}
