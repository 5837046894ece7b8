/*
 * Builds a lookup table that maps PageType ordinals to the 1-based case numbers used by switch
 * statements over that enum. The static block fills it once, when the class loads. Each entry is
 * set inside its own try, so a missing enum constant leaves its slot at 0 rather than failing
 * class initialisation.
 */
package app.facescore.listeners;

import common.IntentFactory;
import model.ScoreType;

public abstract class EnumSwitchMap {
    /**
     * Indexed by PageType ordinal: ordinal 0 gives 1, ordinal 1 gives 2, and any other ordinal
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$app$facescore$listeners$PageType;

    // Ordinal lookup tables used by enum switches
    static {
        int[] pageTypeMap = new int[PageType.values().length];
        try {
            pageTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Reading PageType.result ties this entry to that constant existing; if it is missing,
            // NoSuchFieldError skips only this slot.
            PageType result = PageType.result;
            pageTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] scoreTypeMap = new int[ScoreType.values().length];
        try {
            scoreTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntentFactory factory = ScoreType.defaultFactory;
            scoreTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntentFactory factory = ScoreType.defaultFactory;
            scoreTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            IntentFactory factory = ScoreType.defaultFactory;
            scoreTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$facescore$listeners$PageType = pageTypeMap;
    }
}
