package app.push;

import app.flow.FlowThrottle;
import dagger.internal.Preconditions;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Statics that R8 merged under this name: the coroutine result check, Dagger's provision check
 * and click throttling.
 */
public final class a_2 {
    private a_2() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    /** A tap acts once within the throttle window. */
    public static <T> Flow<T> throttleFirst(Flow<? extends T> clicks) {
        return FlowThrottle.throttleFirst(clicks);
    }
}
