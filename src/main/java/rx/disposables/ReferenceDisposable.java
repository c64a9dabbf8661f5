/*
 * Holds an action in an AtomicReference and treats a null reference as disposed, so dispose runs
 * the action at most once even under concurrent calls.
 */
package rx.disposables;

import functions.ThrowingRunnable;

import java.util.concurrent.atomic.AtomicReference;

import util.ExceptionWrapper;

public abstract class ReferenceDisposable extends AtomicReference implements Disposable {

    public ReferenceDisposable(Object value) {
        super(value);
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() == null) {
            return;
        }
        // getAndSet lets only one caller receive the non-null action. The earlier get check just
        // skips the write when the action is already gone.
        Object value = getAndSet(null);
        if (value != null) {
            // Requires this to be a RunnableDisposable. Kind 0 runs a ThrowingRunnable and
            // rethrows its failure through ExceptionWrapper.wrap; any other kind runs a plain
            // Runnable.
            switch (((RunnableDisposable) this).kind) {
                case 0:
                    ThrowingRunnable action = (ThrowingRunnable) value;
                    try {
                        action.run();
                    } catch (Throwable e) {
                        throw ExceptionWrapper.wrap(e);
                    }
                    break;
                default:
                    ((Runnable) value).run();
                    break;
            }
        }
    }
}
