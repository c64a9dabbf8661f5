/*
 * Maps only SubscriptionAction.RetryPurchase to case 1; every other action keeps 0, and a missing
 * RetryPurchase constant is skipped by the catch, leaving all slots 0.
 */
package app.membership2;

import membership.status.SubscriptionAction;

public abstract class RetryPurchaseSwitchMap {
   // Ordinal lookup table for switching on SubscriptionAction.
   public static final int[] $SwitchMap$app$membership$status$SubscriptionAction;

   static {
      int[] mapping = new int[SubscriptionAction.values().length];
      try {
         mapping[SubscriptionAction.RetryPurchase.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$membership$status$SubscriptionAction = mapping;
   }
}
