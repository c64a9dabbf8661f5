/*
 * Describes a promotion an analytics event comes from: creative name and slot, promotion id and
 * name, offset, position and an optional description. The static factory takes the creative from a
 * navigation route and the promotion from a tracking key, always with no description. Section is
 * fixed to 0, and equals, hashCode and toString all use the same eight fields in one order, so the
 * class behaves as a value type.
 */
package analytics2;

import app.library.Concat;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.di7.Intrinsics;

import app.navigation.Route;
import app.screen.TrackingKey;

public final class PromotionReferer {
    public static final int DEFAULT_SECTION = 0;
    public final String creativeName;
    public final String creativeSlot;
    public final String description;
    public final int index;
    public final int offset;
    public final String promotionId;
    public final String promotionName;
    /**
     * Always 0, set by the constructor regardless of inputs, so it always equals DEFAULT_SECTION.
     */
    public final int section;

    /**
     * A promotion shown on a screen: the route names the creative (its title) and slot (its path),
     * the tracked key the promotion.
     */
    public static PromotionReferer of(Route route, TrackingKey category, int offset, int index) {
        return new PromotionReferer(route.title, route.path, category.getId(), category.getValue(), offset, index, null);
    }

    /**
     * Only creativeName and promotionId are checked for null; creativeSlot, promotionName and
     * description may be null.
     */
    public PromotionReferer(String creativeName, String creativeSlot, String promotionId, String promotionName, int offset, int index, String description) {
        Intrinsics.checkNotNullParameter(creativeName, "creativeName");
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        this.creativeName = creativeName;
        this.creativeSlot = creativeSlot;
        this.promotionId = promotionId;
        this.promotionName = promotionName;
        // Section is not a parameter, unlike offset and index, which come straight from the
        // caller.
        this.section = 0;
        this.offset = offset;
        this.index = index;
        this.description = description;
        Bundle bundleOf = BundleKt.bundleOf(new Pair("creative_name", creativeName), new Pair("creative_slot", creativeSlot), new Pair("promotion_id", promotionId), new Pair("promotion_name", promotionName));
        Bundle bundleOf2 = BundleKt.bundleOf();
        bundleOf2.putAll(bundleOf);
        bundleOf2.putInt("section_index", 0);
        bundleOf2.putInt("item_list_offset", offset);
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
        if (!(other instanceof PromotionReferer)) {
            return false;
        }
        PromotionReferer promotionReferer = (PromotionReferer) other;
        // All eight fields must match, with null-safe comparison for the string fields that may be
        // null.
        return Intrinsics.areEqual(this.creativeName, promotionReferer.creativeName) && Intrinsics.areEqual(this.creativeSlot, promotionReferer.creativeSlot) && Intrinsics.areEqual(this.promotionId, promotionReferer.promotionId) && Intrinsics.areEqual(this.promotionName, promotionReferer.promotionName) && this.section == promotionReferer.section && this.offset == promotionReferer.offset && this.index == promotionReferer.index && Intrinsics.areEqual(this.description, promotionReferer.description);
    }

    @Override
    public final int hashCode() {
        // Seeded with creativeName's hash times 31, then the other fields are folded in with
        // multiplier 31 in the same order equals uses; a null description contributes 0.
        int hashCode = this.creativeName.hashCode() * 31;
        int withSlot = androidx.datastore.preferences.protobuf.a_2.hashStep(this.creativeSlot, hashCode, 31);
        int withPromotionId = androidx.datastore.preferences.protobuf.a_2.hashStep(this.promotionId, withSlot, 31);
        int withPromotionName = androidx.datastore.preferences.protobuf.a_2.hashStep(this.promotionName, withPromotionId, 31);
        int withSection = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.section, withPromotionName, 31);
        int withOffset = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.offset, withSection, 31);
        int withIndex = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.index, withOffset, 31);
        String description = this.description;
        return withIndex + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as "PromotionReferer(creativeName=..., ..., description=null)", with
        // the final call appending the description and the closing parenthesis.
        StringBuilder sb = new StringBuilder("PromotionReferer(creativeName=");
        sb.append(this.creativeName);
        sb.append(", creativeSlot=");
        sb.append(this.creativeSlot);
        sb.append(", promotionId=");
        sb.append(this.promotionId);
        sb.append(", promotionName=");
        sb.append(this.promotionName);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", description=");
        return Concat.appendStrings(sb, this.description, ")");
    }
}
