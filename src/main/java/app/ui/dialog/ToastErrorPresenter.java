/*
 * Overrides ErrorDialogPresenter's showMessage to show the text as a short Android toast on the
 * given activity; a null activity throws first.
 */
package app.ui.dialog;

import android.app.Activity;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToastErrorPresenter extends ErrorDialogPresenter {
    @Override
    public void showMessage(Activity activity, String message, boolean cancellable, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
