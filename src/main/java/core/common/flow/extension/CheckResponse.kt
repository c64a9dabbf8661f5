package core.common.flow.extension

import com.lorvarix.api.common.response.BaseResponse
import core.remote.api.response.ApiException
import core.remote.api.response.ErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Passes each answer on unchanged once its code is a success; a failure code throws
 * ApiException.Failure(RESPONSE_FAIL).
 */
fun <T : BaseResponse> Flow<T>.checkResponse(): Flow<T> = map { response ->
    if (!response.isSuccess(response.code)) throw ApiException.Failure(ErrorCode.RESPONSE_FAIL)
    response
}
