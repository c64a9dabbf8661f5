/*
 * Routes each value from a flow to one target object, chosen by the integer type fixed at
 * construction. emit casts both target and value to the types that code expects, then posts to
 * LiveData, calls a method or launches an intent. onTrigger, onBalance and onList switch on type
 * again, so their else branches serve every code that reaches them. A target or value of the wrong
 * type makes emit throw ClassCastException, and any code not listed sets the element of a
 * Ref.BooleanRef target.
 */
package app.library

import app.coins.CoinProductGroupType
import app.content.model.DayFilter
import app.dayfilter.DayFilterModel
import app.dayfilter.SeriesFragment
import app.explore.ExploreDetailViewModelImpl
import app.account.viewmodel.SyncViewModel
import app.main2.BalanceViewModel
import app.membership2.MembershipViewModel
import app.navigation2.NavigationIntents
import app.purchase.PurchaseAllEpisodesViewModel
import app.syvetro.ZaldaRoComicViewModel
import app.viewer.SubscriptionViewModelBase
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import app.common.setOrPost
import auth.ArtistNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import explore.detail.BannerFragment
import app.flow.ExploreFilterHelper
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import explore.detail.ExploreDetailFragment
import explore.detail.ExploreDetailTagsFragment

/**
 * target is held as Any, and type alone decides which cast applies.
 */
class RecentStateCollector(
    val target: Any,
    private val type: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (type) {
            // postValue may be called off the main thread, and observers receive the value later
            // on the main thread.
            0 -> (target as RecentBooksViewModel).authorityLive.postValue(value as RecentBooksPreference)
            // Codes 13 and 21 go through onList, which switches on type again.
            3 -> (target as SubscriptionViewModelBase).subscriptionChangedState.setOrPost((value as UserAgreements).subscription)
            6 -> (target as ExploreDetailViewModelImpl).setPreference(value as com.lorvarix.library.data.core.explore.ExploreDetailPreference)
            // Codes 8 and 9 share onBalance, which picks the view model by type.
            8 -> onBalance(value as UserBalance)
            9 -> onBalance(value as UserBalance)
            11 -> (target as ZaldaRoComicViewModel).selectionSource.postValue(value as ZaldaRoComicOrder)
            // Codes 12, 18, 19 and 20 ignore the emitted value and act only on target.
            12 -> onTrigger()
            13 -> onList(value as List<*>)
            17 -> {
                val data = value as app.billing4.PaymentMethodResult
                // With exactly one method, the purchase may skip the method chooser.
                if (data.paymentMethods.size == 1) {
                    val activity = target as app.coin.purchase.BillingActivityBase
                    val coinBundle = data.coinProductGroup
                    // Only a KOREA locale combined with a group that looks up as Membership still
                    // opens the chooser, even for a single method.
                    if (activity.localeProvider.localeType == com.lorvarix.library.core.LorvarixLocaleType.KOREA && app.coins.CoinProductGroupTypeLookup.findByType(coinBundle.type) == CoinProductGroupType.Membership) {
                        val intent = NavigationIntents.paymentMethodIntent(
                            context = activity,
                            productId = data.coinProduct,
                            subscriptionRequired = coinBundle.type == CoinProductGroupType.Membership.type,
                            paymentMethods = data.paymentMethods,
                            paymentBanner = data.paymentBanner,
                            banner = data.bannerPosition
                        )
                        activity.finishLauncher.launch(intent)
                    } else {
                        // The list has size 1 here, so index 0 is the only method, and the
                        // purchase starts without a chooser.
                        val method = data.paymentMethods[0] as com.lorvarix.comics.presenter.billing.model.PaymentMethod
                        (target as app.coin.purchase.BillingActivityBase).startPurchase(
                            data.coinProduct, method
                        )
                    }
                } else {
                    // An empty list or several methods always launches the chooser through
                    // finishLauncher.
                    val activity = target as app.coin.purchase.BillingActivityBase
                    val accomplished = data.coinProductGroup
                    activity.finishLauncher.launch(
                        NavigationIntents.paymentMethodIntent(
                            context = activity,
                            productId = data.coinProduct,
                            subscriptionRequired = accomplished.type == CoinProductGroupType.Membership.type,
                            paymentMethods = data.paymentMethods,
                            paymentBanner = data.paymentBanner,
                            banner = data.bannerPosition
                        )
                    )
                }
            }

            18 -> onTrigger()
            19 -> onTrigger()
            20 -> onTrigger()
            21 -> onList(value as List<*>)
            // Code 23 ignores the value.
            23 -> (target as AccountDeletionSettingsActivity).restartApp()
            else -> (target as Ref.BooleanRef).element = value as Boolean
        }
    }

    private fun onTrigger() {
        when (type) {
            // Code 12 cancels sync on the target.
            12 -> (target as SyncViewModel).cancelSync()
            18 -> {
                val fragment = target as BannerFragment
                // Banners are loaded for the menu of the filter derived from this fragment.
                fragment.viewModel.loadBanners(ExploreFilterHelper.filterFromFragment(fragment).menu.getBanner())
            }

            19 -> {
                val fragment = target as ExploreDetailFragment
                // A null pair passes null tag and null preference to showTagDetail.
                @Suppress("UNCHECKED_CAST")
                val selection = fragment.preferenceViewModel.preferenceLiveData.value as Pair<Tag?, ExploreDetailPreference?>?
                fragment.showTagDetail(selection?.first, selection?.second, false)
            }

            else -> {
                // Code 20 and any other code reaching onTrigger land here.
                val fragment = target as ExploreDetailTagsFragment
                val viewModel = fragment.viewModel
                val menu = ExploreFilterHelper.filterFromFragment(fragment).menu
                // The localized all-filter label is passed with the menu.
                val label = fragment.getString(R.string.common_filter_all)
                viewModel.loadMenu(menu, label)
            }
        }
    }

    private fun onBalance(b: UserBalance) {
        when (type) {
            // Code 8 sets BalanceViewModel; any other code, in practice 9, sets _balanceRequest.
            8 -> (target as BalanceViewModel).balanceLiveData.setOrPost(b)
            else -> (target as PurchaseAllEpisodesViewModel)._balanceRequest.setOrPost(b)
        }
    }

    private fun onList(list: List<*>) {
        when (type) {
            // Code 13 maps each element to a payment method. postValue is asynchronous, so
            // requestPurchase(null, false) can run before observers see the list.
            13 -> (target as MembershipViewModel).also {
                it.stateSource.postValue(list.map { m -> ArtistNavigator.toPaymentMethod(m as PaymentMethod) })
                it.requestPurchase(null, false)
            }

            else -> {
                (target as SeriesFragment).also {
                    // Items are replaced only when the adapter exists, and each DayFilter is
                    // wrapped with its day.
                    val adapter = it.filterAdapter
                    if (adapter != null) {
                        adapter.setItems(ArrayList(list.map { m ->
                            DayFilterModel(
                                (m as DayFilter).day,
                                m
                            )
                        }))
                    }
                    val adapter2 = it.filterAdapter
                    if (adapter2 != null) {
                        // Fall back to the first filter when the selected index is out of range
                        val selected =
                            (list.getOrNull(it.requireSeriesViewModel().selectedIndex)
                                ?: list.first()) as DayFilter
                        adapter2.setSelectedItem(DayFilterModel(selected.day, selected))
                    }
                    // The scroll uses the raw selectedIndex rather than the fallback, runs even
                    // without an adapter, and is skipped when binding is null.
                    it.binding?.filterRecyclerView?.scrollToPositionCentered(it.requireSeriesViewModel().selectedIndex)
                }
            }
        }
    }
}
