/*
 * Row holder for an explore menu entry. It keeps the tap target view, the lifecycle owner and a
 * HomeListKey built with 25, and MenuNavigationAction reads the view and key when the row is
 * tapped.
 */
package app.home.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.HomeOrderExploreItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class OrderExploreViewHolder extends BindingViewHolder {
    public final View actionView;
    public final LifecycleOwner owner;
    /**
     * A new key per holder, always built with 25.
     */
    public final HomeListKey action = new HomeListKey(25);

    public OrderExploreViewHolder(HomeOrderExploreItemBinding homeOrderExploreItemBinding, LifecycleOwner lifecycleOwner) {
        super(homeOrderExploreItemBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
        // The tap target is the binding's actionView; a null view throws here.
        View view = homeOrderExploreItemBinding.actionView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeOrderExploreItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {
    }
}
