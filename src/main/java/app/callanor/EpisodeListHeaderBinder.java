package app.callanor;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.BadgeBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

/**
 * Header view holder. The lifecycle owner must be non-null, and nothing is released on detach.
 */
public final class EpisodeListHeaderBinder extends BindingViewHolder {
    public final LifecycleOwner owner;

    public EpisodeListHeaderBinder(BadgeBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onDetached() {
    }
}
