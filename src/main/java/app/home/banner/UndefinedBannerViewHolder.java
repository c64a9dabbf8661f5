package app.home.banner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemActionBinding;
import app.runtime.RuntimeSupport;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.di5.AnalyticsTracker;

/**
 * A recycler view holder for banner items of undefined type. It keeps the server environment, the
 * lifecycle owner, a caller-supplied identifier, its own AnalyticsTracker and a click target view,
 * and UndefinedBannerClickAction uses them when logging and launching.
 */
public final class UndefinedBannerViewHolder extends BindingViewHolder {
    public final View actionView;
    public final AnalyticsTracker impressionTracker;
    public final String identifier;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;

    public UndefinedBannerViewHolder(ItemActionBinding itemActionBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner, String identifier) {
        super(itemActionBinding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        // This identifier is appended to "home." to form the action tag that
        // UndefinedBannerClickAction logs.
        this.identifier = identifier;
        this.impressionTracker = new AnalyticsTracker(9);
        View view = itemActionBinding.actionView;
        // The binding's actionView is checked under the label
        // binding.homeUndefinedBannerItemAction and stored as the view whose Context starts the
        // target activity.
        RuntimeSupport.checkValue(view, "binding.homeUndefinedBannerItemAction");
        this.actionView = view;
    }

    /**
     * Nothing bound here needs releasing, so onDetached is empty.
     */
    @Override
    public final void onDetached() {}
}
