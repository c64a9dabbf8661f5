/*
 * Supplies Dagger with a DefaultSyncUser that wraps a UserRepository taken from the injected
 * provider.
 */
package com.lorvarix.library.domain.user.di

import dagger.internal.Factory
import javax.inject.Provider
import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultSyncUser

class SyncUserActivityModule_ProvideSyncUserFactory(
    private val module: SyncUserActivityModule,
    private val repositoryProvider: Provider<Any>
) : Factory<Any> {
    /**
     * Every call yields a new DefaultSyncUser, and a provided value that is not a UserRepository
     * makes the cast throw.
     */
    override fun get(): Any =
        DefaultSyncUser(repositoryProvider.get() as UserRepository)
}
