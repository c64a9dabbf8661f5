/*
 * Routes one observed value to the screen, adapter or view held in target, with kind choosing both
 * the cast and the action. invoke(Any?) casts the value by kind and forwards it to
 * submitPagedList, onBooleanChanged, onPairChanged or a typed invoke overload, or handles kind 24
 * itself. Each helper then switches on kind again to pick the target type. A kind must therefore
 * agree in both switches, and target must have the type that kind expects, or the cast throws
 * ClassCastException. Kinds without their own case end up submitting a paged list to a
 * PresentsAdapter.
 */
package app.collections3

import settings.account.AccountSettingsFragment as AccountFragment
import analytics.AnalyticsEvents
import app.banner5.BannerListFragment
import app.tracking.events.RadioClickEvent
import app.screen.SettingsHistoryKey
import app.listitem.RadioButtonItem
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.cache.CoinChargeInfoAdapter
import app.cache.CoinChargeInfoSettingsFragment
import app.balance2.CoinExpirationAdapter
import app.balance2.CoinExpirationSchedulesContainerFragment
import app.progress.CoinUsageInfoSettingsAdapter
import app.progress.CoinUsageSettingsFragment
import com.google.android.material.chip.Chip
import com.lorvarix.comics.R
import com.lorvarix.comics.view.notifications.NotificationsFragment
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.core.user.UserBalanceType
import com.lorvarix.ui.main.MainActivity
import extensions.replaceFragment
import kotlin.jvm.internal.Lambda
import app.membership.purchase.MembershipSettingsAdapter
import app.notifications.NotificationsAdapter
import presents.PresentsAdapter
import app.comic.purchase2.PurchaseFragment
import app.ranking6.RankingComicsFragment
import app.ranking6.RankingFragmentArgs
import app.ranking.detail.RankingDetailAdapter
import recents.ui.RecentsAdapter
import app.weltemex.ZaldaRoViewModelBase
import app.zaldaro.ui.ZaldaRoAdapter
import app.navigation.RefererRoute
import app.search.SearchReadyFragment as SearchFragment
import search.artists.lambdas.SearchResultArtistsAdapter
import app.search9.SearchResultEmptyFragment
import app.search9.SortKey
import app.search.result2.SearchResultAdapter as SearchResultListAdapter
import search.preview.SearchPreviewFragment
import app.search.publishers.SearchResultSectionAdapter as SearchResultPublishersAdapter
import app.subscriptions.reset.SearchReadyFragment
import app.search.result.SearchResultAdapter
import app.search.result3.SearchResultSectionAdapter
import subscriptions.SubscriptionsAdapter

/**
 * Observer callback shared by several screens; [kind] selects the target and what is done with the value.
 */
class DispatchingLambda(@JvmField val target: Any, @JvmField val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Kinds 10 and 11 split the same input: kind 10 acts on a real query, and the other branch
     * acts only when the query is null, empty or the lone "#" text.
     */
    fun invoke(query: String?) {
        when (kind) {
            10 -> {
                // A query that is just "#" counts as empty here, so a bare hashtag mark never
                // starts a preview search.
                if (!query.isNullOrEmpty() && query != "#") {
                    val f = target as SearchPreviewFragment
                    f.actionDispatcher.track(f)
                    f.previewViewModel.search(query)
                }
            }
            else -> {
                if (query.isNullOrEmpty() || query == "#") {
                    val f = target as SearchFragment
                    f.state.track(f)
                }
            }
        }
    }

    /**
     * Kind 12 renders search history chips; every other kind reaching this overload, which from
     * invoke(Any?) is kind 16, embeds a ranking of the received collections.
     */
    fun invoke(list: List<*>?) {
        when (kind) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val histories = (list as List<String>?)
                // A null or empty history list leaves the chips already shown untouched, because
                // removeAllViews is only reached after this check.
                if (!histories.isNullOrEmpty()) {
                    val ready = target as SearchReadyFragment
                    // When the binding or its chip group is null, nothing is cleared or drawn.
                    ready.binding?.chips?.let { chipGroup ->
                        chipGroup.removeAllViews()
                        histories.map { history ->
                            val chip = (LayoutInflater.from(ready.context)
                                .inflate(R.layout.search_ready_history_item, chipGroup, false) as Chip).apply {
                                // Labels longer than 10 characters are cut to their first 10
                                // characters plus an ellipsis; for example, a 12-character entry
                                // shows characters 1 to 10 and then "…". The click and close
                                // handlers still receive the full history text.
                                text = if (history.length > 10) "${history.substring(0, 10)}…" else history
                                setOnClickListener { ready.searchWithHashtag(history, "HISTORY") }
                                // This code does not remove the chip itself; the group is rebuilt
                                // only when a new non-empty list is observed.
                                setOnCloseIconClickListener { ready.deleteHashtagFromHistory(history) }
                            }
                            chipGroup.addView(chip)
                        }
                    }
                }
            }
            else -> {
                val collections = list
                if (!collections.isNullOrEmpty()) {
                    val empty = target as SearchResultEmptyFragment
                    // The ranking fragment is placed only while the view binding exists, so the
                    // container id is expected in the current layout.
                    if (empty.binding != null) {
                        // The referer route's two labels come from the fragment arguments under
                        // the SortKey Name and Title keys, and fall back to fixed unknown labels
                        // when the arguments or a key are missing.
                        empty.childFragmentManager.replaceFragment(
                            R.id.search_result_empty_ranking,
                            RankingFragmentArgs.newInstance(
                                "_all",
                                RankingType.New,
                                null,
                                RefererRoute(
                                    "search_result_${empty.arguments?.getString(SortKey.Name.value) ?: "unknown"}_ranking",
                                    "검색_결과_${empty.arguments?.getString(SortKey.Title.value) ?: "Unknown"}_랭킹"
                                ),
                                0
                            ).also {
                                // The received list becomes the new fragment's comics with no
                                // element type check, so the source must emit elements of the type
                                // comics holds.
                                it.comics = collections.uncheckedCast()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each cast must match what the observed source emits for that kind; casting to String?,
     * List<*>? or PagedList<*>? also selects which overload runs.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> submitPagedList(p1 as PagedList<*>?)
            1 -> submitPagedList(p1 as PagedList<*>?)
            2 -> submitPagedList(p1 as PagedList<*>?)
            3 -> submitPagedList(p1 as PagedList<*>?)
            4 -> onBooleanChanged(p1 as Boolean?)
            5 -> onPairChanged(p1 as Pair<*, *>?)
            6 -> onPairChanged(p1 as Pair<*, *>?)
            7 -> onBooleanChanged(p1 as Boolean?)
            8 -> onBooleanChanged(p1 as Boolean?)
            9 -> submitPagedList(p1 as PagedList<*>?)
            10 -> invoke(p1 as String?)
            11 -> invoke(p1 as String?)
            12 -> invoke(p1 as List<*>?)
            13 -> submitPagedList(p1 as PagedList<*>?)
            14 -> submitPagedList(p1 as PagedList<*>?)
            15 -> submitPagedList(p1 as PagedList<*>?)
            16 -> invoke(p1 as List<*>?)
            17 -> submitPagedList(p1 as PagedList<*>?)
            18 -> submitPagedList(p1 as PagedList<*>?)
            19 -> onBooleanChanged(p1 as Boolean?)
            20 -> submitPagedList(p1 as PagedList<*>?)
            21 -> onBooleanChanged(p1 as Boolean?)
            22 -> submitPagedList(p1 as PagedList<*>?)
            23 -> onBooleanChanged(p1 as Boolean?)
            24 -> {
                // Kind 24 needs a non-null UserBalanceType, since the cast is to a non-null type.
                val type: UserBalanceType = (p1 as UserBalanceType)
                val fragment = target as CoinExpirationSchedulesContainerFragment
                fragment.requireActivity()
                AnalyticsEvents.trackSearchEvent(
                    SettingsHistoryKey.Default,
                    RadioClickEvent.ClickRadioButton,
                    RadioButtonItem(type)
                )
                // The balance type's ordinal is used as the page index, so the pager's pages must
                // follow the order of the UserBalanceType constants; false jumps to the page
                // without a smooth scroll.
                requireNotNull(fragment.binding) { "View binding is not initialized." }
                    .viewPager.setCurrentItem(type.ordinal, false)
            }
            25 -> submitPagedList(p1 as PagedList<*>?)
            26 -> submitPagedList(p1 as PagedList<*>?)
            27 -> onBooleanChanged(p1 as Boolean?)
            28 -> submitPagedList(p1 as PagedList<*>?)
            else -> submitPagedList(p1 as PagedList<*>?)
        }
    }

    fun submitPagedList(list: PagedList<*>?) {
        when (kind) {
            0 -> (target as CollectionsAdapter).submitList(list.uncheckedCast())
            1 -> (target as RecentsAdapter).submitList(list.uncheckedCast())
            2 -> (target as SubscriptionsAdapter).submitList(list.uncheckedCast())
            3 -> (target as NotificationsAdapter).submitList(list.uncheckedCast())
            9 -> (target as RankingDetailAdapter).submitList(list.uncheckedCast())
            13 -> (target as SearchResultAdapter).submitList(list.uncheckedCast())
            14 -> (target as SearchResultArtistsAdapter).submitList(list.uncheckedCast())
            15 -> (target as SearchResultSectionAdapter).submitList(list.uncheckedCast())
            17 -> (target as SearchResultPublishersAdapter).submitList(list.uncheckedCast())
            18 -> (target as SearchResultListAdapter).submitList(list.uncheckedCast())
            20 -> (target as ZaldaRoAdapter).submitList(list.uncheckedCast())
            22 -> (target as CoinChargeInfoAdapter).submitList(list.uncheckedCast())
            25 -> (target as CoinExpirationAdapter).submitList(list.uncheckedCast())
            26 -> (target as CoinUsageInfoSettingsAdapter).submitList(list.uncheckedCast())
            28 -> (target as MembershipSettingsAdapter).submitList(list.uncheckedCast())
            else -> (target as PresentsAdapter).submitList(list.uncheckedCast())
        }
    }

    /**
     * Kind 5 reloads navigation when the pair's second value is true; any other kind, which from
     * invoke(Any?) is kind 6, reports a conflict to the purchase fragment.
     */
    fun onPairChanged(pair: Pair<*, *>?) {
        when (kind) {
            // Kind 5 requires a non-null pair whose second value is a Boolean; the reload runs
            // only when the RecyclerView's context is itself a MainActivity.
            5 -> if (pair!!.second as Boolean) {
                (target as RecyclerView).context.let {
                    if (it is MainActivity) {
                        it.homeViewModel.loadNavigation()
                    }
                }
            }
            else -> if (pair != null) {
                val fragment = target as PurchaseFragment
                // The first value is widened to Long and the second is narrowed to Int, and
                // onConflict takes them in reverse order; for example, Pair(42, 3) calls
                // onConflict(3, 42L).
                val longValue = (pair.first as Number).toLong()
                fragment.onConflict((pair.second as Number).toInt(), longValue)
            }
        }
    }

    /**
     * Except for kind 19, which skips null, a null value is not accepted whenever the target view
     * is present and the action runs.
     */
    fun onBooleanChanged(value: Boolean?) {
        when (kind) {
            4 -> (target as NotificationsFragment).binding?.refreshLayout?.let {
                it.isRefreshing = value!!
            }
            7 -> {
                // Only true scrolls back to the top; false leaves the scroll position as it is.
                if (value!!) (target as NestedScrollView).smoothScrollTo(0, 0)
            }
            8 -> {
                (target as RankingComicsFragment).binding?.refreshLayout?.isRefreshing = value!!
            }
            // Null is ignored, while both true and false are forwarded, so the selection can be
            // set or cleared.
            19 -> if (value != null) {
                (target as BannerListFragment).presenterViewModel.value.setAllSelected(value)
            }
            21 -> if (value!!) {
                (target as AccountFragment).viewModel.value.refresh()
            }
            23 -> (target as CoinChargeInfoSettingsFragment).binding?.refreshLayout?.let {
                it.isRefreshing = value!!
            }
            else -> (target as CoinUsageSettingsFragment).binding?.refreshLayout?.let {
                it.isRefreshing = value!!
            }
        }
    }

    /**
     * Because T is erased, this cast is not checked at runtime; a wrong element type fails only
     * later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
