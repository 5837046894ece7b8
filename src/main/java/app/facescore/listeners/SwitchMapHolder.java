/*
 * Builds, once at class load, an int table indexed by ItemType ordinal that maps positions 0 to 3
 * to case labels 1 to 4 for a switch on ItemType.
 */
package app.facescore.listeners;

import intents.IntentFactory;
import model.ItemType;

/** {@link ItemType} を対象とする分岐で使う定数順序の対応表。 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$model$ItemType;

    static {
        // Sized by values(), so any entry past index 3 stays 0, as does any entry whose
        // NoSuchFieldError is caught below.
        int[] mapping = new int[ItemType.values().length];
        try {
            IntentFactory factory = ItemType.intentFactory;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IntentFactory factory = ItemType.intentFactory;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IntentFactory factory = ItemType.intentFactory;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IntentFactory factory = ItemType.intentFactory;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ItemType = mapping;
    }
}
