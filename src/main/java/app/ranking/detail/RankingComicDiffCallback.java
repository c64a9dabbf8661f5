/*
 * Tells the paging list when two ranking comics are the same entry and when that entry's data
 * changed.
 */
package app.ranking.detail;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.core.comic.RankingComic;

public final class RankingComicDiffCallback extends DiffUtil.ItemCallback<RankingComic> {
    @Override
    public final boolean areItemsTheSame(RankingComic source, RankingComic target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        // Identity is the id alone, so a comic whose rank or other fields change keeps its row and
        // is rebound instead of being removed and reinserted.
        return Intrinsics.areEqual(source.getId(), target.getId());
    }

    @Override
    public final boolean areContentsTheSame(RankingComic source, RankingComic target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        // Contents compare with RankingComic.equals, so any differing field marks the row for a
        // rebind.
        return Intrinsics.areEqual(source, target);
    }
}
