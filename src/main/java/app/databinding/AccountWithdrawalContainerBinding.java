package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the account withdrawal container layout: holds the information action view and no
 * variables.
 */
public abstract class AccountWithdrawalContainerBinding extends ViewDataBinding {
    @NonNull
    public final View settingsAccountWithdrawalActionContainerInformationAction;

    public AccountWithdrawalContainerBinding(Object _bindingComponent, View _root
        , View settingsAccountWithdrawalActionContainerInformationAction
    ) {
        super(_bindingComponent, _root, 0);
        this.settingsAccountWithdrawalActionContainerInformationAction = settingsAccountWithdrawalActionContainerInformationAction;
    }
}
