/*
 * Writes the outcome of a PushAgreementResult into the view model. On success it sets SUCCESS and
 * posts the success value paired with the captured NotificationState to stateLiveData. On failure
 * it sets ERROR, passes the error to setError and calls onError. A result that is neither subtype
 * leaves everything as it was.
 */
package app.pushsettings;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import notification.schedule.NotificationState;
import app.push.Preconditions;
import app.zaldaro.collect.LoadState;
import app.zaldaro.collect.PushAgreementFailure;
import app.zaldaro.collect.PushAgreementResult;
import app.zaldaro.collect.PushAgreementSuccess;
import kotlin.Pair;
import kotlin.Unit;

public final class LoadAgreementResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationState successValue;
    public final Function0 onError;
    public final PushAgreementResult source;
    public final PushAgreementViewModel viewModel;
    public LoadAgreementResultEffect(PushAgreementResult pushAgreementResult, PushAgreementViewModel pushAgreementViewModel, NotificationState notificationState, Function0 onError, Continuation continuation) {
        super(2, continuation);
        this.source = pushAgreementResult;
        this.viewModel = pushAgreementViewModel;
        this.successValue = notificationState;
        this.onError = onError;
    }
    public final Continuation create(Object value, Continuation continuation) {
        // Only the four captured values carry over to the new instance; the scope passed in as
        // value is dropped.
        return new LoadAgreementResultEffect(this.source, this.viewModel, this.successValue, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAgreementResultEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    public final Object invokeSuspend(Object result) {
        Preconditions.checkResult(result);
        PushAgreementResult pushAgreementResult = this.source;
        if (pushAgreementResult instanceof PushAgreementSuccess) {
            this.viewModel.setNetworkState2(LoadState.SUCCESS);
            PushAgreementViewModel pushAgreementViewModel = this.viewModel;
            // setValue on MutableLiveData is only allowed on the main thread, so this body must be
            // dispatched there.
            pushAgreementViewModel.stateLiveData.setValue(new Pair(((PushAgreementSuccess) pushAgreementResult).value, this.successValue));
        } else if (pushAgreementResult instanceof PushAgreementFailure) {
            this.viewModel.setNetworkState2(LoadState.ERROR);
            this.viewModel.setError(((PushAgreementFailure) pushAgreementResult).error);
            // Called last, and only for a failure, after the error has been stored.
            this.onError.invoke();
        }
        return Unit.INSTANCE;
    }
}
