/*
 * Handles an error thrown by a flow by passing the throwable, a null second argument and the view
 * model's messageSource to AppUtils.postErrorState.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.push.Preconditions;
import kotlin.Unit;
import app.support.AppUtils;

public final class PurchaseErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   
   public PurchaseErrorHandler(MembershipViewModel viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      // Each call builds a fresh handler holding this cause and runs it at once; the collector
      // argument is ignored and Unit is returned whatever the error.
      PurchaseErrorHandler handler = new PurchaseErrorHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)cause;
      handler.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Preconditions.throwOnFailure(result);
      AppUtils.postErrorState(this.error, null, this.viewModel.messageSource);
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;

   public Throwable error;
}
