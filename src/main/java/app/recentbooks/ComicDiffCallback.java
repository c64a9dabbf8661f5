package app.recentbooks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import app.support.AppUtils;

/**
 * Both items are cast to Comic, so any other element type throws ClassCastException.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return li.d_2.m(AppUtils.comicTitleOf((Comic) oldItem, "source", (Comic) newItem, "target"), ((Comic) newItem).getId());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // This uses the same test as areItemsTheSame, so an item that matches is always treated as
        // unchanged.
        return li.d_2.m(AppUtils.comicTitleOf((Comic) oldItem, "source", (Comic) newItem, "target"), ((Comic) newItem).getId());
    }
}
