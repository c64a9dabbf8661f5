/*
 * Handles selection of a coin product. It reads the membership state from the host fragment's
 * binding and looks up its case in ProductStatusMapping. For cases other than 1 to 4, it logs a
 * product click, opens the purchase screen and asks the parent presenter to buy the product. The
 * presenter call uses the group id from purchaseContext and the product's own id. invoke runs a
 * fresh copy from create with Unit and returns Unit.
 */
package app.billing.ui;

import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import analytics.AnalyticsEvents;
import app.coins.CoinProductGroup2;
import app.databinding.CoinProductBinding;
import app.listitem.CoinProductItem;
import app.membership.MembershipState;
import analytics.AnalyticsTracker;
import app.tracking.events.ProductEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CoinPurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingCoinProductFragment host;
   public final List groups;
   public final CoinProduct product;
   public final CoinProductGroup2 purchaseContext;

   public CoinPurchaseAction(BillingCoinProductFragment host, List groups, CoinProduct product, CoinProductGroup2 purchaseContext, Continuation completion) {
      super(2, completion);
      this.host = host;
      this.groups = groups;
      this.product = product;
      this.purchaseContext = purchaseContext;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CoinPurchaseAction(this.host, this.groups, this.product, this.purchaseContext, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoinPurchaseAction action = (CoinPurchaseAction) create((Unit) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.throwOnFailure(result);
      BillingCoinProductFragment host = this.host;
      CoinProductBinding binding = host.binding;
      MembershipState state;
      // A null binding leaves the state null, which becomes case -1 below.
      if (binding != null) {
         state = binding.coinViewModel;
      } else {
         state = null;
      }
      int stateCase;
      if (state == null) {
         stateCase = -1;
      } else {
         // Example: SoldOut maps to 3, so no purchase starts; a constant the table lacks maps to
         // 0, and a missing state gives -1, and both of those go ahead.
         stateCase = ProductStatusMapping.$SwitchMap$product$MembershipState[state.ordinal()];
      }
      // Only products without a membership or sold-out state can be purchased.
      if (stateCase != 1 && stateCase != 2 && stateCase != 3 && stateCase != 4) {
         host.getContext();
         List groups = this.groups;
         li.d_2.checkNotNullExpressionValue(groups, "groups");
         CoinProduct product = this.product;
         li.d_2.checkNotNullParameter(product, "product");
         host.analytics.getClass();
         AnalyticsEvents.sendProductClick(AnalyticsTracker.getScreen(product), ProductEvent.ClickProduct, new CoinProductItem(product), groups, product);
         // The purchase screen is opened before the presenter is asked to buy, in that order.
         host.openPurchase(host.getContext(), 1, this.product, null, null);
         host.getParentPresenter().purchaseCoinProduct(this.purchaseContext.groupId, product.getId());
      }
      return Unit.INSTANCE;
   }
}
