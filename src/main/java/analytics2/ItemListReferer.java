/*
 * Describes the item list an analytics event comes from: list id and name, section, offset,
 * position and an optional description. The class behaves as a value type, with equals, hashCode
 * and toString built from the same six fields in the same order. The constructor fixes offset to 0
 * and stores a bundle carrying the list id and name under Firebase-style keys.
 */
package analytics2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.di7.Intrinsics;

import app.screen.TrackingKey;

public final class ItemListReferer {
    public static final int DEFAULT_SECTION = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds only item_list_id and item_list_name; section, offset, index and description are not
     * in it.
     */
    public final Bundle bundle;
    public final String description;
    public final int index;
    public final String itemListId;
    public final String itemListName;
    /**
     * Always 0, whatever the caller passes, so two referers differ in offset never.
     */
    public final int offset;
    public final int section;

    /** The item list of a tracked screen or section: its key's id and value name the list. */
    public static ItemListReferer of(TrackingKey category, int section, int index) {
        return new ItemListReferer(category.getId(), category.getValue(), section, index, null);
    }

    /**
     * Only itemListId is checked for null; itemListName and description may be null and then go
     * into the bundle or stay out of it accordingly.
     */
    public ItemListReferer(String itemListId, String itemListName, int section, int index, String description) {
        Intrinsics.checkNotNullParameter(itemListId, "itemListId");
        this.itemListId = itemListId;
        this.itemListName = itemListName;
        this.section = section;
        this.offset = 0;
        this.index = index;
        this.description = description;
        Bundle bundleOf = BundleKt.bundleOf(new Pair("item_list_id", itemListId), new Pair("item_list_name", itemListName));
        this.bundle = bundleOf;
        Bundle bundleOf2 = BundleKt.bundleOf();
        bundleOf2.putAll(bundleOf);
        bundleOf2.putInt("section_index", section);
        bundleOf2.putInt("item_list_offset", 0);
        bundleOf2.putInt("index", index);
        if (description != null) {
            bundleOf2.putString("event_description", description);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemListReferer)) {
            return false;
        }
        ItemListReferer itemListReferer = (ItemListReferer) other;
        // Compares all six fields, with null-safe checks for the nullable strings, so referers
        // that differ only in description are unequal.
        return Intrinsics.areEqual(this.itemListId, itemListReferer.itemListId) && Intrinsics.areEqual(this.itemListName, itemListReferer.itemListName) && this.section == itemListReferer.section && this.offset == itemListReferer.offset && this.index == itemListReferer.index && Intrinsics.areEqual(this.description, itemListReferer.description);
    }

    @Override
    public final int hashCode() {
        // Starts from itemListId's hash times 31 and folds in the remaining fields in the order
        // equals compares them; a null description adds 0 instead of a hash.
        int hashCode = this.itemListId.hashCode() * 31;
        int withName = androidx.datastore.preferences.protobuf.a_2.hashStep(this.itemListName, hashCode, 31);
        int withSection = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.section, withName, 31);
        int withOffset = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.offset, withSection, 31);
        int withIndex = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.index, withOffset, 31);
        String description = this.description;
        return withIndex + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemListReferer(itemListId=" + this.itemListId + ", itemListName=" + this.itemListName + ", section=" + this.section + ", offset=" + this.offset + ", index=" + this.index + ", description=" + this.description + ")";
    }
}
