/*
 * Calendar artist entry in which the id, name and role may each be null.
 */
package com.lorvarix.library.data.remote.calendar.model

data class CalendarArtistResponse(
        var id: String?,
        var name: String?,
        var role: String?
)
