/*
 * Contract for a resource that can be released and asked whether it has been released.
 */
package rx.disposables;

public interface Disposable {
    boolean isDisposed();
    void dispose();
}
