/*
 * Row holder for FilterAdapter. It wraps a SelectableTextBinding and keeps the owning adapter,
 * whose selectedItem onBindViewHolder reads, along with the lifecycle owner and the item-click
 * callback.
 */
package app.ui.components;

import androidx.lifecycle.LifecycleOwner;

import app.recyclerview.BindingViewHolder;
import app.databinding.SelectableTextBinding;

import kotlin.jvm.functions.Function1;

public final class FilterViewHolder extends BindingViewHolder {
    public static final int viewType;
    public final LifecycleOwner lifecycleOwner;
    public final FilterAdapter adapter;
    public final Function1 onItemClicked;

    static {
        viewType = 0;
    }

    public FilterViewHolder(SelectableTextBinding textBinding, LifecycleOwner owner, FilterAdapter adapter, Function1 onItemClicked) {
        super(textBinding);
        this.lifecycleOwner = owner;
        this.adapter = adapter;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final void onDetached() {
    }
}
