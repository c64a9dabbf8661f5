/*
 * Envelope that adds a generic payload to the code and description.
 */
package com.lorvarix.api.common.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

/**
 * The envelope with a payload under "data".
 */
@Since(2.0)
open class DataResponse<T>(code: Int, description: String, data: T) : BaseResponse(code, description) {

    @SerializedName("data")
    val data: T = data

    /**
     * Leaves description empty and data null, even when T is a non-null type, through an unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(code: Int) : this(code, "", null as T)

    constructor(code: Int, data: T) : this(code, "", data)
}
