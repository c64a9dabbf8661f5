/*
 * Filter option for a year choice that pairs a display title with an int value, which it exposes
 * as the filter data.
 */
package app.ranking.detail;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components.FilterItem;

public final class YearModel implements FilterItem {

    public final String title;
    public final int data;

    public YearModel(String title, int data) {

        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.data = data;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object getData() {
        // The int is boxed, so callers receive an Integer.
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof YearModel)) {
            return false;
        } else {
            YearModel yearModel = (YearModel) other;
            // Equal only when both title and value match, so two entries with value 2020 but
            // different titles are distinct.
            return Intrinsics.areEqual(this.title, yearModel.title) && this.data == yearModel.data;
        }
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the value: a title hashing to 65 with data 2020 gives
        // 65*31+2020 = 4035, so equal models always hash alike.
        return Integer.hashCode(this.data) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "YearModel(title=" + this.title + ", data=" + this.data + ')';
    }
}
