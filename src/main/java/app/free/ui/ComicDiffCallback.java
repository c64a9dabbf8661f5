package app.free.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.internal.Intrinsics;
import app.support.AppUtils;

/**
 * Both methods run the same comparison, so any item counted as the same is also treated as
 * unchanged.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {
    @Override
    public final boolean areItemsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(AppUtils.comicTitleOf(oldItem, "source", newItem, "target"), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(AppUtils.comicTitleOf(oldItem, "source", newItem, "target"), newItem.getId());
    }
}
