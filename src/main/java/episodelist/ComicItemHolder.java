/*
 * View holder for an icon-and-text row that keeps its lifecycle owner and the onClickComic
 * callback, which ClickEpisodeAction invokes with a position and model; both must be given at
 * construction.
 */
package episodelist;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.IconTextRowBinding;
import app.recyclerview.BindingViewHolder;

public final class ComicItemHolder extends BindingViewHolder {
    public final kotlin.jvm.functions.Function2 onClickComic;
    public final LifecycleOwner owner;

    public ComicItemHolder(IconTextRowBinding iconTextRowBinding, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function2 onClickComic) {
        super(iconTextRowBinding);
        li.d_2.checkNotNullParameter(lifecycleOwner, "owner");
        li.d_2.checkNotNullParameter(onClickComic, "onClickComic");
        this.owner = lifecycleOwner;
        this.onClickComic = onClickComic;
    }

    @Override
    public final void onDetached() {
    }
}
