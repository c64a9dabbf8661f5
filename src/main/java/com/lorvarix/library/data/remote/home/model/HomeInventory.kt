/*
 * One inventory entry in which every field is nullable, so any of them may be missing. badges is a
 * single String rather than a list.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeInventory(
    val idLorvarixObject: Long?,
    val title: String?,
    val bannerType: String?,
    val mediaList: List<HomeInventoryMedia>?,
    val targetUrl: String?,
    val alias: String?,
    val authors: List<HomeAuthor>?,
    val genres: List<String>?,
    val badges: String?,
    val updatedAt: Long?,
    val freedEpisodeSize: Int?
)
