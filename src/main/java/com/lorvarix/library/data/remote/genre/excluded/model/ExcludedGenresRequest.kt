/*
 * Wraps a plain list of genre strings in one field, excludes.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

internal data class ExcludedGenresRequest(val excludes: List<String>)
