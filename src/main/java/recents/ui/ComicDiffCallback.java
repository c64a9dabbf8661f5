package recents.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;
import app.support.AppUtils;

import com.lorvarix.library.data.core.comic.Comic;

/**
 * Both checks use the same comparison, so two comics counted as the same item are always also
 * counted as having equal contents.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(AppUtils.comicTitleOf(oldItem, "source", newItem, "target"), newItem.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Comic oldItem, Comic newItem) {
        return Intrinsics.areEqual(AppUtils.comicTitleOf(oldItem, "source", newItem, "target"), newItem.getId());
    }
}
