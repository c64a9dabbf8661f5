package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed call: the server's result code. A body without one reads as -1.
 */
class ErrorResponse(
    @SerializedName("code") val code: Int = -1
)
