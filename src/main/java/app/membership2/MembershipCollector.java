/*
 * Collects memberships from a flow for one fixed product id and action, turning each into a
 * Success state on messageSource and a Triple of id, membership and action on dialogSource.
 */
package app.membership2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Triple;
import kotlin.Unit;
import membership.status.SubscriptionAction;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

public final class MembershipCollector implements FlowCollector {
   
   public MembershipCollector(MembershipViewModel viewModel, int productId, SubscriptionAction action) {
      this.viewModel = viewModel;
      this.productId = productId;
      this.action = action;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A null value passes this cast and is posted inside the Triple, while a value of another
      // type throws ClassCastException; emit never suspends.
      Membership membership = (Membership)value;
      MembershipViewModel viewModel = this.viewModel;
      viewModel.messageSource.postValue(CoroutineState.Success.INSTANCE);
      viewModel.dialogSource.postValue(new Triple(new Integer(this.productId), membership, this.action));
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;
   public final int productId;
   public final SubscriptionAction action;
}
