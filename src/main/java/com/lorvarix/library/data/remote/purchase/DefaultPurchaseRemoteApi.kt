/*
 * Implements PurchaseRemoteApi by passing each call, with its arguments unchanged, to the injected
 * spec, whose Retrofit annotations build the actual HTTP requests. It adds no logic, retry or
 * mapping of its own. Any change to a parameter or return type therefore has to be made in
 * PurchaseRemoteApi, PurchaseRemoteApiSpec and here together.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesResponse
import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchasedAllEpisodesResponse
import com.lorvarix.library.data.remote.purchase.model.PurchasedResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.Response

internal class DefaultPurchaseRemoteApi(private val spec: PurchaseRemoteApiSpec): PurchaseRemoteApi {

    override suspend fun getPurchaseAllEpisodes(
        token: String,
        comicId: Long,
        referer: String
    ): DataResponse<PurchaseAllEpisodesResponse> {
        // Named arguments keep each value matched to its parameter even if the parameter order of
        // the spec changes.
        return spec.getPurchaseAllEpisodes(
            token = token,
            comicId = comicId,
            referer = referer
        )
    }

    override suspend fun purchase(
        token: String,
        userId: Long,
        request: PurchaseRequest
    ): Response<DataResponse<PurchasedResponse>> {
        // The Response is returned as is, so the caller and not this class decides what a non-2xx
        // status means.
        return spec.purchase(
            token = token,
            userId = userId,
            request = request
        )
    }

    override suspend fun purchaseAllEpisodes(
        token: String,
        userId: Long,
        request: PurchaseAllEpisodesRequest
    ): DataResponse<PurchasedAllEpisodesResponse> {
        return spec.purchaseAllEpisodes(
            token = token,
            userId = userId,
            request = request
        )
    }

    companion object
}
