/*
 * Three-argument suspend lambda that reports an error for AdultPreferenceViewModel. invoke builds
 * a fresh instance holding the throwable, ignores the first argument, and runs the body at once.
 * The body posts the error into the view model's refreshState, which observers see through
 * refreshLive.
 */
package app.main;

import app.support.AppUtils;

public final class AdultPreferenceErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final AdultPreferenceViewModel viewModel;

   public AdultPreferenceErrorContinuation(AdultPreferenceViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      Throwable error = (Throwable) throwable;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      // A fresh instance per call keeps each throwable in its own error field instead of
      // overwriting a shared one.
      AdultPreferenceErrorContinuation lambda = new AdultPreferenceErrorContinuation(this.viewModel, continuation);
      lambda.error = error;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // Runs the body directly on a new instance. Its return value is dropped and kotlin.Unit.INSTANCE is
      // returned instead.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.throwOnFailure(result);
      // The null middle argument and refreshState are passed unchanged to AppUtils.postErrorState.
      AppUtils.postErrorState(this.error, null, this.viewModel.refreshState);
      return kotlin.Unit.INSTANCE;
   }
}
