package core;

import dagger.internal.Preconditions;
import kotlin.ResultKt;

/**
 * Statics that R8 merged under this name: the coroutine result check and the @Provides null check.
 */
public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
