/*
 * A list header item holding a notice title, compared and hashed by that title.
 */
package soltabex;

import app.di7.KotlinChecks;

public final class NoticeHeaderItem extends SoltaBexItem {

    public final String title;

    public NoticeHeaderItem(String title) {
        // The title is not null-checked, yet hashCode calls title.hashCode, so the title must be
        // non-null before hashing.
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeHeaderItem)) {
            return false;
        }

        NoticeHeaderItem that = (NoticeHeaderItem) other;

        if (!KotlinChecks.areEqual(title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "NoticeHeader(" +
                "title=" + title +
                ")";
    }
}
