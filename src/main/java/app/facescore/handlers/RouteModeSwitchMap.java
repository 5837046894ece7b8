/*
 * Holds a second table with the same contents as ModeSwitchMap: one slot per RecordKind constant,
 * with ordinals 0 to 3 mapping to case labels 1 to 4 and any other ordinal giving 0.
 */
package app.facescore.handlers;

import app.record.RecordKind;
import app.support.EnumCompanion;

/** Switch table mapping {@link RecordKind} ordinals to case labels. */
public abstract class RouteModeSwitchMap {
    public static final int[] $SwitchMap$app$record$RecordKind;

    static {
        int[] table = new int[RecordKind.values().length];
        // A NoSuchFieldError here is caught, so that slot keeps 0 and the later slots are still
        // filled.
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
