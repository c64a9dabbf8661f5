/*
 * Kotlin suspend lambda of two parameters that takes an emitted value and, when it is a
 * SubscriptionAction, forwards it with the captured holder, row position and membership to
 * MembershipItemViewHolder.dispatchPurchaseAction. create copies the captured fields into a fresh
 * instance and stores the emitted value in type, and invoke runs that instance at once. Any other
 * value is ignored and the lambda ends with Unit.
 */
package app.membership.purchase;

import com.lorvarix.library.data.core.membership.Membership;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import membership.status.SubscriptionAction;

public final class PurchaseActionSuspendLambdaA extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Written by create before invokeSuspend runs; holds the raw emitted value.
    */
   public Object type;
   public final MembershipItemViewHolder owner;
   public final int position;
   public final MembershipUiModel uiModel;

   public PurchaseActionSuspendLambdaA(MembershipItemViewHolder owner, int position, MembershipUiModel uiModel, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.position = position;
      this.uiModel = uiModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PurchaseActionSuspendLambdaA lambda = new PurchaseActionSuspendLambdaA(this.owner, this.position, this.uiModel, completion);
      lambda.type = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A new instance per call gives each value its own lambda, so this instance's type is never
      // overwritten.
      PurchaseActionSuspendLambdaA lambda = (PurchaseActionSuspendLambdaA) this.create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so its result is dropped and Unit is returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the resumed result is a failure, before any work is done.
      ResultKt.throwOnFailure(result);
      Object value = this.type;
      SubscriptionAction action;
      if (value instanceof SubscriptionAction) {
         action = (SubscriptionAction) value;
      } else {
         action = null;
      }

      // A null or non-action value falls through with no dispatch and no analytics.
      if (action != null) {
         Membership membership = this.uiModel.membership;
         MembershipItemViewHolder.dispatchPurchaseAction(this.owner, action, this.position, membership);
      }

      return Unit.INSTANCE;
   }
}
