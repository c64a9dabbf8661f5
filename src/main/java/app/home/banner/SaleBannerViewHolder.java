/*
 * A recycler view holder for sale banner items. It keeps the server environment, the lifecycle
 * owner, a caller-supplied identifier, its own AnalyticsTracker and a click target view, and
 * SaleBannerClickAction uses them when logging and launching.
 */
package app.home.banner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ImageItemBinding;
import app.runtime.RuntimeSupport;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.di5.AnalyticsTracker;

public final class SaleBannerViewHolder extends BindingViewHolder {
    public final View actionView;
    public final AnalyticsTracker impressionTracker;
    public final String identifier;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;

    public SaleBannerViewHolder(ImageItemBinding imageItemBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner, String identifier) {
        super(imageItemBinding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        // This identifier is appended to "home." to form the action tag that SaleBannerClickAction
        // logs.
        this.identifier = identifier;
        this.impressionTracker = new AnalyticsTracker(6);
        View view = imageItemBinding.backgroundView;
        // The binding's backgroundView, not its root, is checked and stored as the view whose
        // Context starts the target activity.
        RuntimeSupport.checkValue(view, "binding.homeSaleBannerItemAction");
        this.actionView = view;
    }

    /**
     * Nothing bound here needs releasing, so onDetached is empty.
     */
    @Override
    public final void onDetached() {}
}
