package com.lorvarix.api.common.response.challenge

import com.lorvarix.api.common.response.DataResponse

/**
 * The envelope of the challenge API: a result code, its description and the payload.
 */
open class ChallengeResponse<T>(code: Int, description: String, data: T) : DataResponse<T>(code, description, data)
