/*
 * Observer that gets a disposable on subscribe, then a value, completion or error.
 */
package app.reactive;

import rx.disposables.c_2;

public interface MaybeObserver {

    void onSubscribe(c_2 disposable);

    void onSuccess(Object value);


    void onComplete();

    void onError(Throwable throwable);


}
