/*
 * Extension functions that check network response flows, turning each emitted response into its
 * payload or throwing an HttpError that ends the flow with that error. Status checks rely on
 * BaseResponse.isSuccess, while the data checks treat a null payload as NotFound. The paging
 * variant fills defaults for missing fields and recomputes the count when the first page covers
 * the whole result.
 */
package com.lorvarix.library.data.remote.utils

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<BaseResponse>.checkResponse(): Flow<Unit> {
    return map { response ->
        if (!response.isSuccess(response.code)) throw HttpError.Fail()
    }
}

fun Flow<BaseResponse>.checkResponse(errors: Map<Int, Throwable>): Flow<Unit> {
    return map { response ->
        val code = response.code
        if (errors.containsKey(code)) {
            // A code listed in errors is checked before isSuccess, so even a success code can be
            // turned into a custom error.
            throw errors[code] ?: HttpError.Fail()
        } else if (!response.isSuccess(code)) {
            throw HttpError.Fail()
        }
    }
}

fun <T : Any?> Flow<DataResponse<T>>.checkResponseData(): Flow<T> {
    return map { response: DataResponse<T> ->
        return@map response.data ?: throw HttpError.NotFound()
    }
}

fun <T> Flow<DataResponse<T>>.checkResponseListData(): Flow<T> {
    return map { response ->
        val data = response.data ?: throw HttpError.NotFound()
        // A payload that is not a List casts to null, so it also throws NotFound.
        if ((data as? List<*>).isNullOrEmpty()) {
            throw HttpError.NotFound()
        }
        return@map data
    }
}

fun <T> Flow<PagingServerResponse<T>>.checkResponsePagingData(
    offset: Int,
    limit: Int
): Flow<PagingResponse<T>> {
    // Missing fields default to code -1, count 0, an empty list and no next page.
    return map { response ->
        var result = PagingResponse(
            code = response.code ?: -1,
            count = response.count ?: 0,
            data = response.data ?: emptyList(),
            hasNext = response.hasNext ?: false
        )
        // A missing code, mapped to -1 above, fails here.
        if (result.code < 0)
            throw HttpError.Fail()
        else if (offset == 0 && limit >= result.count)
            // The first page already holds everything, so count the items actually returned
            result = PagingResponse(
                code = result.code,
                count = result.data.size,
                data = result.data,
                hasNext = result.hasNext
            )
        // With offset 0, limit 20 and a server count of 5 but three items, the count becomes 3,
        // while later pages keep the server count.
        return@map result
    }
}
