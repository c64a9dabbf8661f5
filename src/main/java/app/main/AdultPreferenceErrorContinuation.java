package app.main;

import app.support.AppUtils;

/**
 * Error handler that posts the caught Throwable into the view model's refreshState, which feeds
 * refreshLive and so getBalance.
 */
public final class AdultPreferenceErrorContinuation extends ln.h_2 implements qn.d_2 {
   public Throwable error;
   public final AdultPreferenceViewModel viewModel;

   public AdultPreferenceErrorContinuation(AdultPreferenceViewModel viewModel, jn.e_2 completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object completion) {
      Throwable error = (Throwable) throwable;
      jn.e_2 continuation = (jn.e_2) completion;
      AdultPreferenceErrorContinuation lambda = new AdultPreferenceErrorContinuation(this.viewModel, continuation);
      lambda.error = error;
      fn.q unit = fn.q.a;
      // Runs the body directly on a new instance. Its return value is dropped and fn.q.a is
      // returned instead.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.m0(result);
      AppUtils.postErrorState(this.error, null, this.viewModel.refreshState);
      return fn.q.a;
   }
}
