/*
 * Holds the views of the notification settings screen for a data binding. A subclass such as
 * SettingsNotificationContainerBindingImpl finds the views, hands them to the constructor in a
 * fixed order and stores the view model through setViewModel. This class exposes the views as
 * final fields and reads the model back through getViewModel. Both inflate methods go through
 * ViewDataBinding.inflateInternal with the default binding component, which picks the concrete
 * subclass for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorvarix.comics.R;

import app.agreement.NotificationSettingsViewModel;

/**
 * Base binding of settings_notification_container_fragment: the included toolbar, the system
 * settings row, and a row with its switch for each agreement (timer, subscription, marketing
 * email, daytime push, night push).
 */
public abstract class NotificationSettingsBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final LinearLayout systemAction;
    public final LinearLayout timerAction;
    public final SwitchMaterial timer;
    public final LinearLayout subscriptionAction;
    public final SwitchMaterial subscription;
    public final LinearLayout marketingEmailAction;
    public final SwitchMaterial marketingEmail;
    public final LinearLayout daytimeAction;
    /**
     * The daytime push switch: the Impl fills it from R.id.push, the view that follows
     * daytime_action in its id map.
     */
    public final SwitchMaterial push;
    public final LinearLayout nightAction;
    public final SwitchMaterial nightAgreed;

    /**
     * Set by the subclass's setViewModel; it is null until a model is set.
     */
    public NotificationSettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed local fields of the subclass; the settings Impl
     * passes 1, for its toolbar.
     */
    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar, LinearLayout systemAction
        , LinearLayout timerAction, SwitchMaterial timer
        , LinearLayout subscriptionAction, SwitchMaterial subscription
        , LinearLayout marketingEmailAction, SwitchMaterial marketingEmail
        , LinearLayout daytimeAction, SwitchMaterial push
        , LinearLayout nightAction, SwitchMaterial nightAgreed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.systemAction = systemAction;
        this.timerAction = timerAction;
        this.timer = timer;
        this.subscriptionAction = subscriptionAction;
        this.subscription = subscription;
        this.marketingEmailAction = marketingEmailAction;
        this.marketingEmail = marketingEmail;
        this.daytimeAction = daytimeAction;
        this.push = push;
        this.nightAction = nightAction;
        this.nightAgreed = nightAgreed;
    }

    public abstract void setViewModel(NotificationSettingsViewModel ViewModel);

    public NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NotificationSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_notification_container_fragment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root to a view
     * tree itself.
     */
    public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
