/*
 * Builds, on request, either the grid spacing decoration or the injection component for the
 * episodes fragment, with the choice fixed by id at construction. The component is assembled from
 * new instances of a fixed set of domain, repository, cache and remote modules, plus the app
 * component reached through the fragment's context. The result is typed Any?, so the fragment
 * casts it to ComicPreviewGraph or GridSpacingDecoration. Each call constructs a new object, so
 * sharing one instance relies on the fragment wrapping this factory in lazy.
 */
package app.callanor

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

/**
 * Lazy initializers of [CollectionListEpisodesFragment]: 0 builds the item decoration,
 * any other [id] builds the injection component (null without an app component).
 */
class CollectionListEpisodesLazyFactory(
    private val fragment: CollectionListEpisodesFragment,
    private val id: Int
) : () -> Any? {

    /**
     * When the fragment has no context or no app component, the component branch returns null, and
     * lazy then keeps that null for the fragment, so injection is skipped.
     */
    override fun invoke(): Any? = when (id) {
        // The decoration is given the fragment itself rather than a context.
        0 -> GridSpacingDecoration(fragment)
        else -> fragment.context?.appComponent?.let { appComponent ->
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
}
