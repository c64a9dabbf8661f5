/*
 * View holder for a title item that keeps a lifecycle owner and an episode click callback for the
 * code that binds the item. It does no cleanup when detached.
 */
package app.callanor;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemTitleBinding;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class EpisodeListAdapterBinder extends BindingViewHolder {
    public final LifecycleOwner owner;
    /**
     * Two-argument callback; EpisodeListClickContinuation invokes it with the item position and
     * that item's episode model.
     */
    public final Function2 onClickEpisode;

    public EpisodeListAdapterBinder(ItemTitleBinding binding, LifecycleOwner lifecycleOwner, Function2 onClickEpisode) {
        super(binding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(onClickEpisode, "onClickEpisode");
        this.owner = lifecycleOwner;
        this.onClickEpisode = onClickEpisode;
    }

    @Override
    public final void onDetached() {
    }
}
