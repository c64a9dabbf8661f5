/*
 * A notice line item with a description and an int bullet visibility, equal only when both match.
 */
package soltabex;

import app.di7.KotlinChecks;

public final class NoticeItem extends SoltaBexItem {

    public final String description;
    public final int bulletVisibility;

    /**
     * description is not null-checked, but hashCode dereferences it, so it must be non-null to
     * hash.
     */
    public NoticeItem(String description, int bulletVisibility) {
        this.description = description;
        this.bulletVisibility = bulletVisibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeItem)) {
            return false;
        }

        NoticeItem that = (NoticeItem) other;

        if (!KotlinChecks.areEqual(description, that.description)) {
            return false;
        }
        if (bulletVisibility != that.bulletVisibility) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * description.hashCode() + bulletVisibility; description "a" with 3 gives
        // 31 * 97 + 3 = 3010.
        int result = description.hashCode();
        result = 31 * result + Integer.hashCode(bulletVisibility);
        return result;
    }

    @Override
    public String toString() {
        return "NoticeItem(" +
                "description=" + description + ", " +
                "bulletVisibility=" + bulletVisibility +
                ")";
    }
}
