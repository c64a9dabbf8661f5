/*
 * Handles the buttons of the account deletion dialog. An instance built with action 0 records a
 * cancel analytics event. An instance with any other action starts the deletion flow: it passes a
 * new AccountDeletionFlowCollector for the activity, together with the activity's lifecycle scope,
 * to a launch call.
 */
package app.accountdeletion;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsEvents;

import app.listitem.AccountDeleteItem;
import app.screen.AccountDeleteKey;
import app.tracking.events.PushAction;

import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;

import settings2.AccountSettingsIntents;

public final class AccountDeletionDialogListener implements DialogInterface.OnClickListener {
    public final AccountDeletionSettingsActivity activity;
    // 0 tracks the cancel button, any other value starts the deletion flow
    public final int action;

    public AccountDeletionDialogListener(AccountDeletionSettingsActivity accountDeletionSettingsActivity, int action) {
        this.action = action;
        this.activity = accountDeletionSettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        AccountDeletionSettingsActivity accountDeletionSettingsActivity = this.activity;
        // The dialog's which argument is ignored; the branch depends only on the action fixed at
        // construction.
        switch (action) {
            case 0:
                AccountSettingsIntents accountSettingsIntents = AccountDeletionSettingsActivity.companion;
                li.d_2.checkNotNullParameter(accountDeletionSettingsActivity, "this$0");
                accountDeletionSettingsActivity.navigator.getClass();
                // Cancel only logs the event with a fixed item label; the dialog itself is not
                // touched here.
                AnalyticsEvents.trackGenericEvent(AccountDeleteKey.Delete, PushAction.Cancel, new AccountDeleteItem("취소"));
                return;
            default:
                li.d_2.checkNotNullParameter(accountDeletionSettingsActivity, "this$0");
                // The flow collector runs in the activity's lifecycle scope, so its work is bound
                // to that activity's lifetime.
                li.d_2.launch(LifecycleOwnerKt.getLifecycleScope(accountDeletionSettingsActivity), null, null, new AccountDeletionFlowCollector(accountDeletionSettingsActivity, null), 3);
                return;
        }
    }
}
