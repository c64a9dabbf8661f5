package balance;

import com.lorvarix.library.data.core.user.UserBalanceType;

// Ordinal lookup table for the switch over a coin usage's balance type.
public abstract class BalanceTypeSwitchMap {
   /** Coin maps to 1, BonusCoin to 2 and Point to 3. */
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$UserBalanceType;

   static {
      int[] balanceOrdinals = new int[UserBalanceType.values().length];
      balanceOrdinals[UserBalanceType.Coin.ordinal()] = 1;
      balanceOrdinals[UserBalanceType.BonusCoin.ordinal()] = 2;
      balanceOrdinals[UserBalanceType.Point.ordinal()] = 3;
      $SwitchMap$com$lorvarix$library$data$core$user$UserBalanceType = balanceOrdinals;
   }
}
