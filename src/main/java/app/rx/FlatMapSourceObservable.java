/*
 * An Observable whose subscribe behaviour is picked by mode. Mode 0 treats value as a SingleSource
 * and uses FlatMapSingleObserver to switch from its success value to the mapped ObservableSource.
 * Any other mode applies mapper to value at subscribe time. When the result is a Callable, it is
 * run at once: its one value is emitted, a null result completes the stream, and a thrown error is
 * signalled. Otherwise the observer subscribes directly to the result.
 */
package app.rx;

import app.push.Preconditions;

import app.ranking5.RankingBindings;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import app.reactive.ReactiveMarker;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

import java.util.concurrent.Callable;

public final class FlatMapSourceObservable extends Observable {
    /**
     * 0 selects the Single-to-Observable path, and every other number selects the mapped-source
     * path.
     */
    public final int mode;
    public final Object value;
    public final Function mapper;

    public FlatMapSourceObservable(Object obj, Function mapper, int mode) {
        this.mode = mode;
        this.value = obj;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        int mode = this.mode;
        Object obj = this.value;
        Function mapper = this.mapper;
        switch (mode) {
            case 0:
                FlatMapSingleObserver flatMapSingleObserver = new FlatMapSingleObserver(observer, mapper);
                // The observer gets the disposable before the source is subscribed, so it can
                // cancel at any point. In mode 0 the value must be a SingleSource, or the cast
                // fails.
                observer.onSubscribe(flatMapSingleObserver);
                ((SingleSource) ((ReactiveMarker) obj)).subscribe(flatMapSingleObserver);
                return;
            default:
                ObservableSource publisher;
                try {
                    Object mapped = mapper.apply(obj);
                    RankingBindings.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                    publisher = (ObservableSource) mapped;
                } catch (Throwable error) {
                    // onSubscribe must come before onError so that the observer still sees the
                    // required call order when mapping fails.
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(error);
                    return;
                }
                if (publisher instanceof Callable) {
                    Object scalar;
                    try {
                        scalar = ((Callable) publisher).call();
                    } catch (Throwable callError) {
                        Preconditions.throwIfFatal(callError);
                        observer.onSubscribe(EmptyDisposable.INSTANCE);
                        observer.onError(callError);
                        return;
                    }
                    // A null from call is read as an empty source, so the observer completes
                    // without any onNext.
                    if (scalar == null) {
                        observer.onSubscribe(EmptyDisposable.INSTANCE);
                        observer.onComplete();
                        return;
                    }
                    // ScalarDisposable emits the scalar and completes when run, unless the
                    // observer disposed it first.
                    ScalarDisposable scalarDisposable = new ScalarDisposable(observer, scalar);
                    observer.onSubscribe(scalarDisposable);
                    scalarDisposable.run();
                    return;
                }
                publisher.subscribe(observer);
                return;
        }
    }
}
