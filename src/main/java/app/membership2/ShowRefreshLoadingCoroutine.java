/*
 * Suspend lambda that signals a load has begun on the view model's purchaseStateSource, not on
 * messageSource as the other loading lambdas here do.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ShowRefreshLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public ShowRefreshLoadingCoroutine(MembershipViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowRefreshLoadingCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // create drops the FlowCollector argument; a value of any other type fails the cast with
      // ClassCastException before any state is posted.
      return ((ShowRefreshLoadingCoroutine)create((FlowCollector)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Preconditions.throwOnFailure(result);
      // postValue hands the Start state to the main thread, so observers see it only after the
      // current main-thread work ends.
      this.viewModel.purchaseStateSource.postValue(CoroutineState.Start.INSTANCE);
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;
}
