/*
 * Handles results of activities launched from the account email settings fragment, with type
 * picking one of three flows. Types 0 and 1 show an alert with a registration message or a
 * verification-complete message. Any other type shows a short snackbar about password registration
 * success. A result counts only when its code is -1; the account view model is then synced, and
 * any other code does nothing.
 */
package app.settings.account;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.RefreshableViewModel;
import app.di7.Intrinsics;
import app.support.AppUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.lorvarix.comics.R;

public final class AccountActivityResultCallback implements ActivityResultCallback {
    /**
     * 0 means email registration, 1 means email verification, and any other value means password
     * registration.
     */
    public final int type;
    public final SettingsAccountEmailFragment fragment;

    public AccountActivityResultCallback(SettingsAccountEmailFragment settingsAccountEmailFragment, int type) {
        this.type = type;
        this.fragment = settingsAccountEmailFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        View root;
        int type = this.type;
        SettingsAccountEmailFragment this$0 = this.fragment;
        switch (type) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int requestCode = SettingsAccountEmailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled result (0) leaves the screen unchanged and
                // skips the sync.
                if (result.getResultCode() == -1) {
                    Context context = this$0.getContext();
                    // A detached fragment has no context, so the dialog is skipped, but the sync
                    // below still runs.
                    if (context != null) {
                        AppUtils.showPositiveButton(7, new MaterialAlertDialogBuilder(context).setMessage(R.string.settings_account_email_information_registration), R.string.action_ok);
                    }
                    ((RefreshableViewModel) this$0.accountViewModelLazy.getValue()).sync();
                    return;
                }
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                int requestCode2 = SettingsAccountEmailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result2.getResultCode() == -1) {
                    Context context2 = this$0.getContext();
                    // As in the registration flow, a missing context drops only the dialog, not
                    // the sync.
                    if (context2 != null) {
                        AppUtils.showPositiveButton(8, new MaterialAlertDialogBuilder(context2).setMessage(R.string.settings_account_email_information_verification_complete), R.string.action_ok);
                    }
                    ((RefreshableViewModel) this$0.accountViewModelLazy.getValue()).sync();
                    return;
                }
                return;
            default:
                ActivityResult result3 = (ActivityResult) obj;
                int requestCode3 = SettingsAccountEmailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result3.getResultCode() == -1) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    // Without a binding or a root view the snackbar is skipped, but the sync still
                    // runs.
                    if (!(viewDataBinding == null || (root = viewDataBinding.getRoot()) == null)) {
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(root, (int) R.string.settings_account_password_information_register_password_success, -1).show();
                    }
                    ((RefreshableViewModel) this$0.accountViewModelLazy.getValue()).sync();
                    return;
                }
                return;
        }
    }
}
