package core.remote.api.response

import com.lorvarix.api.common.response.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hands on the list of each answer. A failure code throws RESPONSE_FAIL, missing data
 * DATA_NOT_FOUND and an empty list DATA_IS_EMPTY.
 */
fun <T> Flow<DataResponse<List<T>?>>.checkResponseListData(): Flow<List<T>> = map { response ->
    if (!response.isSuccess(response.code)) throw ApiException.Failure(ErrorCode.RESPONSE_FAIL)
    val data = response.data ?: throw ApiException.Failure(ErrorCode.DATA_NOT_FOUND)
    if (data.isEmpty()) throw ApiException.Failure(ErrorCode.DATA_IS_EMPTY)
    data
}
