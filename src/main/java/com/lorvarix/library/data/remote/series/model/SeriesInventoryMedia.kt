/*
 * Pairs a media key with its URL; both fields are nullable.
 */
package com.lorvarix.library.data.remote.series.model

data class SeriesInventoryMedia(
    val mediaKey: String?,
    val url: String?,
)
