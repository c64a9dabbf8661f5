package kotlin.jvm.internal;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.lorvarix.comics.R;

/** Window set-up of the app's bottom purchase dialogs. */
public final class FragmentSupport {

    private FragmentSupport() {
    }

    /**
     * Anchors the dialog's window to the bottom of the screen, lifted by margin_12 from the edge,
     * as the other purchase sheets do. A dialog without a window is left as it is.
     */
    public static void prepareView(DialogFragment fragment) {
        if (fragment.getDialog() == null) {
            return;
        }
        Window window = fragment.getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = (int) fragment.getResources().getDimension(R.dimen.margin_12);
        window.setAttributes(attributes);
    }
}
