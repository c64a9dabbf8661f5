/*
 * List row holder for a tag search result. It keeps the lifecycle owner, a ComicHelper that
 * TagDetailOpener uses to log the tapped label, and the binding's root layout. The opener takes
 * its context from that layout to start the tag detail screen.
 */
package app.search3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.comic.ComicHelper;
import app.databinding.InfoCardBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class TagSearchViewHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public final ComicHelper viewModel;
    /**
     * The root layout serves as the row's action view; its context is used for navigation.
     */
    public final ConstraintLayout actionView;
    public TagSearchViewHolder(final InfoCardBinding infoCardBinding, final LifecycleOwner owner) {
        super(infoCardBinding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        this.viewModel = new ComicHelper(10);
        final ConstraintLayout rootLayout = infoCardBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.searchReadyTagsItemAction");
        this.actionView = rootLayout;
    }
    
    @Override
    public final void onDetached() {
    }
}
