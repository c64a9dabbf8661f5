/*
 * Static helpers for RecyclerView: one registers a data observer so that it is never registered
 * twice, and one adds a divider decoration.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RecyclerViewExtensionsKt {
    /**
     * registerAdapterDataObserver throws IllegalStateException for an observer that is already
     * registered, so it is unregistered first. Unregistering an unknown observer also throws, and
     * the catch absorbs that.
     */
    public static final void reattachObserver(@NotNull RecyclerView.Adapter adapter,
                                              @NotNull RecyclerView.AdapterDataObserver observer) {
        try {
            adapter.unregisterAdapterDataObserver(observer);
        } catch (final Throwable t) {
            // the observer was not registered
        }
        adapter.registerAdapterDataObserver(observer);
    }

    /**
     * The nullable height, margin and color are passed unchanged to ColoredDividerDecoration.
     */
    public static final void addSpacingDecoration(@NotNull RecyclerView recyclerView, @Nullable Float dividerHeight, @Nullable Float margin, @Nullable Integer color) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        recyclerView.addItemDecoration(new ColoredDividerDecoration(dividerHeight, margin, color));
    }
}
