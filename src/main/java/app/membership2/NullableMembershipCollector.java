/*
 * Collects possibly-null memberships for one fixed product id and action: every emission posts
 * Success to messageSource, and only a non-null membership also posts a Triple of id, membership
 * and action to dialogSource.
 */
package app.membership2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Triple;
import kotlin.Unit;
import membership.status.SubscriptionAction;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;

public final class NullableMembershipCollector implements FlowCollector {
   
   public NullableMembershipCollector(MembershipViewModel viewModel, int productId, SubscriptionAction action) {
      this.viewModel = viewModel;
      this.productId = productId;
      this.action = action;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Membership membership = (Membership)value;
      MembershipViewModel viewModel = this.viewModel;
      viewModel.messageSource.postValue(CoroutineState.Success.INSTANCE);
      // A null emission therefore ends with Success alone and nothing on dialogSource; for
      // productId 3 and a membership m, the Triple is (3, m, action).
      if (membership != null) {
         viewModel.dialogSource.postValue(new Triple(new Integer(this.productId), membership, this.action));
      }
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;
   public final int productId;
   public final SubscriptionAction action;
}
