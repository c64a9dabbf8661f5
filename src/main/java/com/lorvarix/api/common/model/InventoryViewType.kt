/*
 * Maps a layout kind named in JSON, such as "coverList", onto two derived values: a ListingOption,
 * where certain Inventory ids take priority over the kind, and an ImageType used for scaling
 * images. LOGO_IOS has no mapping in either function, so both throw for it, except where
 * toListingOption matches one of the id overrides.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName as SerializedName
import image.ImageScaleType as ImageType
import com.lorvarix.api.wrapper.model.ListingOption

enum class InventoryViewType {
    @SerializedName("logo") LOGO_IOS,
    @SerializedName("wideBanner") WIDE_BANNER,
    @SerializedName("fullBanner") FULL_BANNER,
    @SerializedName("halfBanner") HALF_BANNER,
    @SerializedName("coverList") COVER_LIST,
    @SerializedName("detailsList") DETAILS_LIST,
    @SerializedName("squareList") SQUARE_LIST,
    @SerializedName("thumbnailList") THUMB_LIST;

    /**
     * The id is checked before the view type, so ID_SALE yields SALE_BANNER even for LOGO_IOS. The
     * four sub-banner ids, teen and BL variants included, share one option.
     */
    fun toListingOption(inventoryId: String? = null): ListingOption =
        when (inventoryId) {
            Inventory.ID_MENU_SHORTCUTS -> ListingOption.MENU_SHORTCUTS
            Inventory.ID_RECENT_CONTENTS -> ListingOption.RECENT_CONTENTS
            Inventory.ID_SUBSCRIBED_CONTENTS -> ListingOption.SUBSCRIBED_CONTENTS
            Inventory.ID_SUGGESTED_CONTENTS -> ListingOption.SUGGESTED_CONTENTS
            Inventory.ID_SALE -> ListingOption.SALE_BANNER

            Inventory.ID_SUB_BANNER_1,
            Inventory.ID_SUB_BANNER_1_TEEN,
            Inventory.ID_BL_SUB_BANNER_1,
            Inventory.ID_BL_SUB_BANNER_1_TEEN ->
                ListingOption.WIDE_BANNER_SUB_BANNER_1

            else -> when (this) {
                FULL_BANNER -> ListingOption.FULL_BANNER

                WIDE_BANNER -> ListingOption.WIDE_BANNER

                HALF_BANNER -> ListingOption.HALF_BANNER

                // Cover and square lists share one listing layout.
                COVER_LIST,
                SQUARE_LIST -> ListingOption.SQUARE_LIST

                DETAILS_LIST -> ListingOption.DETAILS_LIST

                THUMB_LIST -> ListingOption.THUMB_LIST

                else -> throw IllegalArgumentException("Invalid value: $this")
            }
        }

    fun toImageType(): ImageType =
        when (this) {
            // Only the list kinds split by shape; every banner and the details list use the wide
            // image.
            COVER_LIST, SQUARE_LIST -> ImageType.SQUARE

            DETAILS_LIST, FULL_BANNER, HALF_BANNER, WIDE_BANNER -> ImageType.WIDE

            THUMB_LIST -> ImageType.THUMB

            else -> throw IllegalArgumentException("Invalid value: $this")
        }
}
