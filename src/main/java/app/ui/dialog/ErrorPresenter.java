package app.ui.dialog;

import android.app.Activity;
import callback.MessageCallback;

/**
 * Shows str on an activity; an implementation may ignore cancellable and callback.
 */
public interface ErrorPresenter {
    void showMessage(Activity activity, String str, boolean cancellable, MessageCallback callback);
}
