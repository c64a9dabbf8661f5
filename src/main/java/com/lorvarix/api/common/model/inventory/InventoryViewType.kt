/*
 * Lists the inventory layout kinds, each bound through @SerializedName to the string Gson reads
 * and writes, for example "thumbnailList" for THUMB_LIST. toHomeListingOption maps a layout onto a
 * ListingOption and folds the less specific layouts into a single content-list option.
 */
package com.lorvarix.api.common.model.inventory

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.wrapper.model.ListingOption

enum class InventoryViewType {
    @SerializedName("wideBanner")
    WIDE_BANNER,

    @SerializedName("fullBanner")
    FULL_BANNER,

    @SerializedName("halfBanner")
    HALF_BANNER,

    @SerializedName("detailsList")
    DETAILS_LIST,

    @SerializedName("hot")
    HOT,

    @SerializedName("coverList")
    COVER_LIST,

    @SerializedName("squareList")
    SQUARE_LIST,

    @SerializedName("thumbnailList")
    THUMB_LIST,

    @SerializedName("foryou")
    FOR_YOU,

    @SerializedName("free")
    FREE,

    /**
     * NONE is serialized as "empty", not as its own name.
     */
    @SerializedName("empty")
    NONE;


    /**
     * Five layouts map to their matching options, with HOT becoming HOT_LIST. The other six,
     * COVER_LIST, SQUARE_LIST, THUMB_LIST, FOR_YOU, FREE and NONE, all become CONTENT_LIST, so new
     * entries fall there too unless they are listed.
     */
    fun toHomeListingOption() = when (this) {
        WIDE_BANNER -> ListingOption.WIDE_BANNER
        FULL_BANNER -> ListingOption.FULL_BANNER
        HALF_BANNER -> ListingOption.HALF_BANNER
        DETAILS_LIST -> ListingOption.DETAILS_LIST
        HOT -> ListingOption.HOT_LIST
        else -> ListingOption.CONTENT_LIST
    }
}
