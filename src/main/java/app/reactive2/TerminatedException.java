/*
 * Sentinel throwable with a fixed message; fillInStackTrace returns immediately, recording no
 * stack trace.
 */
package app.reactive2;

public final class TerminatedException extends Throwable {
    public TerminatedException() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
