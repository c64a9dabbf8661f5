/*
 * Maps each SubscriptionAction ordinal to a small case number: Stop 1, Restart 2, RetryPurchase 3,
 * ChangePaymentMethod 4, None 5.
 */
package app.membership2;

import membership.status.SubscriptionAction;

public abstract class PurchaseActionSwitchMap {
   // Ordinal lookup table for switching on SubscriptionAction.
   public static final int[] $SwitchMap$app$membership$status$SubscriptionAction;

   static {
      int[] mapping = new int[SubscriptionAction.values().length];
      // Each entry sits in its own try so a constant missing at run time leaves its slot at 0 and
      // the others still fill; 0 means no case matches.
      try {
         mapping[SubscriptionAction.Stop.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SubscriptionAction.Restart.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SubscriptionAction.RetryPurchase.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SubscriptionAction.ChangePaymentMethod.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SubscriptionAction.None.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$membership$status$SubscriptionAction = mapping;
   }
}
