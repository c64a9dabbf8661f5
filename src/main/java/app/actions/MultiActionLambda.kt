/*
 * Dispatches on caseIndex to one small action. Each case casts both target and the incoming value
 * to the types that case expects, so a mismatched pairing fails with ClassCastException. Cases 2
 * to 5 return a value: a Pair, or a Boolean that is true while an episode is still locked or
 * unpurchased. Every other case changes a fragment, activity, adapter, view model or view and
 * returns Unit. Beyond its two constructor fields the class keeps no state, so each instance stays
 * bound to one target and one case.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

import com.android.billingclient.api.BillingFlowParams
import com.lorvarix.api.common.model.Payment
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

import app.callanor.CollectionListContainerFragment
import app.callanor.CollectionListEpisodesFragment
import app.callanor.OrderBy

import app.free.ui.FreeBannerFragment
import app.free.ui.FreeContentsAdapter
import app.free.ui.FreeTopFragment

import app.banner6.RecentBannersFragment
import comic.purchase.ComicPurchaseHelper
import app.comic.purchase.AliasState
import app.comic.purchase.ComicEpisodesViewModel
import app.comic.viewer.EpisodePurchaseViewModel
import app.viewer.ComicViewerViewModel
import app.books.ComicListAdapter
import app.books.GenreModel
import app.books.home.BooksAdapter
import app.books.BooksFragment
import app.artist3.ArtistComicsAdapter
import app.artists.ArtistsFragment
import app.home.banner.BannerClickAction
import app.home.banner.BannerFragment
import app.home.order.ExcludedGenresFragment
import app.photo.ComicViewerPageFragment
import app.menu.NavigateUpCallback
import explore.detail.ExploreDetailAdapter
import app.ui.components.FilterAdapter
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.recentbooks.RecentBooksAdapter
import purchase.dialog.PurchaseDialogFragment

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.jvm.functions.Function1
import kotlin.random.Random

/**
 * Single function object whose behaviour on [target] is selected by [caseIndex].
 */
class MultiActionLambda(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            // Pairs the payment id, as a string, with the billing parameters so the caller
            // receives both together.
            2 -> return ((value as BillingFlowParams).let { Pair((target as Payment).id.toString(), it) })
            3 -> return ((value as Episode).run {
                val pm = target as ComicEpisodesViewModel

                // Purchased ids are stored as strings, so id goes through toString before the
                // lookup. A null preferences object or purchased set counts as not purchased,
                // which makes the result true.
                val fresh = pm.comicPreferences?.purchased?.contains(id.toString()) == true
                return@run !fresh
            })
            4 -> return ((value as Episode).run {
                val pm = target as ComicPurchaseHelper

                val ms = freedAt
                // Episodes count as freed two hours before their free time.
                val freeFrom = if (ms == 0L) 0L else ms - 7200000L
                val freed = freeFrom != 0L && freeFrom <= System.currentTimeMillis()
                // A coin price of zero or less unlocks the episode whatever the time. The result
                // is true only while the episode still costs coins and is not yet freed.
                val unlocked = coin <= 0 || freed
                return@run !unlocked
            })
            5 -> return ((value as Episode).run {
                val pm = target as ComicViewerViewModel

                // Uses the same string-id check as case 3, but reads the viewer view model's
                // preferences.
                val available = pm.comicPreferences?.purchased?.contains(id.toString()) == true
                return@run !available
            })
            // Any Number is narrowed to Long before it is published as the remaining time.
            6 -> ((value as Number).toLong().let { (target as EpisodePurchaseViewModel)._remainingTime.value = it })
            7 -> ((value as MenuItem).apply {
                // Only the search item is acted on. Other items are ignored, and the case returns
                // Unit rather than a handled flag.
                if (itemId == R.id.search_menu_action) {
                    (target as ArtistsFragment).apply {
                        // Nothing starts when the fragment has no context.
                        context?.also { startActivity(Intent(it, SearchActivity::class.java)) }
                    }
                }
            })
            // The boolean directly enables or disables the agreement action. With no binding,
            // nothing happens.
            9 -> ((value as Boolean).let { (target as TermsOfServiceAgreementFragment).binding?.termsOfServiceAgreementAction?.isEnabled = it })
            // Replaces the whole item list, then refreshes every row.
            11 -> ((value as List<*>).let { list -> (target as BooksAdapter).apply { items.apply { clear(); addAll(list) }; notifyDataSetChanged() } })
            0xc -> ((value as List<Genre>).let { genres ->
                (target as FilterAdapter).apply {
                    setItems(ArrayList(genres.map { GenreModel(it.label, it) }))
                    // The first genre becomes the selected filter. An empty genre list makes
                    // first() throw NoSuchElementException.
                    setSelectedItem(items.first())
                }
            })
            // A null state skips the swap. Any non-null state replaces the container fragment
            // synchronously.
            0x10 -> ((value as AliasState?)?.let { target as CollectionListActivity }
                ?.apply {
                    try {
                        supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.container, CollectionListContainerFragment(), "CollectionListContainer")
                            .commitNow()
                    } catch (_: IllegalArgumentException) {
                        // If the replacement throws IllegalArgumentException, the activity backs
                        // out through the back-press dispatcher instead of crashing.
                        onBackPressedDispatcher.onBackPressed()
                    }
                })
            0x11 -> ((value as OrderBy).let { sortType ->
                (target as CollectionListEpisodesFragment).apply {
                    // The title follows the sort order: ascending shows the by-order label, and
                    // descending shows the latest-first label.
                    episodesBinding?.titleText?.text = getString(
                        when (sortType) {
                            OrderBy.ASCEND -> R.string.episode_list_sort_by_order
                            OrderBy.DESCEND -> R.string.episode_list_sort_by_latest
                        })
                }
            })
            0x12 -> ((value as CoroutineState).apply {
                when (this) {
                    is CoroutineState.Start -> (target as PurchaseDialogFragment).apply {
                        dialog?.setCanceledOnTouchOutside(false)
                        dialog?.setCancelable(false)
                    }
                    is CoroutineState.Success,
                    is CoroutineState.Error -> (target as PurchaseDialogFragment).apply {
                        dialog?.setCanceledOnTouchOutside(true)
                        dialog?.setCancelable(true)
                    }
                    else -> Unit
                }
            })
            0x13 -> ((value as NavigateUpCallback).run {
                (target as ComicViewerActivity).setResult(Activity.RESULT_OK)
                navigateUp()
            })
            0x14 -> ((value as Int).let { (target as ComicViewerPageFragment).binding.flPageContainer.setCurrentPosition(it) })
            // Cancels the producer scope with the throwable as its cause, which ends that flow.
            0x15 -> ((value as Throwable).apply {
                (target as ProducerScope<*>).cancel("Could not clear active session for kakao.", this)
            })
            0x1b -> ((value as HomeContents).let { contents ->
                (target as BannerFragment).apply {
                    // Banners are looked up by the tab id read from this fragment, and a missing
                    // key gives an empty list. With 3 banners, nextInt(3) picks index 0 to 2. With
                    // none, nextInt(0) throws inside runCatching, so the result is null.
                    contents.banners[BannerFragment.TAB_ID.readIdentifier(this)]
                        .orEmpty().run { runCatching { getOrNull(Random.nextInt(size)) }.getOrNull() }
                        .also { banner ->
                            getRootView()?.isVisible = banner != null
                            if (banner != null) {
                                // Clicks pass through throttleFirst before reaching
                                // BannerClickAction. Collection runs in the view lifecycle scope,
                                // so it stops with the view.
                                getBannerView()?.let { it.clicks().throttleFirst().onEach(BannerClickAction(banner, this, it, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope) }
                                bindBanner(banner)
                            }
                        }
                }
            })
            // These five adapter cases share one path. Each hands the new paged list to submitList
            // on the chosen adapter.
            8, 0xa, 0xf, 0x16, 0x18 -> ((value as PagedList<Any>).let {
                @Suppress("UNCHECKED_CAST")
                ((when (caseIndex) {
                    8 -> target as ArtistComicsAdapter
                    0xa -> target as ComicListAdapter
                    0xf -> target as RecentBooksAdapter
                    0x16 -> target as ExploreDetailAdapter
                    else -> target as FreeContentsAdapter
                }
                ) as PagedListAdapter<Any, *>).submitList(it)
            })
            // Only an explicit true reloads the daily-free banner. False or null does nothing.
            0x17 -> if ((value as Boolean?) == true) {
                with(target as FreeBannerFragment) {
                    bannerViewModel.value.loadBanner("dailyfree")
                }
            }
            // Only an explicit true refreshes the top view model.
            0x19 -> if ((value as Boolean?) == true) {
                with(target as FreeTopFragment) {
                    topViewModel.refresh()
                }
            }
            // Hides the layout only when the list is empty. A non-empty list leaves visibility
            // unchanged.
            0x1a -> if ((value as List<*>).isEmpty()) {
                (target as FrameLayout).visibility = View.INVISIBLE
            }
            else -> ((value as Boolean?).let {
                // Every index not listed above, including 0 and 1, ends here. The value is
                // ignored, and excluded genres are fetched again.
                with(target as ExcludedGenresFragment) {
                    viewModel.fetchExcludedGenres()
                }
            })
        }
        // Side-effect cases end here, so they return Unit.
        return Unit
    }
}
