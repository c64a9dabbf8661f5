package app.books;

import androidx.recyclerview.widget.DiffUtil;

import app.support.AppUtils;
import com.lorvarix.library.data.core.comic.Comic;

import app.di7.d_2;

/**
 * Both checks use the identical comparison, so two items judged the same item are also judged
 * unchanged. Non-Comic items throw ClassCastException.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Comic comic = (Comic)oldItem;
        Comic comic2 = (Comic)newItem;
        return d_2.m(AppUtils.comicTitleOf(comic, "source", comic2, "target"), comic2.getId());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Comic comic = (Comic)oldItem;
        Comic comic2 = (Comic)newItem;
        return d_2.m(AppUtils.comicTitleOf(comic, "source", comic2, "target"), comic2.getId());
    }
}
