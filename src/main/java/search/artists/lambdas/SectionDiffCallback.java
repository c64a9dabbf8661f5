package search.artists.lambdas;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Section;

import app.di7.Intrinsics;

/**
 * Sections are matched by id alone, in both item and content checks.
 */
public final class SectionDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Contents count as the same whenever ids match, so a section that keeps its id but changes
     * otherwise is not rebound by DiffUtil.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Section source = (Section) obj;
        Section target = (Section) obj2;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source.getId(), target.getId());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Section source = (Section) obj;
        Section target = (Section) obj2;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source.getId(), target.getId());
    }
}
