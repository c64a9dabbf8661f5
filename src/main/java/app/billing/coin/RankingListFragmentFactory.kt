/*
 * Packs many screen-specific factories into one zero-argument function object. invoke switches on
 * kind, casts target to the fragment, dialog, view holder or activity that kind expects, and then
 * does one of two things. It either returns a new dependency component, or it runs a UI side
 * effect through runAction and returns Unit. Fragment and dialog branches read the host's context,
 * pass it to k_2.appComponent, and feed that result as the last argument to a component built from
 * freshly created modules; kinds 13 and 17 reach createComponent, which shares one module list
 * through createDependencyGraph. The only state is the two constructor values, so repeated calls
 * take the same branch, and nothing checks that kind and target match until that branch's cast
 * runs.
 */
package app.billing.coin

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import app.comic.ComicHelper
import app.recentbooks.RecentBooksComicFragment
import app.recentbooks.RecentBooksModule
import app.banner2.BannerViewModelModule as BannerDataModule
import app.velsaria.RecentBooksComicModule
import app.comic3.AppHolder
import app.purchase3.ActivityHolder
import app.di.explore.ExploreDetailReaderModule as ExploreAppModule
import app.di.explore.ExploreDetailModule
import app.di.explore.BannerModule
import app.di.explore.ExploreDetailViewModelModule as ExploreCategoryModule
import app.di.explore.ExploreDetailEditorModule as ExploreSortModule
import app.di.explore.ExploreDetailTagsModule as ExploreTagsAllModule
import app.home.HomeModule
import app.home.MainNavigationModule
import app.home.FreeComicsModule
import app.di.provider2.ApiClientModule
import app.di.provider2.SuggestedComicComponentDependencies
import app.di12.AppModule
import app.eltetec.ComicViewerComponentImpl
import app.tagdetail.di.BookHomeComponent
import factory2.ComicsModule as TagsModule
import factory2.HomeContentsModule as ComponentModule
import app.factory3.ApiHolder
import app.di13.BookComponent
import app.di13.BookComponentProvider
import book.provider2.BookServiceModule
import app.banner.di2.BannerExploreDetailComponent
import app.banner.di2.ExploreDetailComponent
import app.banner.di2.ExploreDetailComponent2 as ExploreDetailComicsComponent
import app.banner.di2.ExploreDetailPreferenceComponent
import app.banner.di2.ExploreDetailTagsComponent
import app.banner.wiring.BannerComponent
import app.recentbook.di.RecentBooksComponent
import app.di4.SuggestedComicComponentImpl
import app.di4.ComicDependencyGraph
import app.di4.ComicDependencyGraph as DataComponent
import app.di4.DataComponent as PurchaseDataComponent
import app.comic.di.ComicComponent
import app.comic.di.ComicPurchaseComponent
import app.banner4.ArtistBannerFragment
import app.banner4.UndefinedBannerFragment
import app.banner6.RecentBannersFragment
import app.books.home.BooksHomeFragment
import app.home.comic.BooksHomeUndefinedComicFragment
import app.free.di.FreeBannerComponent
import app.di15.GenreComponent
import app.free.ui.FreeBannerFragment
import app.free.ui.FreeContentsFragment
import app.photo.PhotoLoadListener
import comic.banner.PurchaseDialogFragment
import app.purchase2.EpisodeListPurchaseDialog
import app.purchase2.WaitForFreeInfoDialog
import app.callanor.CollectionListComicFragment
import app.billing.ui.BillingCoinProductFragment
import app.billing.ui.CoinProductGroupFragment
import app.billing.ui.InsufficientCoinSumFragment
import app.billing.ui.NoticeMessageFragment
import di.component.BillingCoinProductComponent
import di.component.ContextHolder
import di.component.InsufficientCoinSumComponent
import di.component.NoticeMessageComponent
import app.screen.PaymentReasonKey
import app.tracking.events.ProductEvent
import app.listitem.ButtonTitleItem
import analytics.AnalyticsEvents
import episodelist.EpisodeListComicFragment
import episodelist.EpisodeListDetailFragment
import episodelist.EpisodeListEpisodesFragment
import explore.detail.BannerFragment
import explore.detail.ExploreDetailFragment
import explore.detail.PreferenceBottomSheetFragment
import explore.detail.ContainerFragment
import explore.detail.ExploreDetailTagsFragment
import app.viewer.scroll.ScrollImageViewHolder

import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity
import com.lorvarix.library.data.banner.di.BannerRepositoryModule
import com.lorvarix.library.data.book.di.BookRepositoryModule
import com.lorvarix.library.data.book.recent.comic.di.RecentBooksComicRepositoryModule
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule
import com.lorvarix.library.data.comic.suggested.di.ComicSuggestedRepositoryModule
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule
import com.lorvarix.library.data.free.di.FreeRepositoryModule
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.suggested.di.ComicSuggestedRemoteApiModule
import com.lorvarix.library.data.remote.comic.suggested.di.ComicSuggestedRemoteDataSourceModule
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.banner.di.GetBannersModule
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule
import com.lorvarix.library.domain.book.di.GetBooksHomeContentsModule
import com.lorvarix.library.domain.book.recent.comic.di.GetRecentBooksComicOrderModule
import com.lorvarix.library.domain.book.recent.comic.di.GetRecentBooksComicPagingModule
import com.lorvarix.library.domain.book.recent.comic.di.SetRecentBooksComicOrderModule
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule
import com.lorvarix.library.domain.comic.suggested.di.GetSuggestedComicsModule
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailComicsPagingModule
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailTagsWithAllModule
import com.lorvarix.library.domain.explore.detail.di.SetExploreDetailPreferenceModule
import com.lorvarix.library.domain.free.di.GetFreeComicsPagingModule
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule
import com.lorvarix.library.domain.ranking.di.GetBookRankingSetModule
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.k_2

/**
 * Shared lambda for several screens: [kind] selects which dependency component is built
 * or which UI action is run for [target].
 */
class RankingListFragmentFactory(
  val target: Any,
  val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Each branch casts target to the type its kind expects, so a kind paired with the wrong target
   * throws ClassCastException instead of returning null. Component branches return null when the
   * host has no context or when k_2.appComponent yields null for it. Action branches return Unit.
   */
  public override fun invoke(): Any? {
    // Kinds 0 to 28 have their own branches. Any other value, including negatives and 29 or more,
    // drops into the final else and is treated as a FreeContentsFragment target. For example, kind
    // 30 paired with a BooksHomeFragment target throws on that cast rather than building anything.
    when (kind) {
      0 -> {
        // Kind 0 closes a dialog: runAction sends a cancel analytics event and dismisses the
        // dialog. Returning Unit here keeps action kinds from reaching the trailing return null,
        // so their result is never null.
        runAction()
        return Unit
      }
      1 -> {
        val fragment = target as BillingCoinProductFragment
        // Fragment.context is null while the fragment is not attached to a host. In that case this
        // branch, like the other fragment branches below, skips to the return null after the when.
        val context = fragment.context
        if (context != null) {
          // This branch only checks k_2.appComponent for null. Unlike most branches, it does not pass that
          // result into the component it builds; kinds 3 and 4 do the same.
          if (k_2.appComponent(context) == null) return null
          return BillingCoinProductComponent()
        }
      }
      // This branch wraps the k_2.appComponent result in ContextHolder instead of building a component from
      // modules.
      2 -> {
        val fragment = target as CoinProductGroupFragment
        val context = fragment.context
        if (context != null) {
          // The elvis return leaves invoke at once, so ContextHolder is only created around a
          // non-null value.
          val di = k_2.appComponent(context) ?: return null
          return ContextHolder(di)
        }
      }
      3 -> {
        val fragment = target as InsufficientCoinSumFragment
        val context = fragment.context
        if (context != null) {
          if (k_2.appComponent(context) == null) return null
          return InsufficientCoinSumComponent()
        }
      }
      4 -> {
        val fragment = target as NoticeMessageFragment
        val context = fragment.context
        if (context != null) {
          if (k_2.appComponent(context) == null) return null
          return NoticeMessageComponent()
        }
      }
      5 -> {
        // Of the book-home kinds 5 to 8, only this one adds the tags, genre, ranking and comic
        // paging modules. Kinds 6, 7 and 8 share just its contents module plus the book repository
        // and remote modules.
        val fragment = target as BooksHomeFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Every call creates new module instances and a new component, so two invocations never
          // hand back the same object. The k_2.appComponent result is always the last argument.
          return BookHomeComponent(TagsModule(), ComponentModule(),
              GetGenresModule(), GetGenresWithAllModule(), GetBookRankingSetModule(),
              GetBooksHomeContentsModule(), GetBooksComicPagingModule(),
              RankingRepositoryModule(), BookRepositoryModule(), RankingRemoteApiModule(),
              RankingRemoteDataSourceModule(), BookRemoteApiModule(),
              BookRemoteDataSourceModule(), di)
        }
      }
      6 -> {
        val fragment = target as ArtistBannerFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kinds 6 and 7 pass the same five modules in the same order. They differ only in the
          // target type they cast to and in building BookComponent versus BookComponentProvider.
          return BookComponent(ComponentModule(),
              GetBooksHomeContentsModule(), BookRepositoryModule(), BookRemoteApiModule(),
              BookRemoteDataSourceModule(), di)
        }
      }
      7 -> {
        val fragment = target as UndefinedBannerFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          return BookComponentProvider(ComponentModule(),
              GetBooksHomeContentsModule(), BookRepositoryModule(), BookRemoteApiModule(),
              BookRemoteDataSourceModule(), di)
        }
      }
      8 -> {
        val fragment = target as BooksHomeUndefinedComicFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 8 reuses the five modules of kinds 6 and 7 but puts an ApiHolder in as the second
          // argument, so its argument order differs from theirs.
          return BookServiceModule(ComponentModule(), ApiHolder(),
              GetBooksHomeContentsModule(), BookRepositoryModule(), BookRemoteApiModule(),
              BookRemoteDataSourceModule(), di)
        }
      }
      9 -> {
        val fragment = target as RecentBannersFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 9 joins the recent-books preference modules with the banner stack:
          // GetBannersModule plus the banner repository and remote modules. That makes nine
          // modules before the app-level argument.
          return BannerComponent(RecentBooksModule(),
              BannerDataModule(), GetBannersModule(),
              SetRecentBooksPreferenceModule(), GetStateRecentBooksPreferenceModule(),
              BannerRepositoryModule(), RecentBooksRepositoryModule(), BannerRemoteApiModule(),
              BannerRemoteDataSourceModule(), di)
        }
      }
      10 -> {
        val fragment = target as RecentBooksComicFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 10 takes twelve modules before the k_2.appComponent result. It needs
          // RecentBooksModule, the two recent-books preference modules and
          // RecentBooksRepositoryModule just as kind 9 does, but builds its own instances of them.
          // The recent comic order, paging and remote modules are added on top.
          return RecentBooksComponent(RecentBooksModule(),
              RecentBooksComicModule(), GetGenresModule(),
              SetRecentBooksPreferenceModule(), GetStateRecentBooksPreferenceModule(),
              SetRecentBooksComicOrderModule(), GetRecentBooksComicOrderModule(),
              GetRecentBooksComicPagingModule(), RecentBooksRepositoryModule(),
              RecentBooksComicRepositoryModule(), RecentBooksComicRemoteApiModule(),
              RecentBooksComicRemoteDataSourceModule(), di)
        }
      }
      11 -> {
        val fragment = target as CollectionListComicFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 11 builds its graph from 24 modules. Episode, comic preference, collections,
          // comic-and-episodes and bundle data each get a repository module and remote API and
          // data-source modules, and a collections cache is added. Kind 12 starts from this same
          // set.
          return ComicComponent(AppHolder(),
              GetGenresModule(), GetExcludedGenresModule(),
              GetEpisodeInventoryGroupModule(), GetComicPreferencesModule(),
              SetCollectionsChangedModule(), GetComicAndEpisodesModule(),
              GetBulkPurchaseRewardScopesModule(), EpisodeRepositoryModule(),
              ComicPreferenceRepositoryModule(), CollectionsRepositoryModule(),
              ComicAndEpisodesRepositoryModule(), BundleRepositoryModule(),
              CollectionsCacheDataSourceModule(), EpisodeRemoteApiModule(),
              EpisodeRemoteDataSourceModule(), ComicPreferenceRemoteApiModule(),
              ComicPreferenceRemoteDataSourceModule(), CollectionsRemoteApiModule(),
              CollectionsRemoteDataSourceModule(), ComicAndEpisodesRemoteApiModule(),
              ComicAndEpisodesRemoteDataSourceModule(), BundleRemoteApiModule(),
              BundleRemoteDataSourceModule(), di)
        }
      }
      12 -> {
        val fragment = target as PurchaseDialogFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 12 is kind 11's set plus nine purchase-related modules: ActivityHolder first, the
          // user balance use case, SetPurchaseModule, and repository and remote modules for user
          // balance and purchase. That is 33 modules in all before the app-level argument.
          return ComicPurchaseComponent(ActivityHolder(),
              AppHolder(), GetUserBalanceForContentModule(), GetGenresModule(),
              GetExcludedGenresModule(), GetEpisodeInventoryGroupModule(),
              GetComicPreferencesModule(), SetCollectionsChangedModule(),
              GetComicAndEpisodesModule(), GetBulkPurchaseRewardScopesModule(),
              SetPurchaseModule(), EpisodeRepositoryModule(),
              ComicPreferenceRepositoryModule(), UserBalanceRepositoryModule(),
              CollectionsRepositoryModule(), ComicAndEpisodesRepositoryModule(),
              BundleRepositoryModule(), PurchaseRepositoryModule(),
              CollectionsCacheDataSourceModule(), EpisodeRemoteApiModule(),
              EpisodeRemoteDataSourceModule(), ComicPreferenceRemoteApiModule(),
              ComicPreferenceRemoteDataSourceModule(), UserBalanceRemoteApiModule(),
              UserBalanceRemoteDataSourceModule(), CollectionsRemoteApiModule(),
              CollectionsRemoteDataSourceModule(), ComicAndEpisodesRemoteApiModule(),
              ComicAndEpisodesRemoteDataSourceModule(), BundleRemoteApiModule(),
              BundleRemoteDataSourceModule(), PurchaseRemoteApiModule(),
              PurchaseRemoteDataSourceModule(), di)
        }
      }
      13 -> {
        // Kinds 13 and 17 both defer to createComponent, which checks kind again to pick the
        // target type. A target of the wrong type therefore fails there rather than here.
        return createComponent()
      }
      14 -> {
        val fragment = target as EpisodeListDetailFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 14 builds only the suggested-comics chain: a dependencies holder, the use case,
          // and the repository and remote API and data-source modules.
          return SuggestedComicComponentImpl(SuggestedComicComponentDependencies(),
              GetSuggestedComicsModule(), ComicSuggestedRepositoryModule(),
              ComicSuggestedRemoteApiModule(), ComicSuggestedRemoteDataSourceModule(),
              di)
        }
      }
      15 -> {
        val fragment = target as EpisodeListEpisodesFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // DataComponent is an import alias of ComicDependencyGraph, and the 30 modules here
          // match createDependencyGraph argument for argument. Kind 15 therefore yields the same
          // type of graph as kinds 13 and 17, only for an EpisodeListEpisodesFragment target.
          return DataComponent(ApiClientModule(),
              GetGenresModule(), GetExcludedGenresModule(),
              GetEpisodeInventoryGroupModule(), GetComicPreferencesModule(),
              GetComicFreeTimerModule(), GetUserFreeTimersModule(),
              SetUserFreeTimerModule(), SetCollectionsChangedModule(),
              GetComicAndEpisodesModule(), GetBulkPurchaseRewardScopesModule(),
              EpisodeRepositoryModule(), ComicPreferenceRepositoryModule(),
              FreeTimerRepositoryModule(), CollectionsRepositoryModule(),
              ComicAndEpisodesRepositoryModule(), BundleRepositoryModule(),
              CollectionsCacheDataSourceModule(), EpisodeRemoteApiModule(),
              EpisodeRemoteDataSourceModule(), ComicPreferenceRemoteApiModule(),
              ComicPreferenceRemoteDataSourceModule(), FreeTimerRemoteApiModule(),
              FreeTimerRemoteDataSourceModule(), CollectionsRemoteApiModule(),
              CollectionsRemoteDataSourceModule(), ComicAndEpisodesRemoteApiModule(),
              ComicAndEpisodesRemoteDataSourceModule(), BundleRemoteApiModule(),
              BundleRemoteDataSourceModule(), di)
        }
      }
      16 -> {
        val fragment = target as EpisodeListPurchaseDialog
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // PurchaseDataComponent aliases app.di4.DataComponent, a different type from the
          // DataComponent alias used by kind 15. Its list is kind 15's 30 modules plus the same
          // nine purchase additions that kind 12 adds to kind 11, 39 modules in all.
          return PurchaseDataComponent(ApiClientModule(), ActivityHolder(),
              GetUserBalanceForContentModule(), GetGenresModule(),
              GetExcludedGenresModule(), GetEpisodeInventoryGroupModule(),
              GetComicPreferencesModule(), GetComicFreeTimerModule(),
              GetUserFreeTimersModule(), SetUserFreeTimerModule(),
              SetCollectionsChangedModule(), GetComicAndEpisodesModule(),
              GetBulkPurchaseRewardScopesModule(), SetPurchaseModule(),
              EpisodeRepositoryModule(), ComicPreferenceRepositoryModule(),
              FreeTimerRepositoryModule(), UserBalanceRepositoryModule(),
              CollectionsRepositoryModule(), ComicAndEpisodesRepositoryModule(),
              BundleRepositoryModule(), PurchaseRepositoryModule(),
              CollectionsCacheDataSourceModule(), EpisodeRemoteApiModule(),
              EpisodeRemoteDataSourceModule(), ComicPreferenceRemoteApiModule(),
              ComicPreferenceRemoteDataSourceModule(), FreeTimerRemoteApiModule(),
              FreeTimerRemoteDataSourceModule(), UserBalanceRemoteApiModule(),
              UserBalanceRemoteDataSourceModule(), CollectionsRemoteApiModule(),
              CollectionsRemoteDataSourceModule(), ComicAndEpisodesRemoteApiModule(),
              ComicAndEpisodesRemoteDataSourceModule(), BundleRemoteApiModule(),
              BundleRemoteDataSourceModule(), PurchaseRemoteApiModule(),
              PurchaseRemoteDataSourceModule(), di)
        }
      }
      17 -> {
        // Kind 17 lands in createComponent's else branch, so its target must be a
        // WaitForFreeInfoDialog.
        return createComponent()
      }
      // This branch takes an activity, not a fragment, so there is no context check. Unlike the
      // other component branches it never returns null, and ComicViewerComponentImpl receives only an
      // AppModule.
      18 -> {
        val activity = target as ComicViewerActivity
        k_2.appComponent(activity)
        return ComicViewerComponentImpl(AppModule())
      }
      19 -> {
        // Casting to the base Fragment class accepts any fragment subclass, so this kind fails
        // only for targets that are not fragments at all.
        val fragment = target as Fragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // The host component is built by ComicHelper from the fragment and the k_2.appComponent result, not
          // from a module list here.
          return ComicHelper.buildHomeComponent(fragment
              as Fragment, di)
        }
      }
      20 -> {
        // Kinds 20 to 22 follow the shape of kind 0: runAction performs the side effect by
        // switching on the same kind, and Unit is returned.
        runAction()
        return Unit
      }
      21 -> {
        // Kind 21 makes the scroll failure icon of a ScrollImageViewHolder target visible.
        runAction()
        return Unit
      }
      22 -> {
        // runAction has no branch of its own for 22, so this kind lands in its else, which expects
        // an ExploreDetailActivity target.
        runAction()
        return Unit
      }
      23 -> {
        val fragment = target as BannerFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // All explore-detail kinds, 23 to 27, include GetExploreDetailPreferenceModule and the
          // explore-detail repository, cache data source, remote API and remote data source
          // modules. Kind 23 adds ExploreDetailModule and the banner stack on top.
          return BannerExploreDetailComponent(ExploreDetailModule(),
              BannerModule(), GetBannersModule(),
              GetExploreDetailPreferenceModule(), BannerRepositoryModule(),
              ExploreDetailRepositoryModule(), ExploreDetailCacheDataSourceModule(),
              BannerRemoteApiModule(), BannerRemoteDataSourceModule(),
              ExploreDetailRemoteApiModule(), ExploreDetailRemoteDataSourceModule(), di)
        }
      }
      24 -> {
        val fragment = target as ContainerFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 24 is the smallest explore-detail set: ExploreDetailModule plus the five shared
          // modules and nothing else.
          return ExploreDetailComponent(ExploreDetailModule(),
              GetExploreDetailPreferenceModule(), ExploreDetailRepositoryModule(),
              ExploreDetailCacheDataSourceModule(), ExploreDetailRemoteApiModule(),
              ExploreDetailRemoteDataSourceModule(), di)
        }
      }
      25 -> {
        val fragment = target as ExploreDetailFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kinds 25 to 27 lead with ExploreAppModule, an alias of ExploreDetailReaderModule,
          // followed by one screen-specific module. Here that module is ExploreCategoryModule, an
          // alias of ExploreDetailViewModelModule, and it comes with the genre and comics paging
          // use cases.
          return ExploreDetailComicsComponent(ExploreAppModule(),
              ExploreCategoryModule(), GetGenresModule(),
              GetExploreDetailPreferenceModule(), GetExploreDetailComicsPagingModule(),
              ExploreDetailRepositoryModule(), ExploreDetailCacheDataSourceModule(),
              ExploreDetailRemoteApiModule(), ExploreDetailRemoteDataSourceModule(), di)
        }
      }
      26 -> {
        val fragment = target as PreferenceBottomSheetFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 26 is the only explore-detail kind given SetExploreDetailPreferenceModule, placed
          // next to ExploreSortModule, an alias of ExploreDetailEditorModule.
          return ExploreDetailPreferenceComponent(ExploreAppModule(),
              ExploreSortModule(), GetExploreDetailPreferenceModule(),
              SetExploreDetailPreferenceModule(), ExploreDetailRepositoryModule(),
              ExploreDetailCacheDataSourceModule(), ExploreDetailRemoteApiModule(),
              ExploreDetailRemoteDataSourceModule(), di)
        }
      }
      27 -> {
        val fragment = target as ExploreDetailTagsFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 27 pairs ExploreTagsAllModule, an alias of ExploreDetailTagsModule, with
          // GetExploreDetailTagsWithAllModule.
          return ExploreDetailTagsComponent(ExploreAppModule(),
              ExploreTagsAllModule(), GetExploreDetailPreferenceModule(),
              GetExploreDetailTagsWithAllModule(), ExploreDetailRepositoryModule(),
              ExploreDetailCacheDataSourceModule(), ExploreDetailRemoteApiModule(),
              ExploreDetailRemoteDataSourceModule(), di)
        }
      }
      28 -> {
        val fragment = target as FreeBannerFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Kind 28 and the final else share thirteen modules: main navigation, adult preference
          // sync, the free preference get and set pair, and the user, free and user-agreement data
          // modules. Kind 28 adds HomeModule and the banner stack, for 18 modules before the
          // app-level argument.
          return FreeBannerComponent(HomeModule(), MainNavigationModule(),
              SyncUserAdultPreferenceModule(), GetStateMainNavigationModule(),
              GetBannersModule(), SetFreePreferenceModule(), GetFreePreferenceModule(),
              BannerRepositoryModule(), UserRepositoryModule(), FreeRepositoryModule(),
              FreeCacheDataSourceModule(), BannerRemoteApiModule(),
              BannerRemoteDataSourceModule(), FreeRemoteApiModule(),
              FreeRemoteDataSourceModule(), UserRemoteApiModule(),
              UserRemoteDataSourceModule(), UserAgreementRemoteApiModule(), di)
        }
      }
      else -> {
        // This is the catch-all branch: every kind without its own branch, from 29 upward and
        // below zero, expects a FreeContentsFragment.
        val fragment = target as FreeContentsFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // GenreComponent gets the thirteen modules shared with kind 28 plus FreeComicsModule,
          // GetGenresModule and GetFreeComicsPagingModule, 16 in all.
          return GenreComponent(MainNavigationModule(),
              FreeComicsModule(), SyncUserAdultPreferenceModule(),
              GetStateMainNavigationModule(), GetGenresModule(), GetFreeComicsPagingModule(),
              SetFreePreferenceModule(), GetFreePreferenceModule(),
              UserRepositoryModule(), FreeRepositoryModule(), FreeCacheDataSourceModule(),
              FreeRemoteApiModule(), FreeRemoteDataSourceModule(),
              UserRemoteApiModule(), UserRemoteDataSourceModule(),
              UserAgreementRemoteApiModule(), di)
        }
      }
    }
    // Reached only when a fragment branch found no context. Branches that get a context either
    // return a component or return null themselves when k_2.appComponent yields null.
    return null
  }

  /**
   * runAction switches on the same kind as invoke but only tells apart 0, 20 and 21. Every other
   * value goes to the else branch and is cast to ExploreDetailActivity, throwing if the target is
   * anything else. That includes 22 and any component kind passed in by a direct call.
   */
  fun runAction() {
    when (kind) {
      0 -> {
        // Kind 0 accepts any DialogFragment subclass as its target.
        val adapter = target as androidx.fragment.app.DialogFragment
        adapter.context
        // The cancel event is sent before the dialog check, so the tracking call is made even when
        // there is no dialog to close. The title item carries a fixed label, and the remaining
        // arguments are passed as literals.
        AnalyticsEvents.trackProductEventDefault(PaymentReasonKey.INSTANCE, ProductEvent.Cancel,
            ButtonTitleItem("취소"), null, null, 0x30)
        // DialogFragment.dialog is null before the dialog is created and after it is destroyed.
        // dismiss therefore runs only while a dialog exists; otherwise the branch ends after
        // tracking.
        val dialog = adapter.dialog
        if (dialog != null) {
          dialog.dismiss()
        }
      }
      20 -> {
        // Kind 20 sets the bound view back to enabled and passes true to b0_2.setVisible for the same
        // view.
        val fragment = target as PhotoLoadListener
        val view = (fragment.binding.imageView)
        b0_2.setVisible(view, true)
        view.setEnabled(true)
      }
      21 -> {
        val holder = target as ScrollImageViewHolder
        // The view made visible is the binding's ivScrollFailureIcon, read as an
        // AppCompatImageView. This class only shows it and never hides it again.
        val progressBar = (holder.binding.ivScrollFailureIcon as AppCompatImageView)
        progressBar.setVisibility(View.VISIBLE)
      }
      else -> {
        // From invoke this is reached for kind 22. The press goes through the activity's
        // OnBackPressedDispatcher, so enabled back callbacks receive it before the default back
        // behaviour.
        val activity = target as ExploreDetailActivity
        (activity.onBackPressedDispatcher).onBackPressed()
      }
    }
  }

  /**
   * The comic dependency graph of a comic screen, built like kind 15's: new module instances and
   * the app component last.
   */
  private fun createDependencyGraph(fragment: Fragment, di: app.component.AppComponent): ComicDependencyGraph =
    ComicDependencyGraph(ApiClientModule(),
        GetGenresModule(), GetExcludedGenresModule(),
        GetEpisodeInventoryGroupModule(), GetComicPreferencesModule(),
        GetComicFreeTimerModule(), GetUserFreeTimersModule(),
        SetUserFreeTimerModule(), SetCollectionsChangedModule(),
        GetComicAndEpisodesModule(), GetBulkPurchaseRewardScopesModule(),
        EpisodeRepositoryModule(), ComicPreferenceRepositoryModule(),
        FreeTimerRepositoryModule(), CollectionsRepositoryModule(),
        ComicAndEpisodesRepositoryModule(), BundleRepositoryModule(),
        CollectionsCacheDataSourceModule(), EpisodeRemoteApiModule(),
        EpisodeRemoteDataSourceModule(), ComicPreferenceRemoteApiModule(),
        ComicPreferenceRemoteDataSourceModule(), FreeTimerRemoteApiModule(),
        FreeTimerRemoteDataSourceModule(), CollectionsRemoteApiModule(),
        CollectionsRemoteDataSourceModule(), ComicAndEpisodesRemoteApiModule(),
        ComicAndEpisodesRemoteDataSourceModule(), BundleRemoteApiModule(),
        BundleRemoteDataSourceModule(), di)

  /**
   * Shared by kinds 13 and 17. Any kind other than 13 takes the WaitForFreeInfoDialog branch. Both
   * branches build the graph the same way through createDependencyGraph and differ
   * only in the target type.
   */
  fun createComponent(): ComicDependencyGraph? {
    when (kind) {
      13 -> {
        // Kind 13 expects an EpisodeListComicFragment. Like invoke's fragment branches, it returns
        // a graph only when the fragment has a context and k_2.appComponent gives a non-null
        // result.
        val fragment = target as EpisodeListComicFragment
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          // Both branches funnel into createDependencyGraph, so changing its module list changes
          // kinds 13 and 17 together. Kind 15 is not affected, because it spells out the same list
          // itself.
          return createDependencyGraph(fragment
              as Fragment, di)
        }
      }
      else -> {
        // The branch returns null when the dialog has no context, or when k_2.appComponent yields null for
        // it.
        val fragment = target as WaitForFreeInfoDialog
        val context = fragment.context
        if (context != null) {
          val di = k_2.appComponent(context) ?: return null
          return createDependencyGraph(fragment
              as Fragment, di)
        }
      }
    }
    // This line is reached only when the target had no context; invoke passes this null straight
    // back for kinds 13 and 17.
    return null
  }
}
