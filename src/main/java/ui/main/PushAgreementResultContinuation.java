/*
 * Coroutine body that reacts to a push-agreement result on behalf of MainViewModel. A success
 * posts a PushAgreementEvent, carrying the agreement and a BannerActionLambda with code 3, to
 * mainUiActionState. A failure runs onTabSelected, and any other result does nothing.
 */
package ui.main;

import kotlin.Unit;
import com.lorvarix.api.common.model.PushAgreement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.zaldaro.collect.PushAgreementFailure;
import app.zaldaro.collect.PushAgreementResult;
import app.zaldaro.collect.PushAgreementSuccess;
import kotlin.ResultKt;

public final class PushAgreementResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushAgreementResult $result;
    public final MainViewModel this$0;

    public PushAgreementResultContinuation(PushAgreementResult pushAgreementResult, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$result = pushAgreementResult;
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PushAgreementResultContinuation(this.$result, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance is made per call; the return value of invokeSuspend is discarded and
        // Unit is returned in its place.
        PushAgreementResultContinuation continuation = (PushAgreementResultContinuation) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        // Rethrows if the coroutine was resumed with a failure, before the stored result is
        // inspected.
        ResultKt.throwOnFailure(result);
        PushAgreementResult pushAgreementResult = this.$result;
        boolean success = pushAgreementResult instanceof PushAgreementSuccess;
        MainViewModel mainViewModel = this.this$0;
        if (success) {
            // The success branch only posts the event; onTabSelected is not called on this path.
            mainViewModel.mainUiActionState.postValue(new PushAgreementEvent((PushAgreement) ((PushAgreementSuccess) pushAgreementResult).value, new BannerActionLambda(this.this$0, 3)));
            return Unit.INSTANCE;
        } else if (pushAgreementResult instanceof PushAgreementFailure) {
            mainViewModel.onTabSelected.invoke();
            unit = Unit.INSTANCE;
        } else {
            // Results of neither subtype are ignored.
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
