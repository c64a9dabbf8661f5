/*
 * Lookup table for switch statements over ZaldaRoPreference.Authority, indexed by ordinal. Bl maps
 * to case 1, and every other constant stays 0, which selects the default branch.
 */
package app.zaldaro.ui;

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

public abstract class ZaldaRoAuthoritySwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$series$recent$ZaldaRoPreference$Authority;

    static {
        int[] authorities = new int[ZaldaRoPreference.Authority.values().length];
        try {
            authorities[ZaldaRoPreference.Authority.Bl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$series$recent$ZaldaRoPreference$Authority = authorities;
    }
}
