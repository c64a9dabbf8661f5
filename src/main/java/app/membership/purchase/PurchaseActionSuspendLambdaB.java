/*
 * Suspend lambda with the same behavior as PurchaseActionSuspendLambdaA. It takes an emitted value
 * and, only when it is a SubscriptionAction, passes it with the captured holder, position and
 * membership to MembershipItemViewHolder.dispatchPurchaseAction. create builds a fresh copy
 * holding the value in type, and invoke runs that copy straight away and returns Unit.
 */
package app.membership.purchase;

import com.lorvarix.library.data.core.membership.Membership;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import membership.status.SubscriptionAction;

public final class PurchaseActionSuspendLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled in by create; read once in invokeSuspend.
    */
   public Object type;
   public final MembershipItemViewHolder owner;
   public final int position;
   public final MembershipUiModel uiModel;

   public PurchaseActionSuspendLambdaB(MembershipItemViewHolder owner, int position, MembershipUiModel uiModel, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.position = position;
      this.uiModel = uiModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PurchaseActionSuspendLambdaB lambda = new PurchaseActionSuspendLambdaB(this.owner, this.position, this.uiModel, completion);
      lambda.type = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each emitted value gets its own instance, so concurrent values do not share the type
      // field.
      PurchaseActionSuspendLambdaB lambda = (PurchaseActionSuspendLambdaB) this.create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Nothing here suspends, so invokeSuspend finishes before Unit is returned.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stops with the failure's exception if the lambda was resumed with one.
      ResultKt.throwOnFailure(result);
      Object value = this.type;
      SubscriptionAction action;
      if (value instanceof SubscriptionAction) {
         action = (SubscriptionAction) value;
      } else {
         action = null;
      }

      // Values of other types, or null, produce no call to the view model.
      if (action != null) {
         Membership membership = this.uiModel.membership;
         MembershipItemViewHolder.dispatchPurchaseAction(this.owner, action, this.position, membership);
      }

      return Unit.INSTANCE;
   }
}
