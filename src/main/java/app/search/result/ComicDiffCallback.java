/*
 * Lets DiffUtil decide whether two Comic entries are the same row and whether the row needs
 * rebinding. Both arguments are cast to Comic, so any other item type throws ClassCastException.
 */
package app.search.result;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import app.support.AppUtils;

public final class ComicDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Contents compare the whole comics; identity below compares only their ids.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Comic source = (Comic) oldItem;
        Comic target = (Comic) newItem;
        return li.d_2.areEqual(source, target);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Comic source = (Comic) oldItem;
        Comic target = (Comic) newItem;
        // The first operand is whatever AppUtils.checkNotNullAndGetId returns for the pair. The
        // second is the target's id.
        return li.d_2.areEqual(AppUtils.checkNotNullAndGetId(source, "source", target, "target"), target.getId());
    }
}
