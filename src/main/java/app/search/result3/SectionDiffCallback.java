/*
 * Tells DiffUtil whether two Section rows match by comparing their ids with null-safe equality,
 * for both identity and contents. Since contents are judged by id alone, a section that keeps its
 * id but changes other fields is reported unchanged and its row is not rebound by the diff.
 */
package app.search.result3;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Section;

import kotlin.jvm.internal.Intrinsics;

public final class SectionDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Section section = (Section) oldItem;
        Section section2 = (Section) newItem;
        Intrinsics.checkNotNullParameter(section, "source");
        Intrinsics.checkNotNullParameter(section2, "target");
        return Intrinsics.areEqual(section.getId(), section2.getId());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Section section = (Section) oldItem;
        Section section2 = (Section) newItem;
        Intrinsics.checkNotNullParameter(section, "source");
        Intrinsics.checkNotNullParameter(section2, "target");
        return Intrinsics.areEqual(section.getId(), section2.getId());
    }
}
