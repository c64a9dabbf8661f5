package app.comic2

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import app.analytics2.IntentUris
import app.search2.SearchPublisherViewModel
import com.kakao.sdk.auth.model.OAuthToken
import com.lorvarix.api.common.model.Redeem
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.user.UserBalanceType
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.webview.WebPaymentActivity
import app.free.comics.FreePagingViewModel
import dq.Texts
import search2.SearchTagViewModel
import app.mainmenu.RedeemFragment
import app.balance.ExpirationSchedulesViewModel
import fo.BaseElement
import fo.Element
import analytics.RedeemAnalytics
import hq.FailedResult
import hq.ResultErrors
import hq.SendScope
import app.tracking.events.EventAction
import kotlinx.coroutines.flow.Flow as DataFlow
import java.net.URISyntaxException
import app.screen.EventCategory
import jn.ContextElement
import jn.ExecutionContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.v_2
import app.listitem.EventScreen
import app.membership2.FilteredPagingViewModel
import app.error2.FlowMapper
import app.billing4.PagingCombineLambda
import app.search11.SearchAllViewModel
import app.search13.SearchArtistViewModel
import app.search16.SearchComicsViewModel
import app.module.data.Cancellation

/**
 * Each instance runs one fixed behaviour chosen by caseIndex, and receiver and payload are cast to
 * the types that case expects, so a mismatched pair throws ClassCastException.
 */
class CaseLambda(val caseIndex: Int, val receiver: Any?, val payload: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Builds one page request from offset and limit, and any caseIndex above 7 reaches the last
     * branch.
     */
    fun runCase(offset: Int, limit: Int): DataFlow {
        when (caseIndex) {
            0 -> {val `$this$flatLatest` = receiver as DefaultComicViewModel
        val comicId = payload as String
        // Only the first page (offset 0) is combined with observeChanges, while later pages come
        // from getPaging alone through MappedFlow.
        return if (offset == 0) {
            b0_2.i2(
                `$this$flatLatest`.getPaging.invoke(
                    `$this$flatLatest`.userSession.token(),
                    comicId,
                    offset,
                    limit,
                ),
                `$this$flatLatest`.observeChanges.invoke(),
                ComicPageMapperLambda(`$this$flatLatest`, null, 0),
            )
        } else {
            MappedFlow(
                0,
                `$this$flatLatest`.getPaging.invoke(
                    `$this$flatLatest`.userSession.token(),
                    comicId,
                    offset,
                    limit,
                ),
                `$this$flatLatest`,
            )
        }
            }
            1 -> {val `$this$flatLatest` = receiver as FreePagingViewModel
                // Every page here is paired with observeChanges, not only the first.
                return b0_2.i2(
                    `$this$flatLatest`.getPaging.invoke(
                        `$this$flatLatest`.userSession.token(),
                        payload as FreePreference,
                        offset,
                        limit,
                    ),
                    `$this$flatLatest`.observeChanges.invoke(),
                    PagingCombineLambda(7, null),
                )}
            2 -> {val `$this$combine` = receiver as SearchAllViewModel
        var query = `$this$combine`.query.value as String?
        if (query == null) {
            // A missing query becomes a single space, so it is never null or empty.
            query = " "
        }
        // A null searchType is sent as false.
        val searchType = payload as Boolean?
        val getSearchAllPaging = `$this$combine`.getSearchAllPaging
        val token = `$this$combine`.userSession.token()
        // a leading '#' marks a tag search and is not sent
        if (Texts.first(query) == '#') {
            // Only one '#' is removed, so "#romance" is sent as "romance" and "##a" as "#a".
            query = query.substring(1)
        }
        return MappedFlow(
            7,
            getSearchAllPaging.invoke(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            `$this$combine`,
        )}
            3 -> {val `$this$combine` = receiver as SearchArtistViewModel
        var query = `$this$combine`.query.value as String?
        if (query == null) {
            query = " "
        }
        val searchType = payload as Boolean?
        val getSearchArtistSectionsPaging = `$this$combine`.getSearchArtistSectionsPaging
        val token = `$this$combine`.userSession.token()
        // These are the same rules as the all-results search: a space for null and one leading '#'
        // dropped.
        if (Texts.first(query) == '#') {
            query = query.substring(1)
        }
        return MappedFlow(
            8,
            getSearchArtistSectionsPaging.invoke(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            `$this$combine`,
        )}
            4 -> {val `$this$combine` = receiver as SearchComicsViewModel
        var query = `$this$combine`.query.value as String?
        if (query == null) {
            query = " "
        }
        val searchType = payload as Boolean?
        val getSearchComicsPaging = `$this$combine`.getSearchComicsPaging
        val token = `$this$combine`.userSession.token()
        if (Texts.first(query) == '#') {
            query = query.substring(1)
        }
        return MappedFlow(
            9,
            getSearchComicsPaging.invoke(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            `$this$combine`,
        )}
            5 -> {val `$this$combine` = receiver as SearchPublisherViewModel
        var query = `$this$combine`.query.value as String?
        if (query == null) {
            query = " "
        }
        val searchType = payload as Boolean?
        val getSearchPublisherSectionsPaging = `$this$combine`.getSearchPublisherSectionsPaging
        val token = `$this$combine`.userSession.token()
        if (Texts.first(query) == '#') {
            query = query.substring(1)
        }
        return MappedFlow(
            10,
            getSearchPublisherSectionsPaging.invoke(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            `$this$combine`,
        )}
            6 -> {val `$this$combine` = receiver as SearchTagViewModel
        var query = `$this$combine`.query.value as String?
        if (query == null) {
            query = " "
        }
        val searchType = payload as Boolean?
        val getSearchTagSectionsPaging = `$this$combine`.getSearchTagSectionsPaging
        val token = `$this$combine`.userSession.token()
        if (Texts.first(query) == '#') {
            query = query.substring(1)
        }
        return MappedFlow(
            11,
            getSearchTagSectionsPaging.invoke(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            `$this$combine`,
        )}
            7 -> {val `$this$flatLatest` = receiver as ExpirationSchedulesViewModel
        // The balance type is sent by its value field, alongside the user id.
        val userBalanceType = payload as UserBalanceType
        val getExpirationSchedules = `$this$flatLatest`.getExpirationSchedules
        val userSession = `$this$flatLatest`.userSession
        return FlowMapper(
            getExpirationSchedules.invoke(
                userSession.token(),
                userSession.userId(),
                userBalanceType.value,
                offset,
                limit,
            ),
            9,
        )}
            else -> {val `$this$combine` = receiver as FilteredPagingViewModel
        // Unlike the search cases, a null showAll is passed on as null.
        val showAll = payload as Boolean?
        return `$this$combine`.getPaging.invoke(`$this$combine`.userSession.token(), showAll, offset, limit)}
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Offset and limit may arrive as any Number and are narrowed to Int.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> return runCase((p1 as Number).toInt(), (p2 as Number).toInt())
            9 -> {
                // An error is handled first, even when a token also arrived.
                val error = p2 as Throwable?
                if (error != null) {
                    Cancellation.cancel(receiver as SendScope, "Could not connect for kakao.", error)
                } else {
                    val token = payload as OAuthToken?
                    if (token != null) {
                        val scope = receiver as SendScope
                        val result = j_2.o1(scope, token)
                        // A failed result from j_2.o1 cancels the scope with the exception carried
                        // in that result.
                        if (result is FailedResult) {
                            Cancellation.cancel(scope, "Could not connect for kakao.", ResultErrors.exceptionOf(result))
                        }
                    } else {
                        // No error and no token is still treated as a failed connection.
                        val exception = IllegalStateException("Could not connect for kakao.")
                        val scope = receiver as SendScope
                        // The message was set in the constructor just above, so it is never null
                        // here.
                        val message = exception.message!!
                        Cancellation.cancel(scope, message, exception)
                    }
                }
                return Unit
            }
            10 -> {
                val redeem = p1 as Redeem
                val code = p2 as String
                val redeemFragment = receiver as RedeemFragment
                // read only; the tracking call takes neither of them
                redeemFragment.context
                redeemFragment.tracker
                RedeemAnalytics.track(EventCategory.Default, EventAction.Redeem, EventScreen.Main, redeem, code)
                (payload as MainActivity).mainViewModel.refresh()
                return Unit
            }
            11 -> {
                val uri = p2 as Uri?
                var intent: Intent? = null
                var result: Any? = null
                val scheme: String? = if (uri != null) {
                    uri.scheme
                } else {
                    null
                }
                // http and https return result, which is still null at this point, so only those
                // schemes leave with null.
                if (scheme != null) {
                    when (scheme) {
                        "intent" -> {
                            try {
                                // Nothing is launched while the activity is finishing, yet the
                                // link still returns true.
                                if (!(receiver as WebPaymentActivity).isFinishing) {
                                    val parsedIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                                    // Only browsable activities may take it, and component and
                                    // selector are cleared so the page cannot name a target
                                    // itself.
                                    parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    parsedIntent.component = null
                                    parsedIntent.selector = null
                                    // All URI grant flags are masked off, so the launched app gets
                                    // no read, write, persistable or prefix access through this
                                    // intent.
                                    parsedIntent.flags = parsedIntent.flags and (
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                                        ).inv()
                                    val context = receiver as WebPaymentActivity
                                    try {
                                        context.startActivity(parsedIntent)
                                    } catch (e: Throwable) {
                                        // If no activity takes the parsed intent, the intent from
                                        // IntentUris.fallbackIntent is started instead.
                                        context.startActivity(IntentUris.fallbackIntent(parsedIntent))
                                    }
                                }
                            } catch (e: URISyntaxException) {
                                val activity = receiver as WebPaymentActivity
                                // A malformed intent URI ends the payment screen with a generic
                                // error message.
                                Toast.makeText(activity, R.string.common_process_error, Toast.LENGTH_SHORT).show()
                                activity.finish()
                            }
                            return true
                        }
                        "tel" -> {
                            val context = receiver as WebPaymentActivity
                            context.startActivity(Intent("android.intent.action.DIAL", uri))
                            return true
                        }
                        "http" -> return result
                        "https" -> return result
                    }
                }
                if (uri != null) {
                    val context = (payload as WebView).context
                    // Links in the app's own scheme are limited to this package.
                    if (uri.scheme == "lorvarix") {
                        if (context != null) {
                            intent = Intent("android.intent.action.VIEW", uri)
                                .setPackage(context.packageName)
                            result = intent
                        }
                    } else if (!IntentUris.isIgnored(uri) && context != null) {
                        intent = Intent("android.intent.action.VIEW", uri)
                        result = intent
                    }
                    if (result != null) {
                        val activityContext = receiver as WebPaymentActivity
                        try {
                            activityContext.startActivity(intent)
                        } catch (e: Throwable) {
                            // no app can handle the link; stay on the page
                        }
                    }
                }
                // Every path reaching here returns true, whether or not an activity was started.
                result = true
                return result
            }
            12 -> {
                // The element is written at the current counter and the counter then advances:
                // with c = 2 it fills slot 2 and c becomes 3.
                val element = p2 as ContextElement
                (receiver as Array<ExecutionContext?>)[(payload as v_2).c++] = element
                return Unit
            }
            else -> {
                // This is true only when both elements equal the pair this instance was built
                // with.
                val first = p1 as Element?
                val second = p2 as Element?
                return first == (receiver as BaseElement?) && second == (payload as BaseElement?)
            }
        }
    }
}
