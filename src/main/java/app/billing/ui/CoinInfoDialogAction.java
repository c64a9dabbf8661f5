/*
 * Reacts to the coin-info control of the coin billing screen. When the layout's context is not
 * null, it logs a click on the coin charge screen and then adds BillingCoinInfoDialog to the
 * host's child fragment manager. invoke builds a copy via create, runs its invokeSuspend with Unit
 * and always returns Unit.
 */
package app.billing.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.lorvarix.comics.R;

import analytics.AnalyticsEvents;
import app.billing.coin.BillingCoinInfoDialog;
import app.listitem.ButtonTitleItem;
import app.screen.CoinChargeKey;
import app.tracking.events.ProductEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoinInfoDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConstraintLayout layout;
   public final BillingCoinInfoFragment host;

   public CoinInfoDialogAction(ConstraintLayout layout, BillingCoinInfoFragment host, Continuation completion) {
      super(2, completion);
      this.layout = layout;
      this.host = host;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CoinInfoDialogAction(this.layout, this.host, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoinInfoDialogAction action = (CoinInfoDialogAction) create((Unit) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.throwOnFailure(result);
      if (this.layout.getContext() != null) {
         BillingCoinInfoFragment host = this.host;
         host.analytics.getClass();
         // The click is logged before the state check, so it is recorded even when the dialog is
         // not shown.
         AnalyticsEvents.trackProduct(CoinChargeKey.INSTANCE, ProductEvent.Click, new ButtonTitleItem("코인안내"), null, null, 48);
         DialogFragment fragment = new BillingCoinInfoDialog();
         // Style 2 is DialogFragment.STYLE_NO_FRAME, drawn with the Material3 dialog theme at a dialog's usual minimum width.
         fragment.setStyle(2, R.style.Material3_Dialog_MinWidth);
         // Once the host's state is saved, the dialog is skipped rather than queued; the tag lets
         // the dialog be found later through findFragmentByTag.
         if (!host.getChildFragmentManager().isStateSaved()) {
            host.getChildFragmentManager().beginTransaction().add(fragment, "BillingCoinInfoDialog")
                  .commitAllowingStateLoss();
         }
      }
      return Unit.INSTANCE;
   }
}
