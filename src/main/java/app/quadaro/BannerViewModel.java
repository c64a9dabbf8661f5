package app.quadaro;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserSessionRepository;
import app.billing3.CallbackWrapper;
import app.common.CommonUtils;
import disposal.DisposableBag;
import app.error.BaseViewModel;
import operators.EventOperator;
import plugins.Plugins;
import app.store.purchase.PurchaseRequest2;
import reactive.Stream;
import scheduling.SchedulerPool;
import subscription.ReactiveResult;
import util.Rx;

/**
 * Loads promotion banners and publishes them through the banners LiveData.
 */
public final class BannerViewModel extends BaseViewModel {
    public final UserSessionRepository bannerRepository;
    public final PurchaseRequest2 handler;
    public final MutableLiveData mutableBanners;
    public final MutableLiveData banners;

    public BannerViewModel(UserSessionRepository bannerRepository, PurchaseRequest2 handler) {
        this.bannerRepository = bannerRepository;
        this.handler = handler;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        // Both fields hold the same instance, so a value set on mutableBanners is what observers
        // of banners see.
        this.mutableBanners = mutableLiveData;
        this.banners = mutableLiveData;
    }

    public final void getBanners() {
        // The repository work runs on the IO pool, and the hooks run in the order given:
        // subscribe, success, peek, the event operator, then error.
        Stream loaded = Rx.applySchedulers(Stream.from(this.bannerRepository).subscribeOn(SchedulerPool.io()).doOnSubscribe(new CallbackWrapper(22, new ErrorReporter(this))).doOnSuccess(new CallbackWrapper(23, new QuadaRoLoader(this, 0))));
        QuadaRoLoader quadaRoLoader = new QuadaRoLoader(this, 1);
        Stream peeked = loaded.peek(new CallbackWrapper(12, quadaRoLoader));
        Stream assembled = Plugins.onAssembly(new EventOperator(peeked, new CallbackWrapper(13, new QuadaRoLoader(this, 2)), 2));
        Stream observed = assembled.doOnError(new CallbackWrapper(14, new QuadaRoLoader(this, 3)));
        SetErrorReference setErrorReference = new SetErrorReference(this);
        ReactiveResult result = CommonUtils.combineTypes(observed, setErrorReference, new QuadaRoLoader(this, 4));
        ((DisposableBag) this.disposables.getValue()).add(result);
    }
}
