/*
 * Holds one comic entry as immutable values, with its artists nested as name and role pairs.
 */
package com.lorvarix.library.data.remote.series.recent.comic.model

data class ZaldaRoComicResponse(

        val id: String,

        val alias: String,

        val title: String,

        val artists: List<Artist>,

        val genres: List<String>,

        val badges: String,

        val contentsState: String,

        val updatedAt: Long) {

    /**
     * role is nullable, so an artist entry may carry a name with no role.
     */
    data class Artist(

            val name: String,

            val role: String?)
}
