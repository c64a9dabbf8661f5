/*
 * Table indexed by HomeContentType ordinal for switches over that enum: UpperBanner maps to 1 and
 * all other constants stay 0, as does UpperBanner if that field is missing at run time.
 */
package app.home2;

import com.lorvarix.library.data.core.home.HomeContentType;

public abstract class HomeContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$home$HomeContentType;

    static {
        int[] is = new int[HomeContentType.values().length];
        try {
            is[HomeContentType.UpperBanner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$home$HomeContentType = is;
    }
}
