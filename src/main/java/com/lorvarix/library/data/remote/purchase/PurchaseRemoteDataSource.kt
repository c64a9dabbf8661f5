package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface PurchaseRemoteDataSource {

    fun getPurchaseAllEpisodes(authToken: AuthToken, comicId: Long): Flow<List<Long>?>

    /**
     * purchaseECIDs is vararg, so a caller may pass none. In that case it arrives as an empty
     * array.
     */
    fun purchase(authToken: AuthToken, userId: Long, type: Int, vararg purchaseECIDs: String): Flow<String>

    fun purchaseAllEpisodes(authToken: AuthToken, userId: Long, type: Int, comicId: Long, episodeNumbers: List<Int>): Flow<String>

}
