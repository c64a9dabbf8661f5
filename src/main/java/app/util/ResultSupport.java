package app.util;

import kotlin.ResultKt;

/**
 * The coroutine result check, under the name R8 gave it here.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
