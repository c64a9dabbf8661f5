/*
 * Dialog button handler that finishes the host activity unless its message id equals
 * R.string.common_process_error.
 */
package gender;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.R;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity context;
    /**
     * String resource id supplied by the creator; only its equality with common_process_error
     * matters here.
     */
    public final int messageId;

    public ErrorDialogClickListener(int i, FragmentActivity fragmentActivity) {
        this.messageId = i;
        this.context = fragmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int messageId = this.messageId;
        Activity activity = this.context;
        // The screen stays open only for the generic process error.
        if (messageId != R.string.common_process_error) {
            activity.finish();
        }
    }
}
