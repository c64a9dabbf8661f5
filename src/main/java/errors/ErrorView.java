package errors;

/**
 * A screen that shows and hides its loading state.
 */
public interface ErrorView {
    void showLoading();

    void hideLoading();
}
