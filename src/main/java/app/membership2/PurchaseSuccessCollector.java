/*
 * Collects a Boolean outcome for one purchase: each emission posts Success to messageSource, and a
 * true value also posts a Triple of the product id, the membership and the action to eventSource.
 */
package app.membership2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Triple;
import kotlin.Unit;
import membership.status.SubscriptionAction;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

public final class PurchaseSuccessCollector implements FlowCollector {
   
   public PurchaseSuccessCollector(MembershipViewModel viewModel, int productId, Membership membership, SubscriptionAction action) {
      this.viewModel = viewModel;
      this.productId = productId;
      this.membership = membership;
      this.action = action;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      boolean bool = ((Boolean)value).booleanValue();
      MembershipViewModel viewModel = this.viewModel;
      viewModel.messageSource.postValue(CoroutineState.Success.INSTANCE);
      if (bool) {
         // The membership comes from construction, not from the emitted value; false only ends the
         // loading state, and a null emission fails at the unboxing above with
         // NullPointerException.
         viewModel.eventSource.postValue(new Triple(new Integer(this.productId), this.membership, this.action));
      }
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;
   public final int productId;
   public final Membership membership;
   public final SubscriptionAction action;
}
