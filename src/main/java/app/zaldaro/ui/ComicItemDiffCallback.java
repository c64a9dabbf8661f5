/*
 * Used by ZaldaRoAdapter to compare Comic rows in its paged list. Both methods cast their
 * arguments to Comic, so any non-Comic item throws ClassCastException.
 */
package app.zaldaro.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;
import app.di7.Intrinsics;

/**
 * Item identity compares ids; content equality compares the whole comic.
 */
public final class ComicItemDiffCallback extends DiffUtil.ItemCallback {
    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Comic comic = (Comic) oldItem;
        Comic comic2 = (Comic) newItem;
        return Intrinsics.areEqual(comic, comic2);
    }
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Comic comic = (Comic) oldItem;
        Comic comic2 = (Comic) newItem;
        // Two entries with equal ids are treated as the same row, even if other fields differ;
        // areContentsTheSame then decides whether it is redrawn.
        return Intrinsics.areEqual(comic.getId(), comic2.getId());
    }
}
