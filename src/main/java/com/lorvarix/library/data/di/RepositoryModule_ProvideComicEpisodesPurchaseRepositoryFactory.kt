/*
 * Creates a new DefaultComicEpisodesPurchaseRepository on each get() call from the purchase remote
 * data source that remoteProvider returns.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.comic.episodes.purchase.DefaultComicEpisodesPurchaseRepository
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource

class RepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory : Factory<Any> {

    /**
     * If it is still unset when get() runs, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteProvider: Factory<Any>

    override fun get(): Any = DefaultComicEpisodesPurchaseRepository(remoteProvider.get() as ComicEpisodesPurchaseRemoteDataSource)
}
