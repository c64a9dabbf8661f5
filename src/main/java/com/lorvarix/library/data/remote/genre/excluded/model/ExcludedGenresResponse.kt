/*
 * Wraps a nullable list of ExcludedGenre values, so callers must handle null as well as empty.
 */
package com.lorvarix.library.data.remote.genre.excluded.model

internal data class ExcludedGenresResponse(val excludes: List<ExcludedGenre>?)
