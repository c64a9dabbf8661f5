/*
 * Suspend block that shows a list dialog for the current user, titled with the user's name. A
 * verified email gives a single entry, the account title. An unverified email adds a verification
 * entry after it. Item clicks go to a listener built from the fragment and 6.
 */
package app.settings.account;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.user.User;

public final class AccountEmailDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsAccountEmailFragment fragment;

    public AccountEmailDialogCollector(SettingsAccountEmailFragment settingsAccountEmailFragment, Continuation continuation2) {
        super(2, continuation2);
        fragment = settingsAccountEmailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AccountEmailDialogCollector(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountEmailDialogCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        int i = SettingsAccountEmailFragment.REQUEST_CODE;
        SettingsAccountEmailFragment this$0 = this.fragment;
        // If no user is loaded, or the fragment is detached and has no context, no dialog is
        // shown.
        User user = (User) this$0.getEmailViewModel().getUser().getValue();
        if (user != null) {
            Context context = this$0.getContext();
            if (context != null) {
                boolean emailVerified = user.getEmailVerified();
                String[] items;
                // Example: with an unverified email the list has index 0 for the account title and
                // index 1 for the verification prompt, and the click listener receives those
                // indexes.
                if (emailVerified) {
                    items = new String[]{this$0.getString(R.string.settings_account_title)};
                } else {
                    // This branch runs only when emailVerified is false, so this test cannot be
                    // true and the throw is not reached.
                    if (emailVerified) {
                        throw new NoWhenBranchMatchedException();
                    }
                    items = new String[]{this$0.getString(R.string.settings_account_title),
                            this$0.getString(R.string.settings_account_email_information_verification)};
                }
                // A null name gives the dialog an empty title.
                new MaterialAlertDialogBuilder(context).setTitle((CharSequence) user.getName()).setItems((CharSequence[]) items, new com.facebook.login.DialogClickListener(this$0, 6)).show();
            }
        }
        return Unit.INSTANCE;
    }
}
