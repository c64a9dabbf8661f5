/*
 * Handles dialog dismissal for MainActivity, holding an action code chosen at construction. Every
 * branch, including unknown codes, calls onDialogFinished, so any dismissal ends the dialog flow
 * the same way whatever the code.
 */
package ui.main;

import android.content.DialogInterface;

import com.lorvarix.ui.main.MainActivity;

import lang.KotlinSupport;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final MainActivity activity;

    public DialogDismissListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        // The cases share one body, so a code only changes behaviour if a branch here is edited.
        switch (i) {
            case 0:
                KotlinSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onDialogFinished();
                return;
            case 1:
                KotlinSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onDialogFinished();
                return;
            default:
                KotlinSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onDialogFinished();
                return;
        }
    }
}
