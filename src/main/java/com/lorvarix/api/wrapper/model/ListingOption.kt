/*
 * Names the layout kinds a Listing can use; Listing parcels the chosen constant with
 * writeSerializable.
 */
package com.lorvarix.api.wrapper.model

enum class ListingOption {
    FULL_BANNER,
    WIDE_BANNER,
    WIDE_BANNER_SUB_BANNER_1,
    HALF_BANNER,
    SALE_BANNER,
    DETAILS_LIST,
    SQUARE_LIST,
    THUMB_LIST,
    RECENT_CONTENTS,
    SUGGESTED_CONTENTS,
    SUBSCRIBED_CONTENTS,
    MENU_SHORTCUTS,
    HOT_LIST,
    CONTENT_LIST
}
