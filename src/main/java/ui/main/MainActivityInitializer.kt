/*
 * Sets up MainActivity in one of three ways chosen by kind. Kind 0 builds a RepositoryComponent
 * from a NavigationTracker, the main module, one new instance of each domain, repository and
 * remote module, and the component taken from the activity. Kind 1 wires the view pager, picks the
 * first tab, observes badges and starts loading the navigation. Any other kind wraps the activity
 * in an ActivityHolder. Because invoke returns Any, the type of the result depends on kind, and
 * kind 1 returns Unit.
 */
package ui.main

import app.collections3.NavigationTracker
import app.main.state.MainModule
import com.lorvarix.library.data.appversion.di.DondogRepositoryActivityModule
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryActivityModule
import com.lorvarix.library.data.explore.di.ExploreRepositoryActivityModule
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryActivityModule
import com.lorvarix.library.data.ranking.di.RankingRepositoryActivityModule
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteApiActivityModule
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiActivityModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiActivityModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.series.di.SeriesRemoteApiActivityModule
import com.lorvarix.library.data.remote.series.di.SeriesRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiActivityModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiActivityModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceActivityModule
import com.lorvarix.library.data.series.di.SeriesRepositoryActivityModule
import com.lorvarix.library.data.user.di.UserRepositoryActivityModule
import com.lorvarix.library.domain.appversion.di.GetAppVersionActivityModule
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceActivityModule
import com.lorvarix.library.domain.explore.di.DeleteExplorePreferenceActivityModule
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceActivityModule
import com.lorvarix.library.domain.isms.di.GetTransferAgreementStateActivityModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationActivityModule
import com.lorvarix.library.domain.main.di.SyncMainNavigationActivityModule
import com.lorvarix.library.domain.ranking.di.DeleteRankingPreferenceActivityModule
import com.lorvarix.library.domain.series.di.DeleteSeriesPreferenceActivityModule
import com.lorvarix.library.domain.user.di.SetUserActivityModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceActivityModule
import com.lorvarix.ui.main.MainActivity
import app.di7.RepositoryComponent
import navigation.BottomNavigationItem

internal class MainActivityInitializer(private val activity: MainActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Every call with kind 0 builds a new component with new module instances, so two
                // calls do not share these modules.
                RepositoryComponent(
                    NavigationTracker(15),
                    MainModule(),
                    SetUserActivityModule(),
                    SyncUserAdultPreferenceActivityModule(),
                    SyncMainNavigationActivityModule(),
                    GetStateMainNavigationActivityModule(),
                    SetExplorePreferenceActivityModule(),
                    DeleteExplorePreferenceActivityModule(),
                    DeleteSeriesPreferenceActivityModule(),
                    DeleteRankingPreferenceActivityModule(),
                    SetLibraryPreferenceActivityModule(),
                    GetAppVersionActivityModule(),
                    GetTransferAgreementStateActivityModule(),
                    DondogRepositoryActivityModule(),
                    UserRepositoryActivityModule(),
                    ExploreRepositoryActivityModule(),
                    SeriesRepositoryActivityModule(),
                    RankingRepositoryActivityModule(),
                    LibraryRepositoryActivityModule(),
                    TransferAgreementRepositoryActivityModule(),
                    AppVersionRemoteApiActivityModule(),
                    AppVersionRemoteDataSourceActivityModule(),
                    UserRemoteApiActivityModule(),
                    UserRemoteDataSourceActivityModule(),
                    SeriesRemoteApiActivityModule(),
                    SeriesRemoteDataSourceActivityModule(),
                    RankingRemoteApiActivityModule(),
                    RankingRemoteDataSourceActivityModule(),
                    UserAgreementRemoteApiActivityModule(),
                    TransferAgreementRemoteApiActivityModule(),
                    TransferAgreementRemoteDataSourceActivityModule(),
                    kotlin.jvm.internal.k_2.appComponent(activity)
                )
            }
            1 -> {
                // Nothing in this block runs when binding or its viewPager is null, but the tab
                // selection, the badge observer and the loading below still do.
                activity.binding?.let {
                    it.viewPager?.apply {
                        // The user cannot swipe between pages; the page changes only when code
                        // sets the current item.
                        isUserInputEnabled = false
                        // With state saving off, ViewPager2 does not restore its own page and
                        // adapter state after recreation, so the tab is chosen again below on
                        // every call.
                        isSaveEnabled = false

                        // One page per bottom navigation item, in the view model's order, labelled
                        // with the item's toString(); an item whose createFragment returns null
                        // gets no page.
                        adapter = MainPagerAdapter(
                            activity,
                            ArrayList(activity.mainViewModel.bottomNavigationItems.mapNotNull { item ->
                                item.createFragment()?.let { fragment -> ViewPagerItem(fragment, item.toString()) }
                            }))
                        // ViewPager2 calls its page change callbacks in the order they were
                        // registered, so the activity's own callback runs before the bottom bar
                        // listener on each page change.
                        registerOnPageChangeCallback(activity.pageChangeCallback)
                        // Keeps the bottom bar's checked item on the page shown.
                        registerOnPageChangeCallback(BottomNavPageListener(activity))
                    }
                }
                // The current value is read once here rather than observed; when it is not null,
                // it is the tab to select.
                val bottomNavigationItemValue = activity.homeViewModel.userLiveData.value
                // Null when there is no intent, the intent has no data URI, or resolvePage finds no
                // match.
                val page: MainPage? = activity.intent?.let {
                    MainPageResolver.resolvePage(it.data ?: return@let null)
                }
                // Three outcomes: with no resolved page, the held item is selected, or Home if
                // there is none; with a page but no held item, the deep link is handled; with
                // both, the held item is selected and the page is ignored.
                if (page == null) {
                    activity.selectTab(
                        bottomNavigationItemValue ?: BottomNavigationItem.Home,
                        false
                    )
                } else {
                    if (bottomNavigationItemValue == null) {
                        activity.handleDeepLink(page)
                    } else {
                        activity.selectTab(bottomNavigationItemValue, false)
                    }
                }
                // The badge counts of the main navigation reach the bottom bar. Observing with the
                // activity ties delivery to its lifecycle.
                activity.homeViewModel.adultLiveData.observe(activity) {
                    activity.updateBadge(it)
                }

                activity.homeViewModel.loadNavigation()
                // Each kind 1 call registers the callbacks and the observer again and requests the
                // navigation again; Unit gives invoke its value.
                Unit
            }
            else -> ActivityHolder(activity)
        }
    }
}
