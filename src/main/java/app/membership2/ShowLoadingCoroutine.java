/*
 * Suspend lambda that marks the start of a load by posting CoroutineState.Start to the view
 * model's messageSource. Its shape, a FlowCollector plus a continuation, is the one
 * kotlinx.coroutines uses for a flow's onStart action.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public ShowLoadingCoroutine(MembershipViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowLoadingCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast rejects anything but a FlowCollector with ClassCastException; create ignores the
      // collector, so each call only gets a fresh instance.
      return ((ShowLoadingCoroutine)create((FlowCollector)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Preconditions.throwOnFailure(result);
      this.viewModel.messageSource.postValue(CoroutineState.Start.INSTANCE);
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;
}
