/*
 * Handles a choice in a payment-method dialog. The tapped index selects a PaymentMethod from the
 * list given at construction. The fragment then starts a web payment for the stored position,
 * membership and action.
 */
package app.membership.purchase;

import android.content.DialogInterface;

import com.lorvarix.comics.presenter.billing.model.PaymentMethod;
import com.lorvarix.library.data.core.membership.Membership;

import membership.status.SubscriptionAction;

import java.util.List;

public final class PaymentMethodSelectListener implements DialogInterface.OnClickListener {
   public final MembershipSettingsFragment2 fragment;
   public final int position;
   public final List paymentMethods;
   public final Membership membership;
   public final SubscriptionAction type;

   public PaymentMethodSelectListener(MembershipSettingsFragment2 fragment, int position, List paymentMethods, Membership membership, SubscriptionAction type) {
      this.fragment = fragment;
      this.position = position;
      this.paymentMethods = paymentMethods;
      this.membership = membership;
      this.type = type;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // which must be a valid index into paymentMethods, so the list has to follow the dialog's
      // item order; tapping the second item gives 1 and picks the list's second method.
      PaymentMethod method = (PaymentMethod) this.paymentMethods.get(which);
      this.fragment.startWebPayment(this.position, method, this.membership, this.type);
   }
}
