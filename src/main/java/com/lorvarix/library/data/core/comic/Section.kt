/*
 * Titled, identified group of items; count is not checked against items.size.
 */
package com.lorvarix.library.data.core.comic

data class Section<out T>(
    val id: String,
    val title: String,
    val count: Int,
    val items: List<T>
)
