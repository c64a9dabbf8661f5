/*
 * Keyed group of curation sets, and sets is nullable, so callers must check it.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeCurationsResponse(
    val key: String,
    val sets: List<HomeCurationResponse>?
)
