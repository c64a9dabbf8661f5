package subscriptions;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.internal.Intrinsics;

/**
 * List diff callback for comics. Items are the same when their ids match; contents compare the
 * whole comics.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {

    @Override
    public boolean areContentsTheSame(final Comic source, final Comic target) {
        return Intrinsics.areEqual(source, target);
    }

    @Override
    public boolean areItemsTheSame(final Comic source, final Comic target) {
        return Intrinsics.areEqual(source.getId(), target.getId());
    }
}
