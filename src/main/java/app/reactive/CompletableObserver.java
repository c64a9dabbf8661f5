/*
 * Receives a disposable on subscribe, then either completion or an error.
 */
package app.reactive;

import rx.disposables.c_2;

public interface CompletableObserver {
    void onComplete();
    void onError(Throwable throwable);

    void onSubscribe(c_2 disposable);
}
