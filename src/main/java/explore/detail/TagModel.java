/*
 * Immutable filter-list entry that pairs a display title with a Tag and exposes both through
 * FilterItem. Equality and hashing both use the title and the tag, so two models with the same
 * title and equal tags count as one entry in sets and maps.
 */
package explore.detail;

import app.ui.components.FilterItem;
import com.lorvarix.library.data.core.tag.Tag;

public final class TagModel implements FilterItem {
    public final Tag data;
    public final String title;

    public TagModel(String title, Tag data) {
        // Neither field may be null; hashCode relies on this.
        li.d_2.checkNotNullParameter(title, "title");
        li.d_2.checkNotNullParameter(data, "data");
        this.title = title;
        this.data = data;
    }

    @Override // app.ui.components.FilterItem
    public final String getTitle() {
        return this.title;
    }

    @Override // app.ui.components.FilterItem
    public final Object getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagModel)) {
            return false;
        }
        TagModel tagModel = (TagModel) other;
        if (!li.d_2.areEqual(this.title, tagModel.title)) {
            return false;
        }
        if (!li.d_2.areEqual(this.data, tagModel.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the title hash plus the tag hash; for example, a title hash of 2
        // and a tag hash of 5 give 67.
        return (this.title.hashCode() * 31) + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "TagModel(title=" + this.title + ", data=" + this.data + ')';
    }
}
