/*
 * Base for completable sources. subscribe lets an optional global hook replace the observer,
 * null-checks the result and hands it to subscribeActual, which subclasses implement. A
 * NullPointerException is rethrown unchanged. Any other throwable is passed to reportError and
 * onError, then rethrown as the cause of a new NullPointerException.
 */
package app.reactive;

import app.push.Preconditions;

import app.ranking5.RankingBindings;

import km.b;

public abstract class CompletableBase {

    public final void subscribe(CompletableObserver inputObserver) {
        // Unlike MaybeBase, the try also covers the hook and the null check, so a failing hook is
        // reported and wrapped just like a failure in subscribeActual.
        try {
            // a registered subscribe hook may replace the observer
            b onSubscribeHook = Preconditions.onCompletableSubscribe;
            if (onSubscribeHook != null) {
                inputObserver = (CompletableObserver) Preconditions.apply(onSubscribeHook, this, inputObserver);
            }
            RankingBindings.requireNonNull(inputObserver, "The RxJavaPlugins.onSubscribe hook returned a null CompletableObserver. Please check the handler provided to RxJavaPlugins.setOnCompletableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
            subscribeActual(inputObserver);
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException from anywhere in the block passes through unreported and
            // unwrapped.
            throw nullPointerException;
        } catch (Throwable th) {
            Preconditions.reportError(th);
            Preconditions.onError(th);
            // The original throwable stays reachable through getCause() on the thrown exception.
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(th);
            throw npe;
        }
    }

    public abstract void subscribeActual(CompletableObserver completableObserver);

}
