package app.error;

/**
 * A screen that shows and hides its loading state.
 */
public interface ErrorAware {
    void showLoading();

    void hideLoading();
}
