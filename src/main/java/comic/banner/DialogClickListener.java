/*
 * A single click listener class serves a BribeTixReminderDialog, with its behaviour chosen by the
 * action code fixed at construction.
 */
package comic.banner;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.di7.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final BribeTixReminderDialog dialog;

    public DialogClickListener(BribeTixReminderDialog bribeTixReminderDialog, int action) {
        this.action = action;
        this.dialog = bribeTixReminderDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BribeTixReminderDialog dialog = this.dialog;
        // Action 0 runs the callback before dismissing; any other action only dismisses
        switch (action) {
            case 0:
                int i2 = BribeTixReminderDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // detachCallback may be null; in that case the dialog is only dismissed.
                Function0 function0 = dialog.detachCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss();
                return;
            default:
                int i3 = BribeTixReminderDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
