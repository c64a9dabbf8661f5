/*
 * Supplies GetGenrePlusPreference to the Dagger graph. Each get() takes a GenrePlusRepository from
 * the injected provider and builds a new DefaultGetGenrePlusPreference around it, with no caching
 * here.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenrePlusPreference
import com.lorvarix.library.domain.genre.detail.GetGenrePlusPreference
import dagger.internal.Factory
import javax.inject.Provider as ValueProvider

class GetGenrePlusPreferenceModule_ProvideGetGenrePlusPreferenceFactory(
    private val module: GetGenrePlusPreferenceModule,
    private val repositoryProvider: ValueProvider<GenrePlusRepository>
) : Factory<GetGenrePlusPreference> {

    override fun get(): GetGenrePlusPreference {
        // Because the provider is asked inside get(), the repository's own binding decides whether
        // calls share one instance.
        val repository = repositoryProvider.get()
        return DefaultGetGenrePlusPreference(repository)
    }
}
