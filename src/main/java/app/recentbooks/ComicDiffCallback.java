package app.recentbooks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

/**
 * Both items are cast to Comic, so any other element type throws ClassCastException.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return li.d_2.areEqual(((Comic) oldItem).getId(), ((Comic) newItem).getId());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Compares the whole items, so a matching item with changed fields is rebound.
        return ((Comic) oldItem).equals((Comic) newItem);
    }
}
