/*
 * Holds the views of the account section's layout as final fields and inflates that layout through
 * data binding. The constructor stores each action row view and the divider view it is given, and
 * the fields are never reassigned. inflate builds the concrete binding for this layout with the
 * default binding component. No field is observed, so nothing rebinds on its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

/**
 * Base binding of settings_account_action_container_fragment: the account section of settings,
 * one action row each for account information, coin charge and usage history, coin expiration
 * schedules and membership. It has no variables.
 */
public abstract class AccountActionContainerBinding extends ViewDataBinding {

    @NonNull
    public final View settingsAccountActionContainerCoinChargeInformationAction;
    @NonNull
    public final View settingsAccountActionContainerCoinExpirationSchedulesAction;
    @NonNull
    public final View settingsAccountActionContainerCoinUsageInformationAction;
    @NonNull
    public final View settingsAccountActionContainerInformationAction;
    /**
     * The one view here that is not an action row, kept beside the rows.
     */
    @NonNull
    public final View settingsAccountActionContainerLine;
    @NonNull
    public final View settingsAccountActionContainerMembershipAction;

    public AccountActionContainerBinding(Object bindingComponent, View root,
            View settingsAccountActionContainerCoinChargeInformationAction,
            View settingsAccountActionContainerCoinExpirationSchedulesAction,
            View settingsAccountActionContainerCoinUsageInformationAction,
            View settingsAccountActionContainerInformationAction,
            View settingsAccountActionContainerLine,
            View settingsAccountActionContainerMembershipAction) {
        // The 0 tells ViewDataBinding how many local observable fields to track; with no variables
        // in this layout there are none.
        super(bindingComponent, root, 0);
        this.settingsAccountActionContainerCoinChargeInformationAction = settingsAccountActionContainerCoinChargeInformationAction;
        this.settingsAccountActionContainerCoinExpirationSchedulesAction = settingsAccountActionContainerCoinExpirationSchedulesAction;
        this.settingsAccountActionContainerCoinUsageInformationAction = settingsAccountActionContainerCoinUsageInformationAction;
        this.settingsAccountActionContainerInformationAction = settingsAccountActionContainerInformationAction;
        this.settingsAccountActionContainerLine = settingsAccountActionContainerLine;
        this.settingsAccountActionContainerMembershipAction = settingsAccountActionContainerMembershipAction;
    }

    @NonNull
    public static AccountActionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; with false, root is
        // used only for layout parameters, and a null root gives none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_account_action_container_fragment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
