/*
 * Tracking key built from a tag. Its value is a fixed prefix joined to the tag, its id is always
 * "(not set)", and equality, hashing and text form depend only on the tag.
 */
package app.screen;

import app.library.Concat;
import kotlin.jvm.internal.Intrinsics;

public final class MenuTag implements TrackingKey {
    public final String id = "(not set)";
    public final String label;

    public final String tag;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.label;
    }

    public MenuTag(String tag) {
        // The tag is checked here, so hashCode can call tag.hashCode() without a null case.
        Intrinsics.checkNotNull(tag, "tag");
        // The label is derived from the tag alone, so two tags that are equal always give equal
        // labels, and equals need not compare labels.
        this.label = "전시메뉴_".concat(tag);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof MenuTag)) {
            return false;
        }
        MenuTag other = (MenuTag) paramObject;
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return Concat.build(new StringBuilder("Tag(tag="), this.tag, ")");
    }
}
