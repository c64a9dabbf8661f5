/*
 * Lazily builds the injection component of a CollectionListComicFragment and returns it through a
 * no-argument function. Each invoke creates a new ComicPreviewComponent. That component gets
 * AppHolder, a fresh instance of every domain, repository, cache and remote module, and the app
 * component reached through the fragment's context. Nothing is kept between calls, so calling
 * invoke twice gives two separate components with separate module instances. The component can
 * only be built while the fragment has a context. Callers should therefore invoke this once the
 * fragment is attached and be ready to receive null.
 */
package app.billing.coin

import com.lorvarix.library.data.bundle.di.BundleRepositoryModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule
import app.comic.di.ComicPreviewComponent
import app.comic3.AppHolder
import app.component.appComponent
import app.callanor.CollectionListComicFragment

/**
 * Lazy initializer of [CollectionListComicFragment]'s injection component (null without an app
 * component); the index tells the screens' initializers apart.
 */
class ComponentProvider(
    private val fragment: CollectionListComicFragment,
    private val index: Int
) : () -> ComicPreviewComponent? {

    /**
     * The safe calls make the result null, with no exception, in two cases: the fragment has no
     * context, as before attach or after detach, or the context yields no app component. In both
     * cases no module is created. The constructor arguments are positional, so they follow its
     * parameter list: AppHolder first, then the domain, repository, cache and remote modules, then
     * the app component last.
     */
    override fun invoke(): ComicPreviewComponent? = fragment.context?.appComponent?.let { appComponent ->
        ComicPreviewComponent(
            AppHolder(),
            GetGenresModule(),
            GetExcludedGenresModule(),
            GetEpisodeInventoryGroupModule(),
            GetComicPreferencesModule(),
            SetCollectionsChangedModule(),
            GetComicAndEpisodesModule(),
            GetBulkPurchaseRewardScopesModule(),
            EpisodeRepositoryModule(),
            ComicPreferenceRepositoryModule(),
            CollectionsRepositoryModule(),
            ComicAndEpisodesRepositoryModule(),
            BundleRepositoryModule(),
            CollectionsCacheDataSourceModule(),
            EpisodeRemoteApiModule(),
            EpisodeRemoteDataSourceModule(),
            ComicPreferenceRemoteApiModule(),
            ComicPreferenceRemoteDataSourceModule(),
            CollectionsRemoteApiModule(),
            CollectionsRemoteDataSourceModule(),
            ComicAndEpisodesRemoteApiModule(),
            ComicAndEpisodesRemoteDataSourceModule(),
            BundleRemoteApiModule(),
            BundleRemoteDataSourceModule(),
            appComponent
        )
    }
}
