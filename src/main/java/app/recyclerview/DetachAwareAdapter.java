/*
 * Base adapter that passes each window detach on to the holder's onDetached hook. Every holder it
 * creates must extend BindingViewHolder, or the cast throws ClassCastException.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DetachAwareAdapter extends RecyclerView.Adapter {

    @Override
    public final void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        ((BindingViewHolder) holder).onDetached();
    }
}
