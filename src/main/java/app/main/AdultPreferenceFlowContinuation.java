/*
 * Two-argument suspend lambda that takes a Boolean adult flag and forwards it to the view model's
 * SyncUserAdultPreference. create copies the flag into a new instance, and invoke unboxes it,
 * creates that instance and runs its body directly.
 */
package app.main;

public final class AdultPreferenceFlowContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public boolean adultValue;
   public final AdultPreferenceViewModel viewModel;

   public AdultPreferenceFlowContinuation(AdultPreferenceViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      AdultPreferenceFlowContinuation continuation = new AdultPreferenceFlowContinuation(this.viewModel, completion);
      // The cast unboxes a Boolean, so a null value throws NullPointerException here.
      continuation.adultValue = (Boolean) value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      boolean adult = (Boolean) value;
      // Unlike the error continuation, this returns whatever invokeSuspend returns, which is the
      // sync call's result.
      return ((AdultPreferenceFlowContinuation)this.create(Boolean.valueOf(adult), (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      mi.a_2.throwOnFailure(result);
      // adultValue was set in create, so this sends the flag passed to invoke.
      return this.viewModel.syncAdultPreference.syncUserAdultPreference(this.adultValue);
   }
}
