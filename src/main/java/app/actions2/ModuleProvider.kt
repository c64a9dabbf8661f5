/*
 * Packs many unrelated deferred actions into one zero-argument function: caseIndex picks a branch,
 * target is cast to the type that branch expects, and the branch's value is what invoke returns.
 * Cases 0 to 9 only format log text from notification and in-app message objects. Cases 10 to 14
 * create an authenticator, open preference stores and assemble dependency components. Cases 15 to
 * 25 call view model methods or hand back their LiveData, case 26 triggers back navigation, and
 * the rest build fragment-scoped components. The class holds nothing but its two constructor
 * values, so every invoke repeats its branch's work.
 */
package app.actions2

import android.app.NotificationChannel
import android.content.pm.ResolveInfo

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.braze.enums.Gender
import com.braze.models.push.BrazeNotificationPayload
import com.google.firebase.messaging.RemoteMessage
import com.lorvarix.auth.service.AccountAuthenticatorService
import com.lorvarix.auth.ui.yahoo.YahooAuthActivity
import com.lorvarix.auth.ui.yahoo.YahooAuthCallbackActivity
import com.lorvarix.billing.ui.PlayBillingActivity
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.library.data.artist.di.ArtistsRepositoryModule
import com.lorvarix.library.data.banner.di.BannerRepositoryActivityModule
import com.lorvarix.library.data.billing.di.BillingRepositoryActivityModule
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule
import com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkLocationCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkLocationCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkSettingsCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkSettingsCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkTimeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.bookmark.di.BookmarkTimeCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.explore.di.ExploreCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.explore.di.ExploreCacheDataSourceModule
import com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenreCacheDataSourceModule
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenresVisibilityCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.ranking.di.RankingCacheDataSourceModule
import com.lorvarix.library.data.cache.search.di.SearchCacheDataSourceModule
import com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.series.di.SeriesCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.series.di.SeriesCacheDataSourceModule
import com.lorvarix.library.data.cache.series.recent.comic.di.ZaldaRoComicCacheDataSourceModule
import com.lorvarix.library.data.cache.series.recent.comic.di.ZaldaRoComicPreferenceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.series.recent.di.ZaldaRoCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.series.recent.di.ZaldaRoCacheDataSourceModule
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule
import com.lorvarix.library.data.comic.bookmark.di.BookmarkLocationRepositoryModule
import com.lorvarix.library.data.comic.bookmark.di.BookmarkSettingsRepositoryModule
import com.lorvarix.library.data.comic.bookmark.di.BookmarkTimeRepositoryModule
import com.lorvarix.library.data.device.di.DeviceRepositoryApplicationModule
import com.lorvarix.library.data.genre.di.GenreRepositoryModule
import com.lorvarix.library.data.genre.excluded.di.ExcludedGenreRepositoryModule
import com.lorvarix.library.data.main.di.MainRepositoryModule
import com.lorvarix.library.data.message.di.MessagesRepositoryActivityModule
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule
import com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule
import com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteApiModule
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteDataSourceModule
import com.lorvarix.library.data.remote.main.di.MainRemoteApiModule
import com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule
import com.lorvarix.library.data.remote.message.di.MessagesRemoteApiActivityModule
import com.lorvarix.library.data.remote.message.di.MessagesRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiActivityModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule
import com.lorvarix.library.data.search.di.SearchRepositoryModule
import com.lorvarix.library.data.settings.di.SettingsDebugRepositoryApplicationModule
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryActivityModule
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryApplicationModule
import com.lorvarix.library.domain.artist.di.GetArtistComicsModule
import com.lorvarix.library.domain.artist.di.GetArtistsModule
import com.lorvarix.library.domain.banner.di.GetBannersActivityModule
import com.lorvarix.library.domain.billing.di.GetCoinProductGroupsActivityModule
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsActivityModule
import com.lorvarix.library.domain.comic.bookmark.di.GetBookmarkSettingsModule
import com.lorvarix.library.domain.comic.bookmark.di.GetBookmarkTimeModule
import com.lorvarix.library.domain.comic.bookmark.di.RemoveBookmarkLocationModule
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkLocationModule
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkTimeModule
import com.lorvarix.library.domain.device.di.GetDeviceApplicationModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.message.di.GetPaymentMessagesActivityModule
import com.lorvarix.library.domain.search.di.SetSearchHistoryModule
import com.lorvarix.library.domain.settings.di.GetImageInspectorApplicationModule
import com.lorvarix.library.domain.settings.di.GetServerApplicationModule
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceActivityModule
import com.lorvarix.library.domain.user.balance.di.SyncUserBalanceApplicationModule

import app.account4.LorvarixAccountAuthenticator as AccountAuthenticator
import app.artist.di.ArtistsComponent
import app.artist.di2.ArtistsRepositoryComponent
import app.artist.wiring.ArtistComponent
import app.artist2.ArtistsModule
import app.artist3.ArtistComicsFragment
import app.artists.ArtistsFragment
import app.component.AppComponent2
import di.component.ActivityComponentImpl as PlayBillingComponent
import app.free.comics.DailyFreeViewModelImpl
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import app.library.RecentBooksViewModel
import app.loader.RankingYearsViewModel
import app.pages.SearchViewModel
import app.payment2.ProviderModule
import app.weltemex.ZaldaRoViewModel
import app.series.WeeklyViewModel
import app.tag.detail.TagDetailViewModelImpl
import app.userdata.SyncViewModelImpl
import app.viewmodel.HomeRecentsViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.SubscriptionsViewModel
import auth.ArtistNavigator
import app.artist.comics.ArtistComicsDependencies as ArtistComicsProvider
import labels.view.LabelsFragment
import app.artist2.ArtistsModule as ArtistsApiFactory
import publishers.ui.PublishersFragment
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.InAppMessageEvent
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument lambda; [caseIndex] selects which value is built from [target].
 */
class ModuleProvider(
    val target: Any?,
    val caseIndex: Int
) : () -> Any?, Lambda<Any?>(0) {
    /**
     * The caller must pair caseIndex with a target of the matching type: every branch casts with
     * as, so a mismatched or null target throws instead of yielding null; caseIndex 1 with a
     * RemoteMessage target fails at the Gender cast. Any index not listed, negatives and values
     * above 28 included, reaches the last branch, so a wrong index shows up as a failed
     * PublishersFragment cast.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // The cast sits inside the string template, so a wrong target fails while the string is
        // being built, before any logger receives it.
        0 -> "Error retrying In-App Message from event ${target as InAppMessageEvent}"
        1 -> "Failed to set gender to: ${target as Gender}"
        2 -> "Remote message did not originate from Braze. Not consuming remote message: ${target as RemoteMessage}"
        3 -> "Adding action button: ${target as BrazeNotificationPayload.ActionButton}"
        4 -> "Message person does not exist in mapping. Not rendering a style. ${target as BrazeNotificationPayload.ConversationMessage}"
        // The importance is read when invoke runs, not when the provider is created, so a channel
        // changed in between logs its newer value.
        5 -> "Not acquiring wake-lock for Android O+ notification with importance: ${(target as NotificationChannel).importance}"
        // areNotificationsEnabled is queried on every invoke, so the logged value is the setting
        // at that moment.
        6 -> "Value of notificationManager.areNotificationsEnabled() = ${(target as NotificationManagerCompat).areNotificationsEnabled()}"
        // Only the package name of the resolved activity goes into the message, not the full
        // component name.
        7 -> "Setting deep link intent package to ${(target as ResolveInfo).activityInfo.packageName}."
        8 -> "Updating Content Cards views in response to ContentCardsUpdatedEvent: ${target as ContentCardsUpdatedEvent}"
        // The previously focused view is read at log time through the wrapper.
        9 -> "Returning focus to view after closing message. View: ${(target as DefaultInAppMessageViewWrapper).previouslyFocusedView}"
        // Each call wraps the service in a new authenticator; a caller that needs a single
        // instance must keep the first result.
        10 -> AccountAuthenticator(target as AccountAuthenticatorService)
        // Mode 0 is Context.MODE_PRIVATE. Cases 11 and 12 open the same named preference file from
        // two different activities, so both see the same stored values.
        11 -> (target as YahooAuthActivity).getSharedPreferences("yconnect", 0)
        12 -> (target as YahooAuthCallbackActivity).getSharedPreferences("yconnect", 0)
        // The non-null assertion means a null result from k_2.appComponent throws here. Cases 27 to 29 handle
        // the same null by returning null instead. Inside run, this is that result, the app
        // component the activity component is built on.
        13 -> kotlin.jvm.internal.k_2.appComponent(target as PlayBillingActivity)!!.run {
            // The argument list is positional and must follow this component's constructor order;
            // the app component obtained above goes in the last slot.
            PlayBillingComponent(
                ProviderModule(),
                GetUserBalanceActivityModule(),
                GetBannersActivityModule(),
                GetCoinProductGroupsActivityModule(),
                GetPaymentMessagesActivityModule(),
                GetPaymentMethodsActivityModule(),
                BannerRepositoryActivityModule(),
                BillingRepositoryActivityModule(),
                MessagesRepositoryActivityModule(),
                UserBalanceRepositoryActivityModule(),
                BillingRemoteApiActivityModule(),
                BillingRemoteDataSourceActivityModule(),
                BannerRemoteApiActivityModule(),
                BannerRemoteDataSourceActivityModule(),
                MessagesRemoteApiActivityModule(),
                MessagesRemoteDataSourceActivityModule(),
                UserBalanceRemoteApiActivityModule(),
                UserBalanceRemoteDataSourceActivityModule(),
                this
            )
        }
        // Kotlin evaluates arguments left to right, so a target that is not a ComicsApplication
        // throws only after every module object before it has been constructed. The list is
        // positional and must match the AppComponent2 constructor.
        14 -> AppComponent2(
                ArtistNavigator(5),
                GetDeviceApplicationModule(),
                GetServerApplicationModule(),
                GetImageInspectorApplicationModule(),
                SetBookmarkTimeModule(),
                GetBookmarkTimeModule(),
                SetBookmarkLocationModule(),
                RemoveBookmarkLocationModule(),
                GetBookmarkSettingsModule(),
                SetSearchHistoryModule(),
                SyncUserBalanceApplicationModule(),
                DeviceRepositoryApplicationModule(),
                SettingsDebugRepositoryApplicationModule(),
                BookmarkTimeRepositoryModule(),
                BookmarkLocationRepositoryModule(),
                BookmarkSettingsRepositoryModule(),
                SearchRepositoryModule(),
                GenreRepositoryModule(),
                ExcludedGenreRepositoryModule(),
                MainRepositoryModule(),
                UserBalanceRepositoryApplicationModule(),
                DeviceCacheDataAccessObjectModule(),
                DeviceCacheDataSourceModule(),
                SettingsDebugCacheDataAccessObjectModule(),
                SettingsDebugCacheDataSourceModule(),
                BookmarkTimeCacheDataAccessObjectModule(),
                BookmarkTimeCacheDataSourceModule(),
                BookmarkLocationCacheDataAccessObjectModule(),
                BookmarkLocationCacheDataSourceModule(),
                BookmarkSettingsCacheDataAccessObjectModule(),
                BookmarkSettingsCacheDataSourceModule(),
                SearchHistoryCacheDataAccessObjectModule(),
                SearchCacheDataSourceModule(),
                UserCacheDataAccessObjectModule(),
                UserAdultPreferenceDataAccessObjectModule(),
                UserBalanceCacheDataAccessObjectModule(),
                MainCacheDataAccessObjectModule(),
                HomeCacheDataAccessObjectModule(),
                GenreCacheDataSourceModule(),
                ExcludedGenresVisibilityCacheDataAccessObjectModule(),
                ExcludedGenreCacheDataSourceModule(),
                TagDetailCacheDataAccessObjectModule(),
                ExploreDetailCacheDataAccessObjectModule(),
                FreeCacheDataAccessObjectModule(),
                MainCacheDataSourceModule(),
                UserCacheDataSourceModule(),
                ExploreCacheDataSourceModule(),
                ExploreCacheDataAccessObjectModule(),
                SeriesCacheDataSourceModule(),
                SeriesCacheDataAccessObjectModule(),
                RankingCacheDataSourceModule(),
                RankingCacheDataAccessObjectModule(),
                LibraryCacheDataSourceModule(),
                LibraryCacheDataAccessObjectModule(),
                RecentsPreferenceCacheDataAccessObjectModule(),
                RecentsChangedCacheDataAccessObjectModule(),
                RecentsSearchCacheDataAccessObjectModule(),
                SubscriptionsPreferenceCacheDataAccessObjectModule(),
                SubscriptionsChangedCacheDataAccessObjectModule(),
                SubscriptionsSearchCacheDataAccessObjectModule(),
                CollectionsPreferenceCacheDataAccessObjectModule(),
                CollectionsChangedCacheDataAccessObjectModule(),
                CollectionsSearchCacheDataAccessObjectModule(),
                RecentBooksCacheDataSourceModule(),
                RecentBooksCacheDataAccessObjectModule(),
                RecentBooksComicCacheDataSourceModule(),
                RecentBooksComicPreferenceCacheDataAccessObjectModule(),
                ZaldaRoCacheDataSourceModule(),
                ZaldaRoCacheDataAccessObjectModule(),
                ZaldaRoComicCacheDataSourceModule(),
                ZaldaRoComicPreferenceCacheDataAccessObjectModule(),
                SearchRemoteApiModule(),
                SearchRemoteDataSourceModule(),
                GenreRemoteApiModule(),
                GenreRemoteDataSourceModule(),
                ExcludedGenreRemoteApiModule(),
                ExcludedGenreRemoteDataSourceModule(),
                MainRemoteApiModule(),
                MainRemoteDataSourceModule(),
                UserBalanceRemoteApiApplicationModule(),
                UserBalanceRemoteDataSourceApplicationModule(),
                target as ComicsApplication
            )
        // Cases 15 to 23 pass the called method's return value through unchanged, which may be
        // Unit; the call itself runs once per invoke, so invoking twice repeats it.
        15 -> (target as SyncViewModelImpl).sync()
        // Returns the LiveData object the view model hands out, not a value read from it.
        16 -> (target as RecentBooksViewModel).getAuthorityLiveData()
        17 -> (target as DailyFreeViewModelImpl).refresh()
        18 -> (target as HomeRecentsViewModel).clear()
        19 -> (target as HomeViewModel).refresh()
        20 -> (target as SubscriptionsViewModel).load()
        21 -> (target as RankingYearsViewModel).loadYears()
        22 -> (target as SearchViewModel).refreshSearchHistory()
        // Both flags are fixed literals, so every invoke of this case applies the same sort
        // options.
        23 -> (target as WeeklyViewModel).setSortOptions(false, true)
        // Returns the view model's LiveData object itself, so observers see later changes.
        24 -> (target as ZaldaRoViewModel).preferenceLive
        // Unlike case 24, this makes a new MutableLiveData seeded with the value includeAdult()
        // returns at invoke time. It does not follow later store changes, and each call gives a
        // separate object.
        25 -> MutableLiveData((target as TagDetailViewModelImpl).store.includeAdult())
        // If the fragment has no activity, the safe calls skip the back press without error.
        26 -> {
            (target as ArtistsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            // Unit is returned explicitly so the branch yields Unit whether or not the back press
            // ran, rather than a nullable value.
            Unit
        }
        // Yields null if the fragment has no context (detached) or if k_2.appComponent returns null, so
        // callers must handle a null component. The module list is positional and must match the
        // ArtistComponent constructor.
        27 -> (target as ArtistComicsFragment).context?.let { context ->
            kotlin.jvm.internal.k_2.appComponent(context)?.run {
                // A fresh component is built on every call, so a fragment that wants to reuse one
                // must hold the returned value.
                ArtistComponent(
                    ArtistComicsProvider(),
                    GetGenresModule(),
                    GetArtistComicsModule(),
                    ArtistsRepositoryModule(),
                    ArtistsRemoteApiModule(),
                    ArtistsRemoteDataSourceModule(),
                    this
                )
            }
        }
        // Same null rules as case 27: a missing context or a null k_2.appComponent result yields null instead
        // of a component.
        28 -> (target as LabelsFragment).context?.let { context ->
            kotlin.jvm.internal.k_2.appComponent(context)?.run {
                // Differs from case 27 only in its first two modules and its component class, with
                // ArtistsModule and GetArtistsModule in place of the comics provider,
                // GetGenresModule and GetArtistComicsModule; the repository and remote modules are
                // the same three.
                ArtistsComponent(
                    ArtistsModule(),
                    GetArtistsModule(),
                    ArtistsRepositoryModule(),
                    ArtistsRemoteApiModule(),
                    ArtistsRemoteDataSourceModule(),
                    this
                )
            }
        }
        else -> (target as PublishersFragment).context?.let { context ->
            kotlin.jvm.internal.k_2.appComponent(context)?.run {
                // ArtistsApiFactory is an import alias of ArtistsModule, so this list matches case
                // 28 module for module; only the component class and the fragment type differ.
                ArtistsRepositoryComponent(
                    ArtistsApiFactory(),
                    GetArtistsModule(),
                    ArtistsRepositoryModule(),
                    ArtistsRemoteApiModule(),
                    ArtistsRemoteDataSourceModule(),
                    this
                )
            }
        }
    }
}
