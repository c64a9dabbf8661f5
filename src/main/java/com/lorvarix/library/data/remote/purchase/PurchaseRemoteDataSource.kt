package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.purchase.PurchaseAllEpisodes
import com.lorvarix.library.data.core.purchase.Purchased
import kotlinx.coroutines.flow.Flow

interface PurchaseRemoteDataSource {

    fun getPurchaseAllEpisodes(token: AuthToken?, comicId: Long): Flow<PurchaseAllEpisodes>

    /**
     * itemIds is vararg, so a caller may pass none. In that case it arrives as an empty array.
     */
    fun purchase(token: AuthToken?, userId: Long, coin: Int, vararg itemIds: String): Flow<Purchased>

    fun purchaseAllEpisodes(token: AuthToken?, userId: Long, coin: Int, comicId: Long, episodes: List<Long>): Flow<Boolean>

}
