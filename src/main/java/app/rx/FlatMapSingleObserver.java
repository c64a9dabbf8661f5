/*
 * Lets a Single's success value switch the stream over to an Observable. The same instance first
 * subscribes to the Single. After onSuccess maps the value, it subscribes to the resulting
 * ObservableSource, so onSubscribe replaces the held Disposable each time and dispose cancels
 * whichever upstream is current. onNext, onError and onComplete pass straight through to
 * downstream.
 */
package app.rx;

import app.push.Preconditions;

import app.ranking5.RankingBindings;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * Takes one success value, maps it to a ObservableSource, then relays that publisher's events downstream.
 * The AtomicReference holds the current upstream Disposable.
 */
public final class FlatMapSingleObserver extends AtomicReference implements Observer, SingleObserver, Disposable {
    public final Observer downstream;
    public final Function mapper;

    public FlatMapSingleObserver(Observer downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // DisposableHelper.set swaps in the new upstream; if this observer is already disposed,
        // the incoming disposable is disposed instead.
        DisposableHelper.set(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        ObservableSource publisher;
        try {
            Object mapped = this.mapper.apply(obj);
            RankingBindings.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            publisher = (ObservableSource) mapped;
        } catch (Throwable error) {
            // Errors that pass throwIfFatal end the stream through downstream.onError, and no
            // publisher is subscribed.
            Preconditions.throwIfFatal(error);
            this.downstream.onError(error);
            return;
        }
        publisher.subscribe(this);
    }
}
