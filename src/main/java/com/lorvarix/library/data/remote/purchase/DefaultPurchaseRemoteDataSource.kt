package com.lorvarix.library.data.remote.purchase

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.purchase.PurchaseAllEpisodes
import com.lorvarix.library.data.core.purchase.PurchaseEpisode
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.data.remote.purchase.error.PurchaseEpisodeError
import com.lorvarix.library.data.remote.purchase.model.PurchaseAllEpisodesRequest
import com.lorvarix.library.data.remote.purchase.model.PurchaseEpisodeResponse
import com.lorvarix.library.data.remote.purchase.model.PurchaseRequest
import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Each operation returns a cold flow. The PurchaseRemoteApi call runs only when the flow is
 * collected, and it runs again on every new collection. flowOn(Dispatchers.IO) moves only that
 * upstream call onto IO. The validation and mapping steps after it run in the collector's context.
 */
internal class DefaultPurchaseRemoteDataSource(
    private val api: PurchaseRemoteApi
) : PurchaseRemoteDataSource {

    /**
     * Success goes through three stages: body present, then the code passes isSuccess, then data
     * present. The data is mapped into Purchased, and a null collection list becomes an empty
     * list. Any failed stage throws, so the flow never emits a partial result.
     */
    override fun purchase(token: AuthToken?, userId: Long, coin: Int, vararg itemIds: String): Flow<Purchased> {

        return flow {
            // The spread copies the vararg into a new array. Calling purchase with no item ids
            // still sends a request, with an empty array.
            val payload = PurchaseRequest(arrayOf(*itemIds), coin, 0)

            // A missing body here, and a missing data field after the code check, both surface as
            // HttpError.NotFound.
            emit(api.purchase(userToken(token), userId, payload))
        }.flowOn(Dispatchers.IO).map { response ->
            val purchaseResponse = response.body()
                ?: throw HttpError.NotFound()

            // Failure throws straight out of map. Only a successful response continues to the
            // data-unwrapping stage.
            when (!purchaseResponse.isSuccess(purchaseResponse.code)) {
                // Each recognised failure code becomes its own PurchasedRemoteError type carrying
                // the server's description. Any other failing code becomes Fail, so callers can
                // still catch one general case.
                true -> throw when (purchaseResponse.code) {
                    PurchasedRemoteError.ErrorCode.ComicEpisodePurchaseUnavailable.code -> {
                        PurchasedRemoteError.ComicEpisodePurchasedUnavailable(purchaseResponse.description)
                    }

                    PurchasedRemoteError.ErrorCode.PurchaseUnavailable.code -> {
                        PurchasedRemoteError.PurchasedUnavailable(purchaseResponse.description)
                    }

                    PurchasedRemoteError.ErrorCode.AlreadyPurchased.code -> {
                        PurchasedRemoteError.AlreadyPurchased(purchaseResponse.description)
                    }

                    else -> PurchasedRemoteError.Fail(purchaseResponse.description)
                }

                else -> purchaseResponse
            }
        }.map { purchaseResponse ->
            purchaseResponse.data
                ?: throw HttpError.NotFound()
        }.map { purchased ->
            Purchased(
                collections = purchased.getCollections().orEmpty(),
                coin = purchased.getCoin(),
                bonusCoin = purchased.getBonusCoin(),
                point = purchased.getPoint()
            )
        }
    }

    override fun purchaseAllEpisodes(
        token: AuthToken?,
        userId: Long,
        coin: Int,
        comicId: Long,
        episodes: List<Long>
    ): Flow<Boolean> {
        return flow {
            // The episode list is passed through unchanged; no ids are checked before sending.
            val payload = PurchaseAllEpisodesRequest(episodes, coin)

            emit(api.purchaseAllEpisodes(userToken(token), userId, payload))
        }.flowOn(Dispatchers.IO).map {
            // Unlike purchase, this response carries code and description directly, with no body
            // to unwrap.
            val code = it.code
            val description = it.description

            // Negative codes are failures; the last three digits select the error kind.
            if (code < 0) {
                // Kotlin's % keeps the dividend's sign. For example, -1612 % 1000 is -612, which
                // gives PaymentRequired with the coin amount the caller offered. A code of -2404
                // gives NotFound. Zero and positive codes skip this block entirely.
                when (code % 1000) {
                    -612 ->
                        throw PurchaseEpisodeError.PaymentRequired(description, coin)

                    -605 ->
                        throw PurchaseEpisodeError.Conflict(description, comicId)

                    -404 ->
                        throw PurchaseEpisodeError.NotFound(description)

                    -400 ->
                        throw PurchaseEpisodeError.BadRequest(description)

                    -602 ->
                        throw PurchaseEpisodeError.Forbidden(description)

                    -601 ->
                        throw PurchaseEpisodeError.Gone(description)

                    else ->
                        throw PurchaseEpisodeError.Fail(description)
                }
            }
            // The unchanged response is returned so that checkResponseData receives it.
            it
        }.checkResponseData().map {
            // A response that passed its code check is still rejected if it names a different user
            // than the one requested.
            if (it.getUser() != userId) {
                throw PurchaseEpisodeError.BadRequest(message = "Invalidated user.")
            }
            // The flow emits only true; every failure arrives as an exception.
            true
        }
    }

    /**
     * Fetches the comic's purchase-all offer and turns it into PurchaseAllEpisodes. Totals are
     * clamped to zero or above. Malformed episode data fails with IllegalStateException instead of
     * an HttpError.
     */
    override fun getPurchaseAllEpisodes(token: AuthToken?, comicId: Long): Flow<PurchaseAllEpisodes> {
        return flow {
            emit(
                api.getPurchaseAllEpisodes(
                    userToken(token),
                    comicId,
                    "collection"
                )
            )
        }.flowOn(Dispatchers.IO).checkResponseData().map {
            // Only an explicit false rejects the offer. A null availability continues to the
            // checks below.
            if (it.getAvailable() == false) {
                throw PurchaseEpisodeError.NotFound("Could not found purchasable episodes.")
            }
            it
        }.map {response ->
            val episodes = response.getAll() ?: throw HttpError.NotFound()

            // The id list must be present and non-empty. For example, an empty list throws even
            // when the totals are valid.
            val episodeIds =
                episodes.getEpisodeIds()
                    ?: throw IllegalStateException("Episode id list could not be null for purchase all.")
            if (episodeIds.isEmpty()) {
                throw IllegalStateException("Episode id list could not be empty for purchase all.")
            }

            // Null or negative amounts become 0. For example, a reported rate of -3 is stored as
            // 0.
            val coins = episodes.getCoins()?.coerceAtLeast(0) ?: 0
            val rate = episodes.getRate()?.coerceAtLeast(0) ?: 0
            val rewardPoints = episodes.getRewardPoints()?.coerceAtLeast(0) ?: 0

            fun toPurchaseEpisode(item: PurchaseEpisodeResponse): PurchaseEpisode {
                val id = item.getId()
                    ?: throw IllegalStateException("Episode id could not be null for purchase all.")
                // Ids must be at least 1, so an id of 0 throws.
                if (id < 1L) {
                    throw IllegalStateException("Episode id could not be $id for purchase all.")
                }

                // Trimming happens before the empty check, so a name of only spaces is rejected.
                val alias = item.getName()?.trim()
                    ?: throw IllegalStateException("Episode alias could not be null for purchase all.")
                if (alias.isEmpty()) {
                    throw IllegalStateException("Episode alias could not be empty for purchase all.")
                }

                val title = item.getDisplay()?.getDisplayName()?.trim()
                    ?: throw IllegalStateException("Episode title could not be null for purchase all.")
                if (title.isEmpty()) {
                    throw IllegalStateException("Episode title could not be empty for purchase all.")
                }

                // An episode's coin is clamped like the totals, so null or -1 gives 0.
                val coin = item.getCoin()?.coerceAtLeast(0) ?: 0

                return PurchaseEpisode(id = id, alias = alias, title = title, usedCoins = coin)
            }

            // The first episode is required. Any validation failure inside toPurchaseEpisode ends
            // the whole flow.
            val firstEpisode = episodes.getFirstEpisode()
                ?.let(::toPurchaseEpisode)
                ?: throw IllegalStateException("First episode could not be null for purchase all.")
            // The last episode is optional. It is dropped when it is the same episode as the
            // first. For example, if both have id 7, lastEpisode is null.
            val lastEpisode = episodes.getLastEpisode()?.let(::toPurchaseEpisode)
                ?.takeIf { firstEpisode.id != it.id }

            // Arguments are positional, so their order must match the PurchaseAllEpisodes
            // constructor.
            PurchaseAllEpisodes(
                episodeIds,
                coins,
                rate,
                rewardPoints,
                firstEpisode,
                lastEpisode
            )
        }
    }

    /**
     * The bearer header of a signed-in user; a guest or missing token throws
     * HttpError.Unauthorized inside the flow.
     */
    private fun userToken(token: AuthToken?): String {
        HttpError.checkGuest(token == null || token.isClient)
        // The line is reached only after checkGuest has accepted the token.
        return token!!.bearerToken
    }

    companion object
}
