/*
 * Every get() call builds a new DefaultMembershipRepository around the membership remote data
 * source that remoteProvider returns.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.membership.DefaultMembershipRepository
import com.lorvarix.library.data.remote.membership.MembershipRemoteDataSource

class RepositoryModule_ProvideMembershipRepositoryFactory : Factory<Any> {

    /**
     * It must be assigned before get() runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteProvider: Factory<Any>

    override fun get(): Any = DefaultMembershipRepository(remoteProvider.get() as MembershipRemoteDataSource)
}
