/*
 * Builds a table once, when the class loads, indexed by LorvarixLocaleType ordinal, and leaves
 * every unlisted constant at 0.
 */
package app.billing4;

import com.lorvarix.library.core.LorvarixLocaleType;

/**
 * Gives each listed locale a fixed case number for switch statements over LorvarixLocaleType.
 */
public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        // The table is sized from the enum's constant count, so every ordinal is in range. Each
        // try step skips a constant that is missing at run time and leaves its slot at 0.
        int[] iArr = new int[LorvarixLocaleType.values().length];
        try {
            iArr[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LorvarixLocaleType.JAPAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LorvarixLocaleType.US.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = iArr;
    }
}
