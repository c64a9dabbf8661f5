/*
 * Builds, at class load, an array that turns a locale enum ordinal into a switch case number: US
 * gives 1, KOREA 2, JAPAN 3, and any other constant 0.
 */
package app.core.locale;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LorvarixLocaleSwitchMap {

    // Maps each locale's ordinal to its switch case index.
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        // Sized by values(), so every constant present at run time has a slot.
        int[] cases = new int[LorvarixLocaleType.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0 and lets class setup finish.
        try {
            cases[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LorvarixLocaleType.KOREA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LorvarixLocaleType.JAPAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = cases;
    }
}
