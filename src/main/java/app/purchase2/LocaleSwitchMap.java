/*
 * Builds an array indexed by LorvarixLocaleType ordinal for switching on locale: US maps to 1,
 * every other constant maps to 0, and if US is absent at run time the NoSuchFieldError is
 * swallowed and the array stays all zeros.
 */
package app.purchase2;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] ordinals = new int[LorvarixLocaleType.values().length];
        try {
            ordinals[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = ordinals;
    }
}
