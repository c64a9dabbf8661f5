package app.syvetro;

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;

/**
 * No ordinal is given a case number here, so every slot stays 0.
 */
public abstract class ZaldaRoComicOrderSwitchMap {
   // Ordinal lookup table for switching on ZaldaRoComicOrder.
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$series$recent$ZaldaRoComicOrder = new int[ZaldaRoComicOrder.values().length];
}
