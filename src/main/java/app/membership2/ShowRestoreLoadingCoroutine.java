/*
 * Suspend lambda that posts CoroutineState.Start to the view model's messageSource each time it
 * runs and returns Unit at once.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.Unit;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ShowRestoreLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public ShowRestoreLoadingCoroutine(MembershipViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowRestoreLoadingCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The first argument must be a FlowCollector or the cast throws; it is then ignored, and the
      // new instance runs synchronously on the caller's thread.
      return ((ShowRestoreLoadingCoroutine)create((FlowCollector)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Preconditions.throwOnFailure(result);
      // If another value is posted to messageSource before the main thread runs, LiveData delivers
      // only the later one, so Start can be skipped.
      this.viewModel.messageSource.postValue(CoroutineState.Start.INSTANCE);
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;
}
