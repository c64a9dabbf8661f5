/*
 * Recycler view holder for one banner thumbnail. The constructor rejects a null server or owner,
 * keeps both, makes an AnalyticsTracker for this holder and takes the binding's image view as the
 * thumbnail target. Detaching releases nothing.
 */
package app.home.banner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.ThumbnailBinding;
import app.di5.AnalyticsTracker;
import app.di7.CoreUtils;
import app.recyclerview.BindingViewHolder;

public final class BannerItemViewHolder extends BindingViewHolder {
    public final ServerEnvironment server;
    public final LifecycleOwner owner;
    public final AnalyticsTracker cache;
    public final AppCompatImageView thumbnailView;

    public BannerItemViewHolder(ThumbnailBinding binding, ServerEnvironment server, LifecycleOwner owner) {
        super(binding);
        CoreUtils.checkNotNullParameter(server, "server");
        CoreUtils.checkNotNullParameter(owner, "owner");
        this.server = server;
        this.owner = owner;
        // Each holder builds its own tracker, so holders share no tracker state.
        this.cache = new AnalyticsTracker(10);
        AppCompatImageView thumbnailSection = binding.imageView;
        CoreUtils.checkNotNullExpressionValue(thumbnailSection, "binding.homeUpperBannerItemThumbnail");
        this.thumbnailView = thumbnailSection;
    }

    /**
     * A no-op: fields stay as they are across detach and reattach.
     */
    @Override
    public void onDetached() {
    }
}
