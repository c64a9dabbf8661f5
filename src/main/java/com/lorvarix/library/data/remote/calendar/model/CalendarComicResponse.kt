/*
 * Holds one calendar comic entry as received from the remote API. Every field is nullable and
 * defaults to null, so consumers must handle absent values.
 */
package com.lorvarix.library.data.remote.calendar.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Being internal, it is visible only within its module, and data class equality compares all
 * eleven properties.
 */
internal data class CalendarComicResponse(

    val id: Long? = null,

    val alias: String? = null,

    val title: String? = null,

    val artists: List<ArtistResponse>? = null,

    val genres: List<String>? = null,

    val isAdult: Boolean? = null,

    val badges: String? = null,

    val isOpened: Boolean? = null,

    val updatedAt: Long? = null,

    val hasImage: Boolean? = null,

    val subscription: Boolean? = null,

    )
