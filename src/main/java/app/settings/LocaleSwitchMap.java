/*
 * Builds, when the class loads, a table indexed by LorvarixLocaleType ordinal for switching over
 * locale types. The table is sized to the enum's current values.
 */
package app.settings;

import com.lorvarix.library.core.LorvarixLocaleType;

/**
 * KOREA maps to case 1, JAPAN to 2, and every other LorvarixLocaleType ordinal stays 0.
 */
public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] mapping = new int[LorvarixLocaleType.values().length];
        // Each constant lookup is guarded separately, so a missing constant leaves its slot at 0
        // without blocking the other.
        try {
            mapping[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LorvarixLocaleType.JAPAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = mapping;
    }
}
