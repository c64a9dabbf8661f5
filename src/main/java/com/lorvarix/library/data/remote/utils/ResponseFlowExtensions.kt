package com.lorvarix.library.data.remote.utils

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.api.common.response.DataResponse
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns each server reply into Unit; a reply whose code is not a success throws HttpError.Fail.
 */
fun Flow<BaseResponse>.mapToUnit(): Flow<Unit> {
    return map { response ->
        if (!response.isSuccess(response.code)) throw HttpError.Fail()
    }
}

/**
 * Hands on the data of each reply; a failed reply throws HttpError.Fail and a reply without data
 * throws HttpError.NotFound.
 */
fun <T> Flow<DataResponse<T>>.mapToData(): Flow<T> {
    return map { response ->
        if (!response.isSuccess(response.code)) throw HttpError.Fail()
        response.data ?: throw HttpError.NotFound()
    }
}

/**
 * Turns a server page into a PagingResponse. Missing count, data or hasNext default to 0, an empty
 * list and false; a missing reply or a missing or negative code throws HttpError.Fail. When the
 * first page already holds everything (offset 0 and limit at least count), count is the number of
 * items returned.
 */
fun <T> Flow<PagingServerResponse<T>?>.mapToPagingResponse(offset: Int, limit: Int): Flow<PagingResponse<T>> {
    return map { response ->
        if (response == null) throw HttpError.Fail()
        val code = response.code ?: -1
        if (code < 0) throw HttpError.Fail()
        val data = response.data?.filterNotNull() ?: emptyList()
        val count = response.count ?: 0
        PagingResponse(
            code = code,
            count = if (offset == 0 && limit >= count) data.size else count,
            data = data,
            hasNext = response.hasNext ?: false
        )
    }
}
