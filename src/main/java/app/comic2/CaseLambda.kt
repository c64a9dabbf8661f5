/*
 * Dispatches on caseIndex to one of several unrelated behaviours behind a single two-argument
 * function. These are paging factories that turn an offset and limit into a Flow, a callback that
 * forwards a Kakao OAuth token or error into a producer scope, a redeem confirmation handler, and
 * a URL handler for a payment WebView. receiver and payload are cast differently in each case, so
 * the objects given at construction must match caseIndex or a ClassCastException follows. invoke
 * sends indices 0 to 8 to runCase, 9 to the token callback, 10 to the redeem handler, and any
 * other index to the URL handler.
 */
package app.comic2

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import app.analytics2.AppHelpers as IntentUris
import com.kakao.sdk.auth.model.OAuthToken
import com.lorvarix.api.common.model.Redeem
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.user.UserBalanceType
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.webview.WebPaymentActivity
import app.free.comics.FreeComicsViewModel as FreePagingViewModel
import dq.Texts
import search2.SearchTagViewModel
import app.mainmenu.MainNavigationFragment
import app.balance.ExpirationViewModel as ExpirationSchedulesViewModel
import analytics.AnalyticsEvents as RedeemAnalytics
import kotlinx.coroutines.channels.ProducerScope as SendScope
import kotlinx.coroutines.channels.trySendBlocking
import app.tracking.events.RedeemEvent as EventAction
import kotlinx.coroutines.flow.Flow as DataFlow
import java.net.URISyntaxException
import app.screen.RegisterPopupKey as EventCategory
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.b0_2
import app.listitem.ConfirmButtonItem
import app.membership2.MembershipViewModel as FilteredPagingViewModel
import app.error2.MappedFlow as FlowMapper
import app.billing4.ComicMappingLambda as PagingCombineLambda
import app.search11.SearchViewModel as SearchAllViewModel
import app.module.data.ErrorLogger

/**
 * caseIndex is fixed at construction and picks the branch in both runCase and invoke, while
 * Lambda(2) declares an arity of two.
 */
class CaseLambda(val caseIndex: Int, val receiver: Any?, val payload: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * offset and limit go straight to the use case, and each branch returns a Flow for one page.
     * Indices 0, 1, 2, 6 and 7 have their own branches, and any other index reaches the
     * memberships branch.
     */
    fun runCase(offset: Int, limit: Int): DataFlow<*> {
        when (caseIndex) {
            0 -> {val viewModel = receiver as DefaultComicViewModel
        val comicId = payload as String
        // Only the first page (offset 0) is combined with the genre flow through
        // ComicPageMapperLambda. A later page, for example offset 20, skips the genre flow and is
        // wrapped in MappedFlow with index 0.
        return if (offset == 0) {
            b0_2.flowCombine<Any?, Any?, Any?>(
                viewModel.comicsUseCase.getArtistComics(
                    viewModel.repository.getAuthToken(),
                    comicId,
                    offset,
                    limit,
                ),
                viewModel.genreUseCase.invoke(),
                ComicPageMapperLambda(viewModel, null, 0),
            )
        } else {
            MappedFlow(
                0,
                viewModel.comicsUseCase.getArtistComics(
                    viewModel.repository.getAuthToken(),
                    comicId,
                    offset,
                    limit,
                ),
                viewModel,
            )
        }
            }
            // Unlike case 0, every page here is combined with the genre flow, and
            // PagingCombineLambda(7, null) merges the two.
            1 -> {val viewModel = receiver as FreePagingViewModel
                return b0_2.flowCombine<Any?, Any?, Any?>(
                    viewModel.getFreeComicsPaging.fetchFreeComicsPage(
                        viewModel.userViewModel.getAuthToken(),
                        payload as FreePreference,
                        offset,
                        limit,
                    ),
                    viewModel.getGenres.invoke(),
                    PagingCombineLambda(7, null),
                )}
            2 -> {val viewModel = receiver as SearchAllViewModel
        // A null query becomes a single space, so the paging call always receives a string. For
        // example, null is sent as " ", and "#action" is sent as "action".
        var query = viewModel.queryInput.value as String?
        if (query == null) {
            query = " "
        }
        val searchType = payload as Boolean?
        val getSearchAllPaging = viewModel.getSearchAllPaging
        val token = viewModel.userViewModel.getAuthToken()
        // a leading '#' marks a tag search and is not sent
        if (Texts.first(query) == '#') {
            query = query.substring(1)
        }
        // MappedFlow index 7 selects how search-all results are mapped, and a null payload
        // searches with searchType false.
        return MappedFlow(
            7,
            getSearchAllPaging.getSearchAllPaging(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            viewModel,
        )}
            // Follows the same query rules as case 2, but fetches tag sections and wraps them with
            // MappedFlow index 11.
            6 -> {val viewModel = receiver as SearchTagViewModel
        var query = viewModel.query.value as String?
        if (query == null) {
            query = " "
        }
        val searchType = payload as Boolean?
        val getSearchTagSectionsPaging = viewModel.getSearchTagSectionsPaging
        val token = viewModel.userViewModel.getAuthToken()
        if (Texts.first(query) == '#') {
            query = query.substring(1)
        }
        return MappedFlow(
            11,
            getSearchTagSectionsPaging.getSearchTagSectionsPaging(
                token,
                query,
                searchType ?: false,
                offset,
                limit,
            ),
            viewModel,
        )}
            // The request carries the user id as well as the token, the balance type is sent as
            // its value field, and FlowMapper receives index 9.
            7 -> {val viewModel = receiver as ExpirationSchedulesViewModel
        val userBalanceType = payload as UserBalanceType
        val getExpirationSchedules = viewModel.getExpirationSchedules
        val userSession = viewModel.userViewModel
        return FlowMapper(
            getExpirationSchedules.getExpirationSchedules(
                userSession.getAuthToken(),
                userSession.getUserId(),
                userBalanceType.value,
                offset,
                limit,
            ),
            9,
        )}
            else -> {val viewModel = receiver as FilteredPagingViewModel
        // showAll may be null and is passed on unchanged, unlike the search cases, which turn a
        // null payload into false.
        val showAll = payload as Boolean?
        return viewModel.membershipsUseCase.getMemberships(viewModel.dispatcher.getAuthToken(), showAll, offset, limit)}
        }
    }

    /**
     * p1 and p2 mean different things in each case: offset and limit numbers for 0 to 8, token and
     * error for 9, redeem and code for 10, and the loaded URI in p2 for every other index.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> return runCase((p1 as Number).toInt(), (p2 as Number).toInt())
            9 -> {
                // An error takes precedence, so when p2 is non-null the token in p1 is ignored.
                val error = p2 as Throwable?
                if (error != null) {
                    ErrorLogger.log(receiver as SendScope<Any?>, "Could not connect for kakao.", error)
                } else {
                    val token = p1 as OAuthToken?
                    if (token != null) {
                        val scope = receiver as SendScope<Any?>
                        val result = scope.trySendBlocking(token)
                        // A failed result from trySendBlocking cancels the scope with the exception carried
                        // in that result.
                        if (result.isFailure) {
                            ErrorLogger.log(scope, "Could not connect for kakao.", result.exceptionOrNull())
                        }
                    } else {
                        // When neither a token nor an error arrives, the case is reported as an
                        // IllegalStateException with the same message.
                        val exception = IllegalStateException("Could not connect for kakao.")
                        val scope = receiver as SendScope<Any?>
                        val message = exception.message!!
                        ErrorLogger.log(scope, message, exception)
                    }
                }
                return Unit
            }
            10 -> {
                val redeem = p1 as Redeem
                val code = p2 as String
                val redeemFragment = receiver as MainNavigationFragment
                // read only; the tracking call takes neither of them
                redeemFragment.context
                redeemFragment.sidebarTracker
                // The tracking call receives the Default category, the Redeem action, a new
                // ConfirmButtonItem, and the redeem and code. After it, the MainActivity held in
                // payload refreshes the user through its homeViewModel.
                RedeemAnalytics.trackRedeemEvent(EventCategory.Default, EventAction.Redeem, ConfirmButtonItem(), redeem, code)
                (payload as MainActivity).homeViewModel.refreshUser()
                return Unit
            }
            else -> {
                // p1 is not used here. result starts as null, and that null is what the http and
                // https branches return.
                val uri = p2 as Uri?
                var intent: Intent? = null
                var result: Any? = null
                val scheme: String? = if (uri != null) {
                    uri.scheme
                } else {
                    null
                }
                if (scheme != null) {
                    when (scheme) {
                        "intent" -> {
                            try {
                                // Nothing is launched when the activity is already finishing, but
                                // this branch still returns true.
                                if (!(receiver as WebPaymentActivity).isFinishing) {
                                    val parsedIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                                    parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    // Clearing the component and selector leaves resolution to the
                                    // action, data and BROWSABLE category. The mask then removes
                                    // the four URI-grant flags that the parsed string could have
                                    // set.
                                    parsedIntent.component = null
                                    parsedIntent.selector = null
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
                                        // If starting the parsed intent throws,
                                        // IntentUris.marketIntent builds a second intent from it,
                                        // which is started instead. An exception from that second
                                        // start is not caught by the surrounding
                                        // URISyntaxException handler.
                                        context.startActivity(IntentUris.marketIntent(parsedIntent))
                                    }
                                }
                            } catch (e: URISyntaxException) {
                                // A malformed intent URI shows an error toast and closes the
                                // payment activity.
                                val activity = receiver as WebPaymentActivity
                                Toast.makeText(activity, R.string.common_process_error, Toast.LENGTH_SHORT).show()
                                activity.finish()
                            }
                            return true
                        }
                        "tel" -> {
                            val context = receiver as WebPaymentActivity
                            // A tel link opens the dialer with the number filled in and does not
                            // place the call.
                            context.startActivity(Intent("android.intent.action.DIAL", uri))
                            return true
                        }
                        "http" -> return result
                        "https" -> return result
                    }
                }
                if (uri != null) {
                    // The context check uses the WebView in payload, while launches go through the
                    // activity in receiver.
                    val context = (payload as WebView).context
                    if (uri.scheme == "lorvarix") {
                        if (context != null) {
                            intent = Intent("android.intent.action.VIEW", uri)
                                .setPackage(context.packageName)
                            result = intent
                        }
                    } else if (!IntentUris.isHttpUri(uri) && context != null) {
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
                // Every path that reaches this point returns true, whether or not an intent was
                // started.
                result = true
                return result
            }
        }
    }
}
