/*
 * Coroutine body that decides, from a fetched PushAgreement and the session locale, whether the
 * push consent that locale requires is still missing. When it is missing, the agreement is
 * returned wrapped in PushAgreementSuccess; when consent is already present, a
 * PushAgreementFailure carrying a general error is returned. The stored result and the view model
 * are captured at construction, and create copies them into each fresh instance.
 */
package ui.main;

import kotlin.Unit;
import com.lorvarix.api.common.model.PushAgreement;
import com.lorvarix.library.core.LorvarixLocaleType;
import kotlin.coroutines.Continuation;
import app.ui.dialog.GeneralErrorDetail;
import app.ui.dialog.LorvarixGeneralError;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.zaldaro.collect.PushAgreementFailure;
import app.zaldaro.collect.PushAgreementResult;
import app.zaldaro.collect.PushAgreementSuccess;
import kotlin.ResultKt;

public final class PushAgreementCheckContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PushAgreementResult $result;
    public final MainViewModel this$0;

    public PushAgreementCheckContinuation(PushAgreementResult pushAgreementResult, MainViewModel mainViewModel, Continuation continuation) {
        super(1, continuation);
        this.$result = pushAgreementResult;
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PushAgreementCheckContinuation(this.$result, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation builds a new instance via create and runs it with Unit as the resumed
        // value.
        return ((PushAgreementCheckContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PushAgreementResult pushAgreementResult;
        ResultKt.throwOnFailure(obj);
        // Precondition: $result must be a PushAgreementSuccess, or this cast throws
        // ClassCastException.
        PushAgreement pushAgreement = (PushAgreement) ((PushAgreementSuccess) this.$result).value;
        MainViewModel mainViewModel = this.this$0;
        LorvarixLocaleType localeType = mainViewModel.session.getLocaleType();
        // 1 when the consent required for the locale is still missing, 0 otherwise
        int consentMissing;
        switch (localeType) {
            case KOREA:
                // Korea: consent counts as missing only when night push is not agreed and the
                // stored push-registered flag, which defaults to false, is also unset; for example
                // nightAgreed false with the flag false gives 1.
                if (!pushAgreement.getNightAgreed()) {
                    if (!mainViewModel.preferences.getBoolean("lorvarix_push_registered", false)) {
                        consentMissing = 1;
                        break;
                    }
                }
                consentMissing = 0;
                break;
            case JAPAN:
            case US:
                // Japan and US: consent counts as missing only when neither daytime nor general
                // push is agreed; either one agreed gives 0.
                if (!pushAgreement.getDaytimeAgreed() && !pushAgreement.getPushAgreed()) {
                    consentMissing = 1;
                    break;
                }
                consentMissing = 0;
                break;
            // Any other locale throws NoWhenBranchMatchedException instead of guessing.
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (consentMissing == 1) {
            pushAgreementResult = new PushAgreementSuccess(pushAgreement);
        } else {
            // Only 0 or 1 is assigned above, so this throw is never reached.
            if (consentMissing != 0) {
                throw new NoWhenBranchMatchedException();
            }
            pushAgreementResult = new PushAgreementFailure(new LorvarixGeneralError(GeneralErrorDetail.GENERAL_ERROR));
        }
        return pushAgreementResult;
    }
}
