/*
 * Single-method callback that is handed the Throwable of a failure.
 */
package ui.main;

public interface ErrorHandler {
    void onError(Throwable throwable);
}
