/*
 * Declares the three remote purchase operations without HTTP details. PurchaseRemoteApiSpec
 * extends it with Retrofit annotations, and DefaultPurchaseRemoteApi delegates to such a spec.
 */
package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesResponse
import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchasedAllEpisodesResponse
import com.lorvarix.library.data.remote.purchase.model.PurchasedResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.Response

internal interface PurchaseRemoteApi {
    suspend fun getPurchaseAllEpisodes(
        token: String,
        comicId: Long,
        referer: String
    ): DataResponse<PurchaseAllEpisodesResponse>


    /**
     * This is the only operation wrapped in a Retrofit Response, so callers see the status code
     * and error body as values instead of an exception.
     */
    suspend fun purchase(
        token: String,
        userId: Long,
        request: PurchaseRequest
    ): Response<DataResponse<PurchasedResponse>>


    /**
     * Returns just the parsed body. A failed request shows up as a thrown exception.
     */
    suspend fun purchaseAllEpisodes(
        token: String,
        userId: Long,
        request: PurchaseAllEpisodesRequest
    ): DataResponse<PurchasedAllEpisodesResponse>

}
