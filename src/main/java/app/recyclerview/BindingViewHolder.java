/*
 * Base view holder that keeps a data binding and uses the binding's root as the item view, so
 * subclasses reach their views through the binding.
 */
package app.recyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(@NotNull ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Called by the detach-aware adapters each time this holder's view leaves the window.
     */
    public abstract void onDetached();
}
