/*
 * Immutable viewer row for a banner: an inventory entry, a base URL, its position and a click
 * callback. equals and hashCode cover all four fields, so two banners match only if their
 * callbacks also compare equal. component1 and component2 return the first two fields in
 * destructuring order.
 */
package app.viewer.scroll;

import kotlin.jvm.functions.Function1;
import com.lorvarix.api.common.model.inventory.InventoryItem;

import java.util.Objects;

public final class BannerItem extends ViewerItem {
    public final InventoryItem inventory;
    public final String baseUrl;
    public final int position;
    public final Function1 clickAction;

    public BannerItem(InventoryItem inventory, String baseUrl, int position, Function1 clickAction) {
        // Type tag 1 marks banner rows.
        super(1);
        this.inventory = inventory;
        this.baseUrl = baseUrl;
        this.position = position;
        this.clickAction = clickAction;
    }

    public InventoryItem component1() {
        return inventory;
    }

    public String component2() {
        return baseUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerItem)) return false;

        BannerItem that = (BannerItem) other;

        if (!Objects.equals(inventory, that.inventory)) return false;
        if (!Objects.equals(baseUrl, that.baseUrl)) return false;
        if (position != that.position) return false;
        // Equality includes clickAction, so it depends on how the click action defines equals.
        return Objects.equals(clickAction, that.clickAction);
    }

    @Override
    public int hashCode() {
        // The hash mixes all four fields in the same order as equals, multiplying by 31 at each
        // step. inventory, baseUrl and clickAction must be non-null here, since their hashCode is
        // called directly.
        int result = inventory.hashCode();
        result = 31 * result + baseUrl.hashCode();
        result = 31 * result + position;
        result = 31 * result + clickAction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Banner(inventory=" + inventory + ", baseUrl=" + baseUrl + ", position=" + position + ", clickAction=" + clickAction + ")";
    }
}
