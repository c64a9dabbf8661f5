/*
 * Supplies GetGenrePlusComicsPaging to the Dagger graph. Each get() pulls a GenrePlusRepository
 * from the injected provider and wraps it in a new DefaultGetGenrePlusComicsPaging, and it caches
 * neither.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenrePlusComicsPaging
import com.lorvarix.library.domain.genre.detail.GetGenrePlusComicsPaging
import dagger.internal.Factory
import javax.inject.Provider as ValueProvider

class GetGenrePlusComicsPagingModule_ProvideGetGenrePlusComicsPagingFactory(
    private val module: GetGenrePlusComicsPagingModule,
    private val repositoryProvider: ValueProvider<GenrePlusRepository>
) : Factory<GetGenrePlusComicsPaging> {

    override fun get(): GetGenrePlusComicsPaging {
        // Because the provider is asked inside get(), the repository's own binding decides whether
        // calls share one instance.
        val repository = repositoryProvider.get()
        return DefaultGetGenrePlusComicsPaging(repository)
    }
}
