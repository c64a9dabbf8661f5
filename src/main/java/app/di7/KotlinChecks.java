package app.di7;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Statics that R8 merged under this name: null checks and the Rx scheduling of requests.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Delivers the result on the main thread. */
    public static <T> Single<T> observeOnMain(Single<T> single) {
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the request on the io scheduler and delivers it on the main thread. */
    public static <T> Single<T> withSchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> fromCallable(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
