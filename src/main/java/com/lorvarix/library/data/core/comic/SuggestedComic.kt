/*
 * Holds one suggested comic with value-based equals, hashCode and toString over all its
 * properties, including the private description. Properties can only be assigned from inside the
 * class. Reading an unassigned lateinit property throws, and that includes the reads inside
 * equals, hashCode and toString.
 */
package com.lorvarix.library.data.core.comic

class SuggestedComic {
    lateinit var id: String
        private set
    lateinit var alias: String
        private set
    lateinit var title: String
        private set
    /**
     * Private with no getter, yet it still takes part in equality, the hash and toString.
     */
    private lateinit var description: String
    lateinit var authors: List<Artist>
        private set
    var adult = false
        private set
    var updatedAt: Long = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedComic) return false
        if (id != other.id) return false
        if (alias != other.alias) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (authors != other.authors) return false
        if (adult != other.adult) return false
        return updatedAt == other.updatedAt
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + authors.hashCode()
        // The boolean adds 1 when true and 0 when false, the same as Boolean.hashCode.
        result = 31 * result + (if (adult) 1 else 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun toString(): String =
        "SuggestedComic(id=$id, alias=$alias, title=$title, description=$description, authors=$authors, " +
            "adult=$adult, updatedAt=$updatedAt)"

    /**
     * Same shape as the ranking artist, except that role here has a public getter.
     */
    class Artist {
        lateinit var name: String
            private set
        var role: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artist) return false
            if (name != other.name) return false
            return role == other.role
        }

        /**
         * For example, a null role gives name.hashCode() * 31.
         */
        override fun hashCode(): Int = name.hashCode() * 31 + (role?.hashCode() ?: 0)

        override fun toString(): String = "Artist(name=$name, role=$role)"
    }
}
