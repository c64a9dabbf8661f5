package guards;

import dagger.internal.Preconditions;
import io.reactivex.exceptions.Exceptions;

/**
 * Statics that R8 merged under this name: the null check on a value a component hands out, and the
 * rethrow of fatal errors before a caught error is collected.
 */
public final class Guards {

    private Guards() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static void onError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
