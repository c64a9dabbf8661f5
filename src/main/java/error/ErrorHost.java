package error;

/**
 * A screen that shows and hides its loading state.
 */
public interface ErrorHost {
    void showLoading();

    void hideLoading();
}
