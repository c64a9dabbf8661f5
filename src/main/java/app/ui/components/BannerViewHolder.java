/*
 * Holds one banner row: it wraps the ImageViewBinding2 and keeps the lifecycle owner and the
 * callback that BannerClickListener invokes. Both values are rejected if null at construction.
 */
package app.ui.components;

import androidx.lifecycle.LifecycleOwner;

import app.recyclerview.BindingViewHolder;
import app.databinding.ImageViewBinding2;
import util.Utils;

import kotlin.jvm.functions.Function2;

public final class BannerViewHolder extends BindingViewHolder {
    public final LifecycleOwner lifecycleOwner;
    public final Function2 onItemClicked;

    public BannerViewHolder(ImageViewBinding2 binding, LifecycleOwner owner, Function2 onItemClicked) {
        super(binding);
        Utils.checkNotNullParameter(owner, "owner");
        Utils.checkNotNullParameter(onItemClicked, "onClicked");
        this.lifecycleOwner = owner;
        this.onItemClicked = onItemClicked;
    }

    /**
     * There is nothing to release on detach.
     */
    @Override
    public final void onDetached() {
    }
}
