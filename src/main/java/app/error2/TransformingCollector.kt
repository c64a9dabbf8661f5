/*
 * Wraps a downstream flow collector and uses a transform index, fixed at construction, to reshape,
 * check or filter each value before passing it on. Each emit casts the incoming value to the type
 * its branch expects. The branch then forwards a derived value through callFlow, drops the value,
 * or throws RemoteError or ThereIsNoEpisodesToPurchase so that the collecting flow fails. Index 24
 * instead treats the value as a flow and collects it into the same downstream. The suppressed
 * warnings let the file refer to ThrowingCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.error2

import android.util.Log
import app.billing4.PaymentMethodResult
import app.coin.CoinExpirationSchedulesSettingsUiModel
import app.coin.CoinExpiryType
import app.coin.CoinRestrictionType
import app.episode.state.ThereIsNoEpisodesToPurchase
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.expiration.CoinExpirationSchedule
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.remote.response.DataResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector

/**
 * transformIndex never changes, so one instance applies the same branch to every value, and
 * indexes with no branch fall to the default that drops nulls.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transformIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (transformIndex) {
            0 -> {
                // A response whose data is null fails with DATA_NOT_FOUND; otherwise only the
                // unwrapped data goes downstream.
                callFlow((value as DataResponse<*>).data ?: throw RemoteError(RemoteErrorType.DATA_NOT_FOUND))
            }
            1 -> {
                val data = (value as DataResponse<*>).data ?: throw RemoteError(RemoteErrorType.DATA_NOT_FOUND)
                // Data that is not a List, or is an empty List, fails with DATA_IS_EMPTY; for
                // example a String or emptyList() throws, while listOf(1) passes.
                callFlow(data.takeIf { (it as? List<*>)?.isNotEmpty() == true }
                    ?: throw RemoteError(RemoteErrorType.DATA_IS_EMPTY))
            }
            // Pairs the incoming list with an empty second list.
            2 -> callFlow(Pair(value as List<*>, emptyList<Any?>()))
            3 -> callFlow((value as List<Episode>).takeIf { it.isNotEmpty() } ?: throw ThereIsNoEpisodesToPurchase())
            5 -> callFlow((value as List<*>).takeIf { it.isNotEmpty() } ?: throw ThereIsNoEpisodesToPurchase())
            // For example, [2, 9, 5] is emitted as [9, 5, 2].
            7 -> callFlow((value as List<Comparable<Any>>).sortedDescending())
            8 -> callFlow(!(value as Boolean))
            9 -> {
                // A null file skips deletion, but null is still emitted.
                val file = value as File?
                if (file != null) {
                    try {
                        file.deleteRecursively()
                    } catch (e: Throwable) {
                        Log.e("Settings", "Can not clear folder.", e)
                    }
                }
                callFlow(file)
            }
            10 -> {
                // A page of expiration schedules becomes the page of rows the schedules list shows.
                val page = value as PagingResponse<CoinExpirationSchedule>
                callFlow(PagingResponse(page.code, page.count, page.data.map {
                    val restriction = it.usageRestriction
                    CoinExpirationSchedulesSettingsUiModel(
                        it.id, it.amount, it.orgAmount,
                        CoinExpiryType.values().firstOrNull { type -> type.type == restriction?.expiredType } ?: CoinExpiryType.NONE,
                        it.expiredAt,
                        CoinRestrictionType.values().firstOrNull { type -> type.type == restriction?.restrictionType } ?: CoinRestrictionType.NONE,
                        restriction?.count ?: 0, it.usageRestrictionId
                    )
                }, page.hasNext))
            }
            12 -> {
                val isNotExcludedComic = value as Boolean
                callFlow(!isNotExcludedComic)
            }
            13 -> {
                val userAgreements = value as UserAgreements
                callFlow(!userAgreements.timer)
            }
            14 -> {
                val userAgreements = value as UserAgreements
                callFlow(!userAgreements.subscription)
            }
            16 -> {
                val paymentMethodResult = value as PaymentMethodResult
                // A result with no payment methods is dropped, so downstream receives nothing for
                // it.
                if (paymentMethodResult.paymentMethods.isNotEmpty()) {
                    callFlow(value)
                }
            }
            17 -> {
                if (value != null) {
                    callFlow(value)
                }
            }
            18 -> {
                if (value != null) {
                    callFlow(value)
                }
            }
            19 -> {
                if (value != null) {
                    callFlow(value)
                }
            }
            20 -> {
                if (value != null) {
                    callFlow(value)
                }
            }
            21 -> {
                if (value != null) {
                    callFlow(value)
                }
            }
            22 -> {
                if ((value as List<*>).isNotEmpty()) {
                    callFlow(value)
                }
            }
            23 -> {
                // The incoming value is ignored, and every input becomes true.
                callFlow(true)
            }
            24 -> {
                // each incoming flow is collected straight into the downstream collector
                collectFrom(value as Flow<Any?>)
            }
            else -> {
                if (value != null) callFlow(value)
            }
        }
    }

    private suspend fun callFlow(value: Any?) {
        downstream.emit(value) // 들어온 value 값을 바로 emit 한다.
    }

    suspend fun collectFrom(flow: Flow<Any?>) {
        // If downstream is a ThrowingCollector, its stored exception is rethrown before anything
        // is collected from the flow.
        downstream.takeIf { it is ThrowingCollector }?.run {
            throw (downstream as ThrowingCollector).e
        }
        flow.collect(downstream)
    }

}
