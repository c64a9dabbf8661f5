package app.error;

/**
 * A screen that shows a failure to the user.
 */
public interface ErrorView {
    void showError(Throwable throwable);
}
