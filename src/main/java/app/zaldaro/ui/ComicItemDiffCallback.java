package app.zaldaro.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.support.AppUtils;
import com.lorvarix.library.data.core.comic.Comic;
import app.di7.Intrinsics;

/**
 * Both checks run the same comparison, so content equality follows item identity.
 */
public final class ComicItemDiffCallback extends DiffUtil.ItemCallback {
    @Override public final boolean areContentsTheSame(Object obj, Object obj2) {
        Comic comic = (Comic) obj;
        Comic comic2 = (Comic) obj2;
        // Compares the comicTitleOf result with the second comic's id.
        return Intrinsics.m(AppUtils.comicTitleOf(comic, "source", comic2, "target"), comic2.getId());
    }
    @Override public final boolean areItemsTheSame(Object obj, Object obj2) {
        Comic comic = (Comic) obj;
        Comic comic2 = (Comic) obj2;
        return Intrinsics.m(AppUtils.comicTitleOf(comic, "source", comic2, "target"), comic2.getId());
    }
}
