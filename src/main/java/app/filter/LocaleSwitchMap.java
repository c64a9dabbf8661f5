/*
 * Maps LorvarixLocaleType ordinals to switch case numbers: US gives 1, JAPAN 2, KOREA 3, and every
 * other constant 0.
 */
package app.filter;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] ordinals = new int[LorvarixLocaleType.values().length];
        // Each lookup sits in its own try, so a constant missing from the enum at runtime makes
        // NoSuchFieldError leave that slot at 0 instead of failing class initialization.
        try {
            ordinals[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LorvarixLocaleType.JAPAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LorvarixLocaleType.KOREA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = ordinals;
    }
}
