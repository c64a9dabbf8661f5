/*
 * Suspend block that opens the right password screen for the current user. A user with only social
 * sign-in goes to password registration, launched through the fragment's thirdLauncher so its
 * result comes back to the fragment. Any other user goes to password change, started without
 * waiting for a result. Nothing happens if no user is loaded or the fragment has no context.
 */
package app.settings.account;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;

public final class AccountPasswordNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsAccountEmailFragment fragment;

    public AccountPasswordNavigationCollector(SettingsAccountEmailFragment settingsAccountEmailFragment, Continuation continuation2) {
        super(2, continuation2);
        fragment = settingsAccountEmailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AccountPasswordNavigationCollector(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountPasswordNavigationCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        int i = SettingsAccountEmailFragment.REQUEST_CODE;
        SettingsAccountEmailFragment this$0 = this.fragment;
        User user = (User) this$0.getEmailViewModel().getUser().getValue();
        if (user != null) {
            Context context = this$0.getContext();
            if (context != null) {
                // socialOnly decides between registering a first password and changing an existing
                // one.
                boolean socialOnly = user.getSocialOnly();
                if (socialOnly) {
                    Intent intent = AccountPasswordRegistrationSettingsActivity.Companion.createIntent(context);
                    // Using the launcher instead of startActivity is what lets the fragment
                    // receive the registration activity's result.
                    this$0.thirdLauncher.launch(intent);
                } else if (!socialOnly) {
                    // The change screen is started with startActivity, so its outcome does not
                    // come back to the fragment through this call.
                    this$0.startActivity(AccountPasswordChangeSettingsActivity.Companion.createIntent(context));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
