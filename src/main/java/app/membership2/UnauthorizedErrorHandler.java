/*
 * Branches on the kind of flow error: an HttpError.Unauthorized goes through
 * AppUtils.postErrorState to purchaseStateSource, while any other error posts an empty list to
 * stateSource and calls requestPurchase(null, false) on the view model.
 */
package app.membership2;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.push.Preconditions;
import kotlin.Unit;
import app.support.AppUtils;

import com.lorvarix.library.data.remote.response.error.HttpError;

public final class UnauthorizedErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   
   public UnauthorizedErrorHandler(MembershipViewModel viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      // A new handler holds the cause and runs synchronously; the collector is ignored and Unit is
      // always returned.
      UnauthorizedErrorHandler handler = new UnauthorizedErrorHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)cause;
      handler.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Preconditions.throwOnFailure(result);
      Throwable error = this.error;
      if (error instanceof HttpError.Unauthorized) {
         AppUtils.postErrorState(error, null, this.viewModel.purchaseStateSource);
      } else {
         // A null error fails the instanceof test and also takes this branch.
         this.viewModel.stateSource.postValue(EmptyList.INSTANCE);
         this.viewModel.requestPurchase(null, false);
      }
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;

   public Throwable error;
}
