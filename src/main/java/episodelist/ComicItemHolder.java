package episodelist;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.IconTextRowBinding;
import app.recyclerview.BindingViewHolder;

/**
 * View holder for a comic row. The owner and the click callback must both be non-null.
 */
public final class ComicItemHolder extends BindingViewHolder {
    public final kotlin.jvm.functions.Function2 onClickComic;
    public final LifecycleOwner owner;

    public ComicItemHolder(IconTextRowBinding iconTextRowBinding, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function2 function2) {
        super(iconTextRowBinding);
        li.d_2.z(lifecycleOwner, "owner");
        li.d_2.z(function2, "onClickComic");
        this.owner = lifecycleOwner;
        this.onClickComic = function2;
    }

    @Override
    public final void onDetached() {
    }
}
