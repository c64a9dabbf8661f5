package app.home.banner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ComicThumbnailBinding;
import app.runtime.RuntimeSupport;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import app.di5.AnalyticsTracker;

/**
 * A recycler view holder for top banner items. It keeps the server environment, the lifecycle
 * owner, its own AnalyticsTracker and the thumbnail image view, and TopBannerClickAction reads the
 * tracker and the view from it.
 */
public final class TopBannerViewHolder extends BindingViewHolder {
    public final AnalyticsTracker impressionTracker;
    public final AppCompatImageView imageView;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;

    public TopBannerViewHolder(ComicThumbnailBinding comicThumbnailBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner) {
        super(comicThumbnailBinding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        this.impressionTracker = new AnalyticsTracker(8);
        AppCompatImageView appCompatImageView = comicThumbnailBinding.thumbnail;
        // The binding's thumbnail is passed through checkValue under the label
        // binding.homeTopBannerImage before it is stored. TopBannerClickAction takes its Context
        // from this image view.
        RuntimeSupport.checkValue(appCompatImageView, "binding.homeTopBannerImage");
        this.imageView = appCompatImageView;
    }

    /**
     * Nothing bound here needs releasing, so onDetached is empty.
     */
    @Override
    public final void onDetached() {}
}
