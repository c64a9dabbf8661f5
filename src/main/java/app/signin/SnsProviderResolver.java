/*
 * Coroutine that checks whether a chosen social network may be used in the current locale. It
 * takes the SNS out of a PushAgreementSuccess and reads the locale from the view model's
 * localeProvider. It then wraps the same SNS in a new PushAgreementSuccess when the pair is
 * allowed, or returns a PushAgreementFailure otherwise.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.library.core.LorvarixLocaleType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.zaldaro.collect.PushAgreementFailure;
import app.zaldaro.collect.PushAgreementResult;
import app.zaldaro.collect.PushAgreementSuccess;

public final class SnsProviderResolver extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Must be a PushAgreementSuccess holding an SNS; any other result type fails the cast at run
     * time.
     */
    public final PushAgreementResult request;
    public final SocialAccountViewModel viewModel;

    public SnsProviderResolver(PushAgreementResult pushAgreementResult, SocialAccountViewModel socialAccountViewModel, Continuation continuation) {
        super(1, continuation);
        this.request = pushAgreementResult;
        this.viewModel = socialAccountViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SnsProviderResolver(this.request, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SnsProviderResolver) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        SNS sns = (SNS) ((PushAgreementSuccess) this.request).value;
        LorvarixLocaleType localeType = this.viewModel.localeProvider.getLocaleType();
        PushAgreementResult result;
        // A null locale type throws NullPointerException here, and a locale other than the three
        // below throws NoWhenBranchMatchedException.
        switch (localeType) {
            // KOREA allows Kakao, Naver and Facebook; for example, Google in KOREA yields a
            // failure.
            case KOREA:
                switch (sns) {
                    case Kakao:
                    case Naver:
                    case Facebook:
                        result = new PushAgreementSuccess(sns);
                        break;
                    default:
                        // Every rejection carries an Error with the same message, unsupported
                        // locale, whatever the network.
                        result = new PushAgreementFailure(new Error("unsupported locale"));
                        break;
                }
                break;
            // JAPAN allows Facebook, Line, Yahoo, Google and Twitter but not Kakao or Naver.
            case JAPAN:
                switch (sns) {
                    case Facebook:
                    case Line:
                    case Yahoo:
                    case Google:
                    case Twitter:
                        result = new PushAgreementSuccess(sns);
                        break;
                    default:
                        result = new PushAgreementFailure(new Error("unsupported locale"));
                        break;
                }
                break;
            // US allows Facebook, Google and Twitter; for example, Line in US yields a failure.
            case US:
                switch (sns) {
                    case Facebook:
                    case Google:
                    case Twitter:
                        result = new PushAgreementSuccess(sns);
                        break;
                    default:
                        result = new PushAgreementFailure(new Error("unsupported locale"));
                        break;
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return result;
    }
}
