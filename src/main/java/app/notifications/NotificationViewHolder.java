/*
 * Row view holder for a notification list that carries what a click job needs: the lifecycle
 * owner, the view model that builds analytics data and marks items read, locale preferences, and a
 * view whose context is used to start activities.
 */
package app.notifications;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding2.LocalePreferences;
import app.collections3.NavigationTracker;
import app.databinding.TitledTextBinding;
import app.notification3.NotificationViewModel;
import app.recyclerview.BindingViewHolder;

public final class NotificationViewHolder
        extends BindingViewHolder {

    public final LifecycleOwner owner;

    public final NotificationViewModel presenter;

    public final LocalePreferences locale;

    public final NavigationTracker tracker;

    public final View actionView;

    public NotificationViewHolder(TitledTextBinding binding, LifecycleOwner owner, NotificationViewModel presenter, LocalePreferences locale) {
        super(binding);
        this.owner = owner;
        this.presenter = presenter;
        this.locale = locale;
        this.tracker = new NavigationTracker(29);
        // The binding's divider is exposed as actionView, and NotificationClickJob takes its
        // context from it.
        this.actionView = binding.divider;
    }

    /**
     * Detaching releases nothing for this row.
     */
    @Override // app.recyclerview.BindingViewHolder
    public final void onDetached() {
    }
}
