/*
 * Tells the paged list diff how to compare comics. A comic whose id stays the same but whose
 * fields change counts as the same item with changed contents, so it is updated in place rather
 * than removed and re-added.
 */
package app.search.result2;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;
import com.lorvarix.library.data.core.comic.Comic;

/**
 * Items are judged the same by their ids; contents compare the whole comic.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Comic comic = (Comic) obj;
        Comic newItem = (Comic) obj2;
        return Intrinsics.areEqual(comic, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Comic comic = (Comic) obj;
        Comic newItem = (Comic) obj2;
        return Intrinsics.areEqual(comic.getId(), newItem.getId());
    }
}
