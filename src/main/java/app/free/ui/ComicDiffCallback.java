package app.free.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are matched by id, and their contents are compared as a whole to decide whether a
 * row needs rebinding.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {
    @Override
    public final boolean areItemsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
