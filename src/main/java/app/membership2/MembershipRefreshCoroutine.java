/*
 * Suspend lambda that, when run, asks the view model's payment-methods use case for payment
 * methods, using the auth token from the view model's dispatcher and the flag true, and returns
 * whatever that call gives back.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

public final class MembershipRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public MembershipRefreshCoroutine(MembershipViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MembershipRefreshCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The argument is unboxed, so a null or non-Boolean value throws here; create then ignores
      // it, so it has no effect on the result.
      boolean refreshed = (Boolean)value;
      return ((MembershipRefreshCoroutine)this.create(refreshed, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Preconditions.throwOnFailure(result);
      MembershipViewModel viewModel = this.viewModel;
      return viewModel.paymentMethodsUseCase.getPaymentMethods(viewModel.dispatcher.getAuthToken(), true);
   }
   
   public final MembershipViewModel viewModel;
}
