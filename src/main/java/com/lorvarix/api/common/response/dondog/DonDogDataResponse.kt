/*
 * Wraps a remote reply of code, message and data, turning the code into a Status and every
 * non-success status into a LorvarixRemoteError; both values are computed lazily, once, from the
 * constructor fields.
 */
package com.lorvarix.api.common.response.dondog

import com.lorvarix.core.error.AppError as LorvarixError
import com.lorvarix.core.error.LorvarixRemoteError

data class DonDogDataResponse <T> (

    val code: String? = null,
    val message: String = "",
    val data: T? = null

) {

    val status: Status by lazy {

        when (code) {

            // A missing code counts as success only when data is present, so an empty body becomes
            // NoContent.
            null -> if (data != null) Status.Success else Status.NoContent
            "bad_request" -> Status.BadRequest
            "unauthorized" -> Status.Unauthorized
            "internal_server_error" -> Status.InternalServerError
            "bad_gateway" -> Status.BadGateway
            else -> Status.Unknown
        }
    }

    val error: LorvarixError? by lazy {
        // NoContent and Unknown also produce errors: code "unauthorized" with message "x" gives
        // status 401 and "[401] x".
        when (status) {

            Status.Success -> null
            else -> LorvarixRemoteError(status.value, "[${status.value}] $message")
        }
    }

    enum class Status (val value: Int) {

        Unknown (-1),
        Success (200),
        NoContent (204),
        BadRequest (400),
        Unauthorized (401),
        InternalServerError (500),
        BadGateway (502),
    }
}
