/*
 * The kind decides how the held action is run and how it is printed. Kind 1 prints the disposed
 * state and the action; other kinds use AtomicReference's text of the held value.
 */
package rx.disposables;

public final class RunnableDisposable extends ReferenceDisposable {
    public final int kind;

    public RunnableDisposable(Object value, int kind) {
        super(value);
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
            default:
                return super.toString();
        }
    }
}
