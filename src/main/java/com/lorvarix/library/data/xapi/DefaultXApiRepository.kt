/*
 * Fetches and sends X API user, episode, ranking, content and log data. Each call is delegated to
 * XApiRemoteDataSource, and flowOn(e.a) is applied to the returned Flow. flowOn changes only the
 * context in which the remote flow's upstream runs, so collectors keep their own context for
 * downstream work. No state is kept between calls, and each method builds a new chain on every
 * call.
 */
package com.lorvarix.library.data.xapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import Sf.e
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import datasource.XApiRemoteDataSource

class DefaultXApiRepository(private val remote: XApiRemoteDataSource) : XApiRepository {

    override fun getUserInfo(argument: XApiCommonArgument?, deviceId: String?): Flow<XApiUserInfo> = remote
            .getUserInfo(argument, deviceId)
            .flowOn(e.a)

    /**
     * The return type is inferred from the remote call, so it must stay assignable to the
     * interface's Flow<XApiEpisodeStatus> or this override stops compiling. getByTag relies on the
     * same rule for Flow<XApiRecommend>.
     */
    override fun getEpisodeStatus(argument: XApiCommonArgument?,
                                  userId: String?,
                                  episodeId: String,
                                  productId: Int) = remote
            .getEpisodeStatus(argument, userId, episodeId, productId)
            .flowOn(e.a)

    override fun sendPurchaseStep(argument: XApiCommonArgument?, step: XApiPurchaseStep): Flow<Unit> = remote
            .sendPurchaseStep(argument, step)
            .flowOn(e.a)

    override fun getByTag(argument: XApiCommonArgument?, tag: String) = remote
            .getByTag(argument, tag)
            .flowOn(e.a)

    override fun getUserProfile(argument: XApiCommonArgument?): Flow<XApiUserProfile> = remote
            .getUserProfile(argument)
            .flowOn(e.a)

    override fun sendPurchaseLog(argument: XApiCommonArgument?, userId: String?, kind: String?, episodeId: String, episodeTitle: String?, coinToUse: String?, usedMediaType: String?): Flow<Unit> = remote
            .sendPurchaseLog(argument, userId, kind, episodeId, episodeTitle, coinToUse, usedMediaType)
            .flowOn(e.a)

    /**
     * The remote takes userId before kind, the reverse of this method's order, so the two are
     * swapped here. A change to either signature needs this call kept in step.
     */
    override fun getRanking(argument: XApiCommonArgument?, kind: String?, userId: Int): Flow<XApiRanking> = remote
            .getRanking(argument, userId, kind)
            .flowOn(e.a)

    override fun sendEventLog(argument: XApiCommonArgument?,
                              category: List<String>?,
                              tags: List<String>?,
                              eventType: Int,
                              sendLocation: Boolean): Flow<Unit> = remote
            .sendEventLog(argument, category, tags, eventType, sendLocation)
            .flowOn(e.a)

    override fun getByContent(argument: XApiCommonArgument?, userId: String?): Flow<List<XApiContent>> = remote
            .getByContent(argument, userId)
            .flowOn(e.a)

    /**
     * In the remote call, category and tags move ahead of contentId and contentTitle, while the
     * remaining arguments keep their order.
     */
    override fun sendContentPurchase(argument: XApiCommonArgument?,
                                     contentId: String,
                                     contentTitle: String,
                                     category: List<String>?,
                                     tags: List<String>?,
                                     episodeNumber: Int?,
                                     episodeName: String,
                                     episodeTitle: String,
                                     coin: String): Flow<Unit> = remote
            .sendContentPurchase(argument, category, tags, contentId, contentTitle, episodeNumber, episodeName, episodeTitle, coin)
            .flowOn(e.a)

    companion object

}
