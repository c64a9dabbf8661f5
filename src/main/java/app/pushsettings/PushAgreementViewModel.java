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

/**
 * State for the push agreement settings. Dispatchers, coroutine context and disposal are all
 * delegated to the injected AppDispatchers.
 */
public final class PushAgreementViewModel extends BaseViewModel implements AppDispatchers {
    public final PushRepository agreementRepository;
    public final MutableLiveData agreementLiveData;
    public final AppDispatchers ioScopeProvider;
    public final UserSessionRepository errorLogger;
    public final MutableLiveData stateLiveData = new MutableLiveData();

    public PushAgreementViewModel(AppDispatchers appDispatchers, PushRepository pushRepository, UserSessionRepository userSessionRepository) {
        this.ioScopeProvider = appDispatchers;
        this.agreementRepository = pushRepository;
        this.errorLogger = userSessionRepository;
        new MutableLiveData();
        // Both names refer to one object, so observers of either field see the same updates.
        this.agreementLiveData = this.stateLiveData;
    }
    /**
     * z is the new daytime value and z2 the night value to keep. LOADING is set before the request
     * is launched on the IO dispatcher.
     */
    public static void requestDaytimeAgreement(PushAgreementViewModel pushAgreementViewModel, boolean z, boolean z2) {
        kotlin.jvm.functions.Function0 agreementState = ModelFactory.Companion.getUnitFactory();
        pushAgreementViewModel.setNetworkState2(LoadState.LOADING);
        Intrinsics.launch(pushAgreementViewModel, pushAgreementViewModel.ioScopeProvider.getIo(), null, new DaytimeAgreementSubmitter(z, z2, pushAgreementViewModel, agreementState), 2);
    }
    /**
     * z is the new value, z2 the kept daytime value and z3 the push flag. Bits in i choose
     * defaults: 4 forces z3 to true, and 8 selects the default error action.
     */
    public static void requestPushAgreement(PushAgreementViewModel pushAgreementViewModel, boolean z, boolean z2, boolean z3, int i) {
        kotlin.jvm.functions.Function0 modelFactory;
        if ((i & 4) != 0) {
            z3 = true;
        }
        if ((i & 8) != 0) {
            modelFactory = ModelFactory.Companion.getUnitFactory();
        } else {
            modelFactory = null;
        }
        Intrinsics.checkNotNullParameter(modelFactory, "errorAction");
        pushAgreementViewModel.setNetworkState2(LoadState.LOADING);
        Intrinsics.launch(pushAgreementViewModel, pushAgreementViewModel.ioScopeProvider.getIo(), null, new NightAgreementSubmitter(z, z2, z3, pushAgreementViewModel, modelFactory), 2);
    }

    @Override
    public final void clearDisposables() {
        // The dispatcher provider is disposed before the base class clears its own disposables.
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
