/*
 * Holds one genre chip row of the excluded-genres list, together with the editor view model and
 * lifecycle owner that the adapter passes in.
 */
package app.home.order;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ChipBinding;
import app.viewmodel.ExcludedGenresEditorViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class ExcludedGenreViewHolder extends BindingViewHolder {
    /**
     * Every row in this list reports view type 0.
     */
    public static final int viewType;
    public final ExcludedGenresEditorViewModel presenter;
    public final LifecycleOwner owner;

    static {
        viewType = 0;
    }

    /**
     * Presenter and owner must be non-null; the chip binding goes to the base holder, where the
     * adapter reads it back when binding.
     */
    public ExcludedGenreViewHolder(ChipBinding chipBinding, ExcludedGenresEditorViewModel genreViewModel2, LifecycleOwner lifecycleOwner) {
        super(chipBinding);
        Intrinsics.checkNotNullParameter(genreViewModel2, "presenter");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.presenter = genreViewModel2;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onDetached() {
    }
}
