/*
 * Builds, once when the class loads, a table indexed by locale-type ordinal in which KOREA maps to
 * 1 and every other locale stays 0, so switch code can branch on the table entry.
 */
package app.comic.purchase2;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        int[] iArr = new int[LorvarixLocaleType.values().length];
        // If KOREA is missing from the enum at run time, the NoSuchFieldError is swallowed and the
        // table stays all zeros.
        try {
            iArr[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = iArr;
    }
}
