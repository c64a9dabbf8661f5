package app.coinview;

import app.coin.CoinRestrictionType;

// Ordinal lookup table for the switch over a coin's restriction type in the coin expiration rows.
public abstract class CouponTypeMapping {
   /**
    * CERTAIN_CONTENT maps to 1 and MONTHLY_MEMBERSHIP to 2; every other type reads 0 and shows no
    * restriction text.
    */
   public static final int[] $SwitchMap$app$coin$CoinRestrictionType;

   static {
      int[] restrictionOrdinals = new int[CoinRestrictionType.values().length];
      restrictionOrdinals[CoinRestrictionType.CERTAIN_CONTENT.ordinal()] = 1;
      restrictionOrdinals[CoinRestrictionType.MONTHLY_MEMBERSHIP.ordinal()] = 2;
      $SwitchMap$app$coin$CoinRestrictionType = restrictionOrdinals;
   }
}
