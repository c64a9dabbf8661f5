/*
 * Lookup table indexed by ZaldaRoComicOrder ordinal: Recent maps to case 1 and Popular to case 2.
 * A constant missing at runtime raises NoSuchFieldError, which is caught, so its slot stays 0.
 */
package app.zaldaro.ui;

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;

public abstract class ZaldaRoComicOrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$series$recent$ZaldaRoComicOrder;

    static {
        int[] orders = new int[ZaldaRoComicOrder.values().length];
        try {
            orders[ZaldaRoComicOrder.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orders[ZaldaRoComicOrder.Popular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$series$recent$ZaldaRoComicOrder = orders;
    }
}
