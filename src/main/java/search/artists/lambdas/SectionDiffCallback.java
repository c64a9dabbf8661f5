package search.artists.lambdas;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Section;

import app.di7.Intrinsics;

/**
 * Sections are matched by id in item checks and by equality in content checks.
 */
public final class SectionDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Contents count as the same only when the sections are equal, so a section that keeps its id
     * but changes otherwise is rebound by DiffUtil.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Section source = (Section) oldItem;
        Section target = (Section) newItem;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source, target);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Section source = (Section) oldItem;
        Section target = (Section) newItem;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source.getId(), target.getId());
    }
}
