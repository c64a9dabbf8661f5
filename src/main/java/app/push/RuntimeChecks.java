package app.push;

import dagger.internal.Preconditions;
import kotlin.ResultKt;

/**
 * Statics that R8 merged under this name: the coroutine result check and the provision null check.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T requireProvided(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
