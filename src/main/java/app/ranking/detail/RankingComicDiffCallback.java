package app.ranking.detail;

import androidx.recyclerview.widget.DiffUtil;

import app.lang.Checks;

import com.lorvarix.library.data.core.comic.RankingComic;

public final class RankingComicDiffCallback extends DiffUtil.ItemCallback<RankingComic> {
    @Override
    public final boolean areItemsTheSame(RankingComic source, RankingComic target) {
        Checks.checkNotNullParameter(source, "source");
        Checks.checkNotNullParameter(target, "target");
        return Checks.areEqual(source.getId(), target.getId());
    }

    @Override
    public final boolean areContentsTheSame(RankingComic source, RankingComic target) {
        Checks.checkNotNullParameter(source, "source");
        Checks.checkNotNullParameter(target, "target");
        return Checks.areEqual(source.getId(), target.getId());
    }
}
