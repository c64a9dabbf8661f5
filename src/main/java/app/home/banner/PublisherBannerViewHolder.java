/*
 * A recycler view holder for publisher banner items. It keeps the server environment, the
 * lifecycle owner, its own AnalyticsTracker and a click target view, and
 * PublisherBannerClickAction reads the tracker and the view from it.
 */
package app.home.banner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ImageTextBinding2;
import app.runtime.RuntimeSupport;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.di5.AnalyticsTracker;

public final class PublisherBannerViewHolder extends BindingViewHolder {
    public final View actionView;
    public final AnalyticsTracker impressionTracker;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;

    public PublisherBannerViewHolder(ImageTextBinding2 imageTextItemBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner) {
        super(imageTextItemBinding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        this.impressionTracker = new AnalyticsTracker(5);
        View view = imageTextItemBinding.root;
        // The binding's root view is passed through checkValue under the label
        // binding.homePublisherBannerItemAction before it is stored. PublisherBannerClickAction
        // takes its Context from this view.
        RuntimeSupport.checkValue(view, "binding.homePublisherBannerItemAction");
        this.actionView = view;
    }

    /**
     * Nothing bound here needs releasing, so onDetached is empty.
     */
    @Override
    public final void onDetached() {}
}
