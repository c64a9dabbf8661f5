package subscriptions;

import androidx.recyclerview.widget.DiffUtil;

import app.support.AppUtils;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.internal.Intrinsics;

/**
 * List diff callback for comics. Both checks use the same comparison, so any pair judged the same
 * item is also judged unchanged.
 */
public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {

    @Override
    public boolean areContentsTheSame(final Comic source, final Comic target) {
        return Intrinsics.areEqual(AppUtils.comicTitleOf(source, "source", target, "target"), target.getId());
    }

    @Override
    public boolean areItemsTheSame(final Comic source, final Comic target) {
        return Intrinsics.areEqual(AppUtils.comicTitleOf(source, "source", target, "target"), target.getId());
    }
}
