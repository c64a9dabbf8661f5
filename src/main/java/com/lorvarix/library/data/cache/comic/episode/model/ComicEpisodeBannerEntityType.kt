/*
 * Pairs two banner kinds, Scroll and Page, with lowercase string values.
 */
package com.lorvarix.library.data.cache.comic.episode.model

internal enum class ComicEpisodeBannerEntityType(val value: String) {
    Scroll("scroll"),
    Page("page"),
}
