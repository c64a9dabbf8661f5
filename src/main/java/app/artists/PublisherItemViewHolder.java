/*
 * A view holder for one artist row. It stores the lifecycle owner, the click callback and the
 * binding's root layout as its container, and detaching does nothing.
 */
package app.artists;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ArtistBinding;
import kotlin.jvm.functions.Function1;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class PublisherItemViewHolder extends BindingViewHolder {
    public final ConstraintLayout container;
    public final LifecycleOwner owner;
    /**
     * ArtistClickContinuation invokes this with the clicked Artist.
     */
    public final Function1 onClick;

    public PublisherItemViewHolder(ArtistBinding artistBinding, LifecycleOwner lifecycleOwner, Function1 function1) {
        super(artistBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.owner = lifecycleOwner;
        this.onClick = function1;
        // The binding's root ConstraintLayout is null-checked and then kept as the row container.
        ConstraintLayout constraintLayout = artistBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.publishersItemAction");
        this.container = constraintLayout;
    }

    @Override
    public final void onDetached() {
    }
}
