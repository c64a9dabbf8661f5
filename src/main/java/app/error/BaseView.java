package app.error;

/**
 * A screen that shows and hides a progress indicator while its presenter works.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();
}
