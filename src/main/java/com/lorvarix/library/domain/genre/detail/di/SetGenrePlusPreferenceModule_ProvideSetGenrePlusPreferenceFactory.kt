/*
 * Supplies SetGenrePlusPreference to the Dagger graph. Each get() takes a GenrePlusRepository from
 * the injected provider and builds a new DefaultSetGenrePlusPreference around it, with no caching
 * here.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.domain.genre.detail.DefaultSetGenrePlusPreference
import com.lorvarix.library.domain.genre.detail.SetGenrePlusPreference
import dagger.internal.Factory
import javax.inject.Provider as ValueProvider

class SetGenrePlusPreferenceModule_ProvideSetGenrePlusPreferenceFactory(
    private val module: SetGenrePlusPreferenceModule,
    private val repositoryProvider: ValueProvider<GenrePlusRepository>
) : Factory<SetGenrePlusPreference> {

    override fun get(): SetGenrePlusPreference {
        // Because the provider is asked inside get(), the repository's own binding decides whether
        // calls share one instance.
        val repository = repositoryProvider.get()
        return DefaultSetGenrePlusPreference(repository)
    }
}
