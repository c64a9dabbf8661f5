/*
 * Turns a flow error into an Error state on the view model's messageSource. A
 * SetMembershipRemoteError whose code is RestartMembershipExpired is replaced by a new
 * RestartExpiredError; any other code, and any other throwable, is posted as it is, each wrapped
 * in CoroutineState.Error with a null second argument.
 */
package app.membership2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.push.Preconditions;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.membership.model.SetMembershipRemoteError;

public final class SetMembershipErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   
   public SetMembershipErrorHandler(MembershipViewModel viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      // A fresh handler holds the cause and runs synchronously; the collector is ignored and Unit
      // is returned.
      SetMembershipErrorHandler handler = new SetMembershipErrorHandler(this.viewModel, (Continuation)completion);
      handler.error = (Throwable)cause;
      handler.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState state;
      Preconditions.throwOnFailure(result);
      Throwable error = this.error;
      MutableLiveData data = this.viewModel.messageSource;
      if (error instanceof SetMembershipRemoteError) {
         Throwable cause;
         SetMembershipRemoteError.ErrorCode code = ((SetMembershipRemoteError)error).getCode();
         // Switching on an enum throws NullPointerException if getCode returns null, so such an
         // error would not reach messageSource.
         switch (code) {
            case RestartMembershipExpired:
               cause = new RestartExpiredError();
               break;
            default:
               cause = error;
               break;
         }

         state = new CoroutineState.Error(cause, null);
      } else {
         state = new CoroutineState.Error(error, null);
      }
      
      data.postValue(state);
      return Unit.INSTANCE;
   }
   
   public final MembershipViewModel viewModel;

   public Throwable error;
}
