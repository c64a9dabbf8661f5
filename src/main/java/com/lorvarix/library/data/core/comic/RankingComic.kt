/*
 * Holds one ranked comic entry whose properties can only be assigned from inside the class, apart
 * from genre. Reading any lateinit property before it is assigned throws
 * UninitializedPropertyAccessException. equals, hashCode and toString work over the same set of
 * properties, so two instances with equal data compare and hash as equal.
 */
package com.lorvarix.library.data.core.comic

class RankingComic {
    lateinit var id: String
        private set
    lateinit var alias: String
        private set
    lateinit var title: String
        private set
    lateinit var artists: List<RankingComicArtist>
        private set
    lateinit var genres: List<String>
        private set
    /**
     * This is the only property with a public setter, so callers can change it without affecting
     * equality.
     */
    var genre: String? = null
    lateinit var badges: String
        private set
    var freedEpisodeSize = 0
        private set
    /**
     * Both ranks are nullable and count as 0 in the hash when null.
     */
    var currentRank: Int? = null
        private set
    var previousRank: Int? = null
        private set
    var updatedAt: Long = 0
        private set

    // genre is left out of equality, hashing and toString
    override fun equals(other: Any?): Boolean {
        // Every lateinit property on both sides is read, so comparing an instance with unassigned
        // properties throws rather than returning false.
        if (this === other) return true
        if (other !is RankingComic) return false
        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (artists != other.artists) return false
        if (genres != other.genres) return false
        if (badges != other.badges) return false
        if (freedEpisodeSize != other.freedEpisodeSize) return false
        if (currentRank != other.currentRank) return false
        if (previousRank != other.previousRank) return false
        return updatedAt == other.updatedAt
    }

    override fun hashCode(): Int {
        // Folds each property with multiplier 31 in the same order equals checks them, so equal
        // instances always produce equal hashes.
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artists.hashCode()
        result = 31 * result + genres.hashCode()
        result = 31 * result + badges.hashCode()
        result = 31 * result + freedEpisodeSize.hashCode()
        result = 31 * result + (currentRank?.hashCode() ?: 0)
        result = 31 * result + (previousRank?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun toString(): String =
        "RankingComic(id=$id, alias=$alias, title=$title, artists=$artists, genres=$genres, badges=$badges, " +
            "freedEpisodeSize=$freedEpisodeSize, currentRank=$currentRank, previousRank=$previousRank, " +
            "updatedAt=$updatedAt)"

    /**
     * role is private with no getter, so outside this class it only shows through equality,
     * hashing and toString.
     */
    class RankingComicArtist {
        lateinit var name: String
            private set
        private var role: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankingComicArtist) return false
            if (name != other.name) return false
            return role == other.role
        }

        /**
         * With a null role the hash is just name.hashCode() * 31.
         */
        override fun hashCode(): Int = name.hashCode() * 31 + (role?.hashCode() ?: 0)

        override fun toString(): String = "RankingComicArtist(name=$name, role=$role)"
    }
}
