/*
 * Loads banners through one Rx Single. The repository is wrapped and moved to the IO scheduler,
 * mapped through a step built on ErrorReporter, flat-mapped into the request from QuadaRoLoader
 * index 0, and observed on the main thread. Subscribe, success and error hooks are stacked on top
 * before CommonUtils.combineTypes subscribes. The resulting Disposable goes into the inherited
 * composite, so each call to loadBanners adds another live subscription.
 */
package app.quadaro;

import androidx.lifecycle.MutableLiveData;

import app.auth.UserSessionRepository;
import app.billing3.CallbackWrapper;
import app.common.CommonUtils;
import io.reactivex.disposables.CompositeDisposable;
import app.error.BaseViewModel;
import app.di7.KotlinChecks;
import app.store.purchase.PurchaseRequest2;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

public final class BannerViewModel extends BaseViewModel {
    public final UserSessionRepository bannerRepository;
    public final PurchaseRequest2 handler;
    public final MutableLiveData mutableBanners;
    public final MutableLiveData<kotlin.Pair<?, ?>> banners;

    /**
     * Errors reported apart from the load: the load itself reports through errorData (setError),
     * and nothing posts here yet.
     */
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public BannerViewModel(UserSessionRepository bannerRepository, PurchaseRequest2 handler) {
        this.bannerRepository = bannerRepository;
        this.handler = handler;
        // One instance backs both mutableBanners and banners, so anything set through the first is
        // what observers of the second receive.
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this.mutableBanners = mutableLiveData;
        this.banners = mutableLiveData;
    }

    public final void loadBanners() {
        // The repository work runs on the IO pool, and the hooks run in the order given:
        // guest check, banner requests, then loading, success and error states.
        Single loaded = KotlinChecks.observeOnMain(Single.just(this.bannerRepository).subscribeOn(Schedulers.io()).map(new CallbackWrapper(22, (kotlin.jvm.functions.Function1) new ErrorReporter(this))).flatMap((io.reactivex.functions.Function) new CallbackWrapper(23, new QuadaRoLoader(this, 0))));
        QuadaRoLoader quadaRoLoader = new QuadaRoLoader(this, 1);
        Single peeked = loaded.doOnSubscribe(new CallbackWrapper(12, quadaRoLoader));
        final io.reactivex.functions.BiConsumer onEvent = new CallbackWrapper(13, new QuadaRoLoader(this, 2));
        // Only successful emissions reach the QuadaRoLoader index 2 handler; a failure skips it
        // and is seen only by the doOnError step below.
        Single assembled = peeked.doOnEvent((value, error) -> {
            if (error == null) {
                onEvent.accept(value, error);
            }
        });
        Single observed = assembled.doOnError(new CallbackWrapper(14, new QuadaRoLoader(this, 3)));
        SetErrorReference setErrorReference = new SetErrorReference(this);
        // Subscription starts here and not in the lines above; until this call the chain has done
        // no work.
        Disposable result = CommonUtils.combineTypes(observed, setErrorReference, (Function1) new QuadaRoLoader(this, 4));
        ((CompositeDisposable) this.disposables.getValue()).add(result);
    }
}
