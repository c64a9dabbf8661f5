package app.search.result2;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;
import app.support.AppUtils;
import com.lorvarix.library.data.core.comic.Comic;

/**
 * Both checks use the same comparison, so any pair judged to be the same item also counts as
 * having unchanged contents.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Comic comic = (Comic) obj;
        Comic newItem = (Comic) obj2;
        return Intrinsics.areEqual(AppUtils.comicTitleOf(comic, "source", newItem, "target"), newItem.getId());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Comic comic = (Comic) obj;
        Comic newItem = (Comic) obj2;
        return Intrinsics.areEqual(AppUtils.comicTitleOf(comic, "source", newItem, "target"), newItem.getId());
    }
}
