/*
 * Carries a comic's boolean flags and tag list; Comic holds it as an optional field.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

data class Properties(
        var expired: Boolean,
        var notForSale: Boolean,
        var hasBgm: Boolean,
        var isCrossView: Boolean,
        var hasSide: Boolean,
        var tags: List<String>
)
