/*
 * Nested data classes hold a search reply. It is split into typed sections, and each section lists
 * comics with an id, alias, adult flag, update time, title and authors.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchResponse(val sections: List<Section>) {

    data class Section(val type: String, val items: List<SearchingComic>) {

        data class SearchingComic(
            val id: String,
            val alias: String,
            val adult: Boolean,
            val updatedAt: Long,
            val authors: List<SearchingComicArtist>,
            val title: String
        ) {

            data class SearchingComicArtist(val name: String, val id: String)
        }
    }
}
