/*
 * Shows an information dialog for a coin product group and logs the tap on the coin charge screen.
 * The dialog title comes from a format string filled with the group's title, and its body from
 * groupTitle. The dialog is added to the host's child fragment manager unless the host's state is
 * already saved. The click is logged afterwards in both cases, labelled with the product type's
 * title. invoke runs a fresh copy from create with Unit.
 */
package app.billing.ui;

import com.lorvarix.comics.R;

import analytics.AnalyticsEvents;
import di.component.ScreenArgsHelper;
import app.coins.CoinProductGroup2;
import app.coins.CoinProductGroupType;
import app.billing.coin.BillingInfoDialog;
import app.listitem.ButtonTitleItem;
import app.screen.CoinChargeKey;
import app.tracking.events.ProductEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GroupInfoDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoinProductGroupFragment host;
   public final CoinProductGroup2 group;
   public final String groupTitle;
   public final CoinProductGroupType productInfo;

   public GroupInfoDialogAction(CoinProductGroupFragment host, CoinProductGroup2 group, String groupTitle, CoinProductGroupType productInfo, Continuation completion) {
      super(2, completion);
      this.host = host;
      this.group = group;
      this.groupTitle = groupTitle;
      this.productInfo = productInfo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GroupInfoDialogAction(this.host, this.group, this.groupTitle, this.productInfo, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      GroupInfoDialogAction action = (GroupInfoDialogAction) create((Unit) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.throwOnFailure(result);
      int productInfoType = BillingInfoDialog.DEFAULT;
      Object[] formatArgs = {this.group.title};
      CoinProductGroupFragment host = this.host;
      // getString formats the resource with group.title as its single argument.
      String title = host.getString(R.string.payment_product_group_info_title_format, formatArgs);
      li.d_2.checkNotNullExpressionValue(title, "getString(R.string.payme\u2026itle_format, group.title)");
      BillingInfoDialog dialog = BillingInfoDialog.newInstance(title, this.groupTitle);
      // When state is saved the dialog is dropped, not queued, but the logging below still runs.
      if (!host.getChildFragmentManager().isStateSaved()) {
         host.getChildFragmentManager().beginTransaction().add(dialog, "BillingTitleAndDescDialog")
               .commitAllowingStateLoss();
      }
      host.getContext();
      CoinProductGroupType productInfo = this.productInfo;
      String label;
      // A null productInfo or a null title falls back to "unknown", so the logged label ends in
      // "unknown" instead of failing.
      if (productInfo == null || (label = productInfo.getTitle()) == null) {
         label = "unknown";
      }
      host.getAnalyticsTracker().getClass();
      AnalyticsEvents.trackProduct(CoinChargeKey.INSTANCE, ProductEvent.Click, new ButtonTitleItem("상품안내_".concat(label)), null, null, 48);
      return Unit.INSTANCE;
   }
}
