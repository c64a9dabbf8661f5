package app.agreement2;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {

    /**
     * Indexed by LorvarixLocaleType ordinal: KOREA maps to 1, every other locale stays 0.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] map = new int[LorvarixLocaleType.values().length];
        try {
            map[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = map;
    }
}
