/*
 * Holds one comic as the search endpoints return it. genres and artists are non-null lists. tags
 * may be null, so readers must handle its absence separately from an empty list.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchComicResponse(val id: String,
                               val alias: String,
                               val title: String,
                               val artists: List<Artist>,
                               val genres: List<String>,
                               val badges: String,
                               val adult: Boolean,
                               val tags: List<String>?,
                               val updatedAt: Long) {
    /**
     * id is private, so callers cannot read it, but the data class still uses it in equals,
     * hashCode and toString. role may be null.
     */
    data class Artist(private val id: String,
                      val name: String,
                      val role: String?)
}
