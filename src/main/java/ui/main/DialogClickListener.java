/*
 * Handles dialog button clicks for MainActivity, with the behaviour fixed by an action code given
 * at construction. Code 0 starts a confirmation coroutine on the main view model; every other code
 * just tells the activity that the dialog is finished.
 */
package ui.main;

import android.content.DialogInterface;

import com.lorvarix.ui.main.MainActivity;

import lang.KotlinSupport;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                {
                    KotlinSupport.checkNotNullParameter(mainActivity, "this$0");
                    MainViewModel viewModel = mainActivity.getMainViewModel();
                    // Launches DialogConfirmContinuation with the view model as scope and its main
                    // dispatcher; unlike the other codes, the activity is not notified here.
                    KotlinSupport.launch(viewModel, viewModel.dispatchers.getMain(), null, new DialogConfirmContinuation(viewModel, null), 2);
                    return;
                }
            // Codes 1, 2 and any unknown value behave the same.
            case 1:
                KotlinSupport.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onDialogFinished();
                return;
            case 2:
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
