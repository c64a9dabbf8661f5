/*
 * Holds one collection entry as read from the server. Each field can be read from outside but
 * assigned only inside the class. toString, equals and hashCode are written by hand, and all three
 * cover the same eleven fields, so instances with equal fields compare equal and hash alike.
 */
package com.lorvarix.library.data.remote.comic.collections.model

import com.lorvarix.library.data.remote.comic.collection.model.CollectionsArtist

class CollectionsResponse {
    /**
     * Fields start as null, false or 0 and, because every setter is private, no outside code can
     * assign them.
     */
    var id: String? = null
        private set
    var type: String? = null
        private set
    var alias: String? = null
        private set
    var title: String? = null
        private set
    var artists: List<CollectionsArtist>? = null
        private set
    var genres: List<String>? = null
        private set
    var badge: String? = null
        private set
    var isAdult: Boolean = false
        private set
    var contentsState: String? = null
        private set
    var lastEpisodePublishedAt: Long = 0
        private set
    var updatedAt: Long = 0
        private set

    override fun toString(): String {
        return "CollectionsResponse(id=$id, type=$type, alias=$alias, title=$title, " +
                "artists=$artists, genres=$genres, badge=$badge, isAdult=$isAdult, " +
                "contentsState=$contentsState, lastEpisodePublishedAt=$lastEpisodePublishedAt, " +
                "updatedAt=$updatedAt)"
    }

    /**
     * Returns true only when all eleven fields match, and the two lists are compared element by
     * element. Kotlin classes are final by default, so only another CollectionsResponse can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CollectionsResponse) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (artists != other.artists) return false
        if (genres != other.genres) return false
        if (badge != other.badge) return false
        if (isAdult != other.isAdult) return false
        if (contentsState != other.contentsState) return false
        if (lastEpisodePublishedAt != other.lastEpisodePublishedAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value gives 0 for null, so an instance with every field at its
        // default hashes to 0, since each step is 31 * 0 + 0.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artists.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + badge.hashCode()
        // The Boolean adds 1 or 0, which matches how equals treats isAdult.
        result = 31 * result + (if (isAdult) 1 else 0)
        result = 31 * result + contentsState.hashCode()
        result = 31 * result + lastEpisodePublishedAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }
}
