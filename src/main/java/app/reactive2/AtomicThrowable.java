/*
 * Collects errors into one atomic reference that can be closed once. addError combines errors
 * without locks and refuses new ones after terminate has swapped in the shared TERMINATED
 * sentinel.
 */
package app.reactive2;

import app.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {
    public AtomicThrowable() {
    }

    /**
     * Example: adding A, then B, then C stores A, then CompositeException(A, B), then
     * CompositeException(that composite, C). Returns false only when the sentinel is already
     * stored.
     */
    public final boolean addError(Throwable throwable) {
        TerminatedException terminatedException = Sentinels.TERMINATED;
        boolean added = false;
        Throwable combined;
        do {
            Throwable throwable2 = (Throwable) get();
            terminatedException = Sentinels.TERMINATED;
            if (throwable2 == terminatedException) {
                return false;
            }
            if (throwable2 == null) {
                combined = throwable;
            } else {
                combined = new CompositeException(throwable2, throwable);
            }
            // Retries the swap while the reference still holds throwable2; if another thread
            // changed it, the outer loop reads the value again and rebuilds combined.
            do {
                if (compareAndSet(throwable2, combined)) {
                    added = true;
                    break;
                }
            } while (get() == throwable2);
        } while (!added);
        return true;
    }

    /**
     * Returns the collected error, or null if none was added, and leaves the sentinel in place;
     * later calls return the sentinel itself.
     */
    public final Throwable terminate() {
        TerminatedException terminatedException = Sentinels.TERMINATED;
        Throwable current = (Throwable) get();
        terminatedException = Sentinels.TERMINATED;
        if (current != terminatedException) {
            current = (Throwable) getAndSet(terminatedException);
        }
        return current;
    }
}
