/*
 * Immutable record holding an id, title and nested Author list.
 */
package com.lorvarix.library.data.core.coin.restriction

data class RestrictionContentInfo(
    val id: String,
    val title: String,
    val authors: List<Author>
) {
    data class Author(
        val name: String
    )
}
