package app.push;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.text.NumberFormat;

import app.flow.FlowThrottle;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

/**
 * Statics that R8 merged under this name: Dagger's provision checks, the coroutine result check,
 * the Rx plugin hooks, click-flow throttling and a few binding helpers.
 */
public final class Preconditions {
    private Preconditions() {
    }

    // ---- provision checks ----

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /** The logging interceptor (level NONE) that the app component's OkHttp client adds. */
    public static final Factory<Object> defaultValue = new app.database.migration.MiscProvider(0);

    // ---- coroutine results ----

    /** Rethrows the exception of a failed Result handed to invokeSuspend. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // ---- Rx plugin hooks ----

    public static volatile BiFunction onCompletableSubscribe;

    public static volatile BiFunction onMaybeSubscribe;

    @SuppressWarnings("unchecked")
    public static Object apply(BiFunction hook, Object source, Object observer) {
        try {
            return hook.apply(source, observer);
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    public static void reportError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static <T> Observable<T> fromPublisher(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> io.reactivex.Single<T> fromPublisher(io.reactivex.Single<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    // ---- click flows: a tap acts once within the throttle window ----

    public static <T> Flow<T> toSolvaLio(Flow<? extends T> clicks) {
        return FlowThrottle.throttleFirst(clicks);
    }

    public static <T> Flow<T> asSolvaLio(Flow<? extends T> clicks) {
        return FlowThrottle.throttleFirst(clicks);
    }

    public static <T> Flow<T> throttleClicks(Flow<? extends T> clicks) {
        return FlowThrottle.throttleFirst(clicks);
    }

    public static <T> Flow<T> nonNullFlow(Flow<? extends T> clicks) {
        return FlowThrottle.throttleFirst(clicks);
    }

    public static <T> Flow<T> throttleFirst(Flow<? extends T> clicks, long windowMillis) {
        return FlowThrottle.throttleFirst(clicks, windowMillis);
    }

    // ---- binding helpers ----

    /** Shows an amount with grouping separators. */
    public static void setAmountText(TextView view, int amount) {
        view.setText(NumberFormat.getInstance().format((long) amount));
    }

    public static Drawable resolvePlaceholder(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Lets a data binding on the fragment's view observe live data for the view's lifetime. */
    public static void setupBinding(Fragment fragment, View view) {
        ViewDataBinding binding = DataBindingUtil.findBinding(view);
        if (binding != null) {
            binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        }
    }

    public static <T> Class<T> getJavaClass(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
