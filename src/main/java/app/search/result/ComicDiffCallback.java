package app.search.result;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import app.support.AppUtils;

public final class ComicDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Both callbacks compare checkNotNullAndGetId's result with target.getId() in the same way.
     * Items judged the same therefore always count as having the same contents.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Comic source = (Comic) oldItem;
        Comic target = (Comic) newItem;
        return li.d_2.m(AppUtils.checkNotNullAndGetId(source, "source", target, "target"), target.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Comic source = (Comic) oldItem;
        Comic target = (Comic) newItem;
        return li.d_2.m(AppUtils.checkNotNullAndGetId(source, "source", target, "target"), target.getId());
    }
}
