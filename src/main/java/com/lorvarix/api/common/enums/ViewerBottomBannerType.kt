package com.lorvarix.api.common.enums

/**
 * The inventory that holds the banners under the viewer, by audience.
 */
enum class ViewerBottomBannerType(val bannerId: String) {
    ADULT_BANNER("comic_episodeViewer_adult"),
    KID_BANNER("comic_episodeViewer_kid"),
}
