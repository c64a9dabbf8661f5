/*
 * Forwarding statics with no state and no order between calls: each method passes its argument to
 * one library call and returns that call's result unchanged. The private constructor keeps the
 * class from being instantiated.
 */
package mi;

import app.flow.FlowThrottle;
import dagger.internal.Preconditions;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Statics that R8 merged under this name: the coroutine result check, Dagger's provision checks,
 * click throttling and the Rx assembly hook.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Rethrows the exception held by a failed kotlin.Result value; a successful value passes with
     * no effect.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** A tap acts once within the throttle window. */
    public static <T> Flow<T> throttleFirst(Flow<? extends T> clicks) {
        return FlowThrottle.throttleFirst(clicks);
    }

    /**
     * Each onAssembly overload returns the source unchanged unless an Rx assembly hook is
     * installed, in which case it returns what the hook gives back.
     */
    public static <T> Observable<T> onAssembly(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Single<T> onAssembly(Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Flowable<T> onAssembly(Flowable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> Maybe<T> onAssembly(Maybe<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static Completable onAssembly(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
