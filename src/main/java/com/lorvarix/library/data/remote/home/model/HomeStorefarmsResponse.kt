/*
 * Pairs a section title with its ordered list of HomeStorefarmResponse items.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeStorefarmsResponse(
    val title: String,
    val items: List<HomeStorefarmResponse>
)
