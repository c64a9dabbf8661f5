package recents.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;

import com.lorvarix.library.data.core.comic.Comic;

/**
 * Comics are the same item when their ids match, and have equal contents when the whole comics
 * are equal.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
