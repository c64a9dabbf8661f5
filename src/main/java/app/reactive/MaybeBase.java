/*
 * Base for maybe sources, built on the same subscribe pattern as CompletableBase but with a
 * narrower try. The hook and the null check run before the try, so their failures propagate as
 * thrown. Only throwables from subscribeActual other than NullPointerException are reported and
 * wrapped in a NullPointerException with the message "subscribeActual failed".
 * Preconditions.onError is not called here.
 */
package app.reactive;

import app.push.Preconditions;

import app.ranking5.RankingBindings;

import km.b;

public abstract class MaybeBase implements MaybeSource {

    public final void subscribe(MaybeObserver inputObserver) {
        // a registered subscribe hook may replace the observer
        b onSubscribeHook = Preconditions.onMaybeSubscribe;
        if (onSubscribeHook != null) {
            inputObserver = (MaybeObserver) Preconditions.apply(onSubscribeHook, this, inputObserver);
        }
        RankingBindings.requireNonNull(inputObserver, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
        // Only subscribeActual is guarded, so the cause of the wrapped exception always comes from
        // the subclass.
        try {
            subscribeActual(inputObserver);
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable th) {
            Preconditions.reportError(th);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(th);
            throw npe;
        }
    }

    public abstract void subscribeActual(MaybeObserver maybeObserver);

}
