/*
 * Immutable filter item that pairs a title with a DayFilter. Two models are equal only when both
 * the title and the data are equal, and hashCode is built from the same two fields.
 */
package app.dayfilter;

import app.content.model.DayFilter;
import app.di7.Intrinsics;
import app.ui.components.FilterItem;

public final class DayFilterModel implements FilterItem {
    public final String title;
    public final DayFilter data;
    public DayFilterModel(String title, DayFilter data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DayFilterModel)) {
            return false;
        }
        DayFilterModel dayFilterModel = (DayFilterModel) object;
        if (!Intrinsics.areEqual(this.title, dayFilterModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, dayFilterModel.data)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the DayFilter typed as Object, as FilterItem requires.
     */
    @Override
    public final Object getData() {
        return this.data;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
    /**
     * Title hash times 31 plus data hash: a title hash of 2 and a data hash of 5 give 67. Relies
     * on both fields being non-null.
     */
    public final int hashCode() {
        return this.data.hashCode() + (this.title.hashCode() * 31);
    }
    public final String toString() {
        return "DayFilterModel(title=" + this.title + ", data=" + this.data + ")";
    }
}
