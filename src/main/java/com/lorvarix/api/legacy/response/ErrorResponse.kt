package com.lorvarix.api.legacy.response

/**
 * Body of a refused legacy (v1) account request, {"code":..,"error":"1104",..}. The sign-in, sign-up
 * and email screens read its error code and map it to a message.
 */
class ErrorResponse(val error: String? = null)
