/*
 * Describes a banner for one comic. isValid screens out unusable entries. As a plain class, it
 * overrides equals, hashCode and toString by hand over every field, including the mutable
 * isSubscribed and imageUrl.
 */
package com.lorvarix.library.data.core.comic

class PickBanner(
    val contentId: Long,
    val alias: String,
    val title: String,
    val artists: List<String>,
    val artistsExcludedPublishers: List<String>,
    val publishers: List<String>,
    val genres: String,
    val nextEpisodeAlias: String,
    var isSubscribed: Boolean,
    val isNewContent: Boolean,
    val isAdult: Boolean
) {
    /**
     * Set after construction and starts null, yet still counted in equality and hashing.
     */
    var imageUrl: String? = null

    /**
     * A contentId of 0 passes; a negative id or any empty alias, title or next-episode alias
     * fails.
     */
    fun isValid(): Boolean = contentId >= 0 && alias.isNotEmpty() && title.isNotEmpty() && nextEpisodeAlias.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits before comparing fields.
        if (this === other) return true

        return if (other is PickBanner) {
            // Lists compare element by element in order, so the same artists in another order are
            // unequal.
            this.contentId == other.contentId &&
                    this.alias == other.alias &&
                    this.title == other.title &&
                    this.artists == other.artists &&
                    this.artistsExcludedPublishers == other.artistsExcludedPublishers &&
                    this.publishers == other.publishers &&
                    this.genres == other.genres &&
                    this.nextEpisodeAlias == other.nextEpisodeAlias &&
                    this.isSubscribed == other.isSubscribed &&
                    this.isNewContent == other.isNewContent &&
                    this.isAdult == other.isAdult &&
                    this.imageUrl == other.imageUrl
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Booleans add 1 or 0 and a null imageUrl adds 0, so banners that are equal hash equally.
        var result = contentId.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artists.hashCode()
        result = 31 * result + artistsExcludedPublishers.hashCode()
        result = 31 * result + publishers.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + nextEpisodeAlias.hashCode()
        result = 31 * result + (if (isSubscribed) 1 else 0)
        result = 31 * result + (if (isNewContent) 1 else 0)
        result = 31 * result + (if (isAdult) 1 else 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints isSubscribed and isNewContent under the labels subscribed and newContent.
        return "PickBanner(contentId=$contentId, alias=$alias, title=$title, artists=$artists, artistsExcludedPublishers=$artistsExcludedPublishers, publishers=$publishers, genres=$genres, nextEpisodeAlias=$nextEpisodeAlias, subscribed=$isSubscribed, newContent=$isNewContent, isAdult=$isAdult, imageUrl=$imageUrl)"
    }
}
