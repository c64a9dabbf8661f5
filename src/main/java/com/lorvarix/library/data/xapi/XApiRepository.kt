/*
 * Defines the X API operations the app uses, each returning a Flow and taking a nullable
 * XApiCommonArgument first. Read methods yield typed results, while send methods yield Flow<Unit>,
 * whose items carry no data.
 */
package com.lorvarix.library.data.xapi

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep

/**
 * Suppresses unused-symbol warnings for declarations here that may have no caller.
 */
@Suppress("unused")
interface XApiRepository {

    fun getUserInfo(argument: XApiCommonArgument?, deviceId: String?): Flow<XApiUserInfo>

    fun getEpisodeStatus(argument: XApiCommonArgument?,
                         userId: String?,
                         episodeId: String,
                         productId: Int): Flow<XApiEpisodeStatus>

    fun sendPurchaseStep(argument: XApiCommonArgument?, step: XApiPurchaseStep): Flow<Unit>

    fun getByTag(argument: XApiCommonArgument?, tag: String): Flow<XApiRecommend>

    fun getUserProfile(argument: XApiCommonArgument?): Flow<XApiUserProfile>

    /**
     * Arguments reach the remote in this same positional order. The implementing override declares
     * its own parameter names for these positions.
     */
    fun sendPurchaseLog(argument: XApiCommonArgument?,
                        userId: String?,
                        contentId: String?,
                        episodeId: String,
                        coinType: String?,
                        episodePrice: String?,
                        episodeTitle: String?): Flow<Unit>

    /**
     * The order here is kind, then userId; the implementation swaps them for the remote call.
     */
    fun getRanking(argument: XApiCommonArgument?, kind: String?, userId: Int): Flow<XApiRanking>

    fun sendEventLog(argument: XApiCommonArgument?,
                     category: List<String>?,
                     tags: List<String>?,
                     eventType: Int,
                     sendLocation: Boolean): Flow<Unit>

    fun getByContent(argument: XApiCommonArgument?, userId: String?): Flow<List<XApiContent>>

    /**
     * Apart from argument, category and tags, episodeNumber is the only nullable value.
     */
    fun sendContentPurchase(argument: XApiCommonArgument?,
                            contentId: String,
                            contentTitle: String,
                            category: List<String>?,
                            tags: List<String>?,
                            episodeNumber: Int?,
                            episodeName: String,
                            episodeTitle: String,
                            coin: String): Flow<Unit>
}
