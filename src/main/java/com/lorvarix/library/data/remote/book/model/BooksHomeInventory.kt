package com.lorvarix.library.data.remote.book.model

/**
 * Every field is nullable, so each read needs a null check. idLorvarixObject is a Long, whereas
 * BooksComicResponse.id is a String.
 */
data class BooksHomeInventory(
    val idLorvarixObject: Long?,
    val title: String?,
    val bannerType: String?,
    val mediaList: List<BooksHomeInventoryMedia>?,
    val targetUrl: String?,
    val alias: String?,
    val authors: List<BooksHomeAuthor>?,
    val genres: List<String>?,
    val badges: String?,
    val updatedAt: Long?,
    val freedEpisodeSize: Int?
) {}
