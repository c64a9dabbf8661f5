/*
 * Request body holding an optional list, collected, that defaults to null.
 */
package com.lorvarix.library.data.remote.comic.collections.model

data class CollectionsVisibleRequest(val collected: List<String>? = null)
