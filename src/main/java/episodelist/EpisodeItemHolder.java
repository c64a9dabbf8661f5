/*
 * View holder for a comic status row that keeps its lifecycle owner and the onClickEpisode
 * callback, which ClickEpisodeAction2 calls with a position and an EpisodeItem; both must be given
 * at construction.
 */
package episodelist;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ComicStatusBinding;
import app.recyclerview.BindingViewHolder;

public final class EpisodeItemHolder extends BindingViewHolder {
    public final kotlin.jvm.functions.Function2 onClickEpisode;
    public final LifecycleOwner owner;

    public EpisodeItemHolder(ComicStatusBinding comicStatusBinding, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function2 onClickEpisode) {
        super(comicStatusBinding);
        li.d_2.checkNotNullParameter(lifecycleOwner, "owner");
        li.d_2.checkNotNullParameter(onClickEpisode, "onClickEpisode");
        this.owner = lifecycleOwner;
        this.onClickEpisode = onClickEpisode;
    }

    @Override
    public final void onDetached() {
    }
}
