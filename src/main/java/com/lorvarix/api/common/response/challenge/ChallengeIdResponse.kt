package com.lorvarix.api.common.response.challenge

/**
 * A challenge answer that carries the id of the request it answers (the X-LZ-Request-Id).
 */
interface ChallengeIdResponse {
    var requestId: String?
}
