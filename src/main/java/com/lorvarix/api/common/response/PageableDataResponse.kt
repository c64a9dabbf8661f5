/*
 * Adds a mutable hasNext flag, false unless given, to DataResponse for paged results.
 */
package com.lorvarix.api.common.response

import com.google.gson.annotations.Since

/**
 * Gson skips this type when its configured version is below 2.0.
 */
@Since(2.0)
open class PageableDataResponse<T>(code: Int, description: String, data: T, hasNext: Boolean = false) : DataResponse<T>(code, description, data) {

    var hasNext: Boolean = hasNext
}
