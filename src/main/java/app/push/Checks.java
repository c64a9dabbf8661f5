package app.push;

import dagger.internal.Preconditions;
import kotlin.ResultKt;

/**
 * Statics that R8 merged under this name: the provision null check and the coroutine result check.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
