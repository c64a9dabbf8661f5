/*
 * Tracking key with a fixed id and value that also carries a name and a title. Equality, hashing
 * and text form use only those two fields, never the fixed strings.
 */
package app.screen;

import app.library.Concat;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItem implements TrackingKey {
    public final String resultId = "search_result";
    public final String resultLabel = "검색_결과";

    public final String name;
    public final String title;

    @Override
    public final String getId() {
        return this.resultId;
    }

    @Override
    public final String getValue() {
        return this.resultLabel;
    }

    /**
     * The only constructor leaves both fields null, so any two instances compare equal.
     */
    public SearchResultItem() {
        this.name = null;
        this.title = null;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem other = (SearchResultItem) paramObject;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nameValue = this.name;
        // With both fields null the hash is 0 * 31 + 0 = 0; a null field counts as 0 rather than
        // throwing.
        int i = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String titleValue = this.title;
        return i + (titleValue != null ? titleValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null name as "null"; the title is handed on to
        // Concat.build.
        return Concat.build(new StringBuilder("Default(name=").append(this.name).append(", title="), this.title, ")");
    }
}
