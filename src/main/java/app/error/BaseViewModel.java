/*
 * Shared view-model state for screens: a lazily built CompositeDisposable for Rx subscriptions,
 * and LiveData for a loading flag, a network LoadState and the last error. Observers register with
 * a LifecycleOwner and only receive non-null values; setError also sets the network state to
 * ERROR.
 */
package app.error;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.zaldaro.collect.LoadState;

import app.social2.ModelFactory;


public abstract class BaseViewModel {

    /**
     * The lazy value is cast to CompositeDisposable on use; it is created by the first
     * addDisposable or clearDisposables call.
     */
    public final kotlin.Lazy disposables = li.d_2.lazy(ModelFactory.Companion.getFirstInstanceFactory());

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = (io.reactivex.disposables.CompositeDisposable) this.disposables.getValue();
        li.d_2.checkNotNullParameter(compositeDisposable, "$this$plusAssign");
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes the composite, which also disposes every subscription added so far; RxJava disposes
     * anything added later at once.
     */
    public void clearDisposables() {
        ((io.reactivex.disposables.CompositeDisposable) this.disposables.getValue()).dispose();
    }


    // loading
    public final MutableLiveData loading = new MutableLiveData<>();
    public final void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }
    public final void observeLoading(LifecycleOwner owner, kotlin.jvm.functions.Function1 loadingAction) {
        li.d_2.checkNotNullParameter(owner, "owner");
        // Kind 0 makes LoadingObserver pass each non-null Boolean straight to loadingAction.
        loading.observe(owner, new LoadingObserver(0, loadingAction));
    }

    //network state
    public final MutableLiveData<LoadState> networkState = new
            MutableLiveData<>(LoadState.COMPLETE);
    public final void setNetworkState2(LoadState networkState) {
        li.d_2.checkNotNullParameter(networkState, "networkState");
        this.networkState.setValue(networkState);
    }

    //error
    public final MutableLiveData<Throwable> errorData = new
            MutableLiveData<>();
    public final void setError(Throwable errorData) {
        li.d_2.checkNotNullParameter(errorData, "errorData");

        // Network state is set first, so its observers run before error observers see the new
        // throwable.
        networkState.setValue(LoadState.ERROR);
        this.errorData.setValue(errorData);
    }
    public final void observeError(LifecycleOwner owner, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError) {
        li.d_2.checkNotNullParameter(owner, "owner");

        // A null value never reaches onError.
        errorData.observe(owner, throwable -> {
            if (throwable != null) {
                onError.invoke(throwable);
            }
        });
    }

}
