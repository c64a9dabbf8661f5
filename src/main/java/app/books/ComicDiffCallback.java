package app.books;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import app.di7.d_2;

/**
 * Items are matched by id, and their contents are compared as a whole. Non-Comic items throw
 * ClassCastException.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Comic comic = (Comic)oldItem;
        Comic comic2 = (Comic)newItem;
        return d_2.areEqual(comic, comic2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Comic comic = (Comic)oldItem;
        Comic comic2 = (Comic)newItem;
        return d_2.areEqual(comic.getId(), comic2.getId());
    }
}
