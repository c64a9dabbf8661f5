package app.artist3;

import androidx.recyclerview.widget.DiffUtil;

import app.support.AppUtils;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are the same when their comic ids match; contents compare the whole comics, so a comic
 * that keeps its id but changes other fields is rebound.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Comic source = (Comic) oldItem;
        Comic target = (Comic) newItem;
        return Intrinsics.areEqual(source, target);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Comic source = (Comic) oldItem;
        Comic target = (Comic) newItem;
        return Intrinsics.areEqual(AppUtils.checkNotNullAndGetId(source, "source", target, "target"), target.getId());
    }
}
