/*
 * Tells DiffUtil how to compare publisher search sections, using only the section id for both item
 * identity and content equality.
 */
package app.search.publishers;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Section;

import app.di7.d_2;

public final class SectionDiffCallback extends DiffUtil.ItemCallback<Section> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Section section, Section section2) {
        Section section3 = section;
        Section section4 = section2;
        d_2.checkNotNullParameter(section3, "source");
        d_2.checkNotNullParameter(section4, "target");
        // Because contents also compare by id, a section whose id is unchanged is never reported
        // as changed, so edits to its other fields trigger no rebind.
        return d_2.areEqual(section3.getId(), section4.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Section section, Section section2) {
        Section section3 = section;
        Section section4 = section2;
        d_2.checkNotNullParameter(section3, "source");
        d_2.checkNotNullParameter(section4, "target");
        return d_2.areEqual(section3.getId(), section4.getId());
    }
}
