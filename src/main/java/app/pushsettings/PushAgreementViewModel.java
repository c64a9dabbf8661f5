/*
 * View model for push agreement settings. It starts agreement updates on the IO dispatcher and
 * exposes their outcome through stateLiveData, which agreementLiveData also points to. It acts as
 * its own coroutine scope and dispatcher source by passing every AppDispatchers call to the
 * injected ioScopeProvider, so disposing the view model disposes that provider too.
 */
package app.pushsettings;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.rx.AppDispatchers;
import kotlin.coroutines.CoroutineContext;
import app.di7.Intrinsics;
import app.error.BaseViewModel;
import app.push2.PushRepository;
import app.zaldaro.collect.LoadState;
import app.social2.ModelFactory;

public final class PushAgreementViewModel extends BaseViewModel implements AppDispatchers {
    public final PushRepository agreementRepository;
    public final MutableLiveData agreementLiveData;
    public final AppDispatchers ioScopeProvider;
    public final UserSessionRepository errorLogger;
    /**
     * Receives the pair published by the load-agreement effects. agreementLiveData refers to this
     * same object, so observers of either field see the same values.
     */
    public final MutableLiveData stateLiveData = new MutableLiveData();

    public PushAgreementViewModel(AppDispatchers appDispatchers, PushRepository pushRepository, UserSessionRepository userSessionRepository) {
        this.ioScopeProvider = appDispatchers;
        this.agreementRepository = pushRepository;
        this.errorLogger = userSessionRepository;
        new MutableLiveData();
        this.agreementLiveData = this.stateLiveData;
    }
    /**
     * daytimeOn is the new daytime value and nightOn the night value to keep. LOADING is set
     * before the request is launched on the IO dispatcher.
     */
    public static void requestDaytimeAgreement(PushAgreementViewModel pushAgreementViewModel, boolean daytimeOn, boolean nightOn) {
        // Daytime requests take no mask and always use the default error action from ModelFactory.
        kotlin.jvm.functions.Function0 errorAction = ModelFactory.Companion.getUnitFactory();
        pushAgreementViewModel.setNetworkState2(LoadState.LOADING);
        // The view model itself is the scope, so its coroutine context comes from ioScopeProvider.
        // The submitter gets both flags, the view model and the error action.
        Intrinsics.launch(pushAgreementViewModel, pushAgreementViewModel.ioScopeProvider.getIo(), null, new DaytimeAgreementSubmitter(daytimeOn, nightOn, pushAgreementViewModel, errorAction), 2);
    }
    /**
     * nightOn is the new value, daytimeOn the kept daytime value and pushOn the push flag. Bits in
     * defaultMask choose defaults: 4 forces pushOn to true, and 8 selects the default error action.
     */
    public static void requestPushAgreement(PushAgreementViewModel pushAgreementViewModel, boolean nightOn, boolean daytimeOn, boolean pushOn, int defaultMask) {
        kotlin.jvm.functions.Function0 errorAction;
        // With defaultMask 12 both branches apply. With 8, only the error action is defaulted and
        // the caller's pushOn stays.
        if ((defaultMask & 4) != 0) {
            pushOn = true;
        }
        if ((defaultMask & 8) != 0) {
            errorAction = ModelFactory.Companion.getUnitFactory();
        } else {
            errorAction = null;
        }
        Intrinsics.checkNotNullParameter(errorAction, "errorAction");
        pushAgreementViewModel.setNetworkState2(LoadState.LOADING);
        Intrinsics.launch(pushAgreementViewModel, pushAgreementViewModel.ioScopeProvider.getIo(), null, new NightAgreementSubmitter(nightOn, daytimeOn, pushOn, pushAgreementViewModel, errorAction), 2);
    }

    @Override
    public final void clearDisposables() {
        // Disposes ioScopeProvider before the BaseViewModel version runs.
        dispose2();
        super.clearDisposables();
    }

    @Override
    public final void dispose2() {
        this.ioScopeProvider.dispose2();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.ioScopeProvider.getCoroutineContext();
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return this.ioScopeProvider.getIo();
    }

    @Override
    public final CoroutineDispatcher getMain() {
        return this.ioScopeProvider.getMain();
    }
}
