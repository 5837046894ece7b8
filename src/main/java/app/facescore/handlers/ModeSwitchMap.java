/*
 * Builds a table with one slot per RecordKind constant that turns an ordinal into a case label.
 * Ordinals 0 to 3 map to 1 to 4, and any further slot stays 0, which matches no labeled case.
 */
package app.facescore.handlers;

import app.record.RecordKind;
import app.support.EnumCompanion;

/** Switch table mapping {@link RecordKind} ordinals to case labels. */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$record$RecordKind;

    static {
        int[] table = new int[RecordKind.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError leaves only that slot at 0.
        try {
            EnumCompanion companion = RecordKind.companion;
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = RecordKind.companion;
            table[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = RecordKind.companion;
            table[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = RecordKind.companion;
            table[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$record$RecordKind = table;
    }
}
