/*
 * Links a social account by passing the service, OAuth data and option to the remote setSocial
 * call inside authorized(token), and runs that flow on the IO dispatcher.
 */
package com.lorvarix.library.data.user.social

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSocialRepository(
    private val remote: SocialRemoteDataSource
) : SocialRepository {
    /**
     * auth and option may be null and are forwarded as given; the flow emits the User.Social
     * returned by the remote source.
     */
    override fun linkSocialAccount(
        token: AuthToken?,
        userId: Long,
        service: User.Social,
        auth: SocialOAuth?,
        option: Boolean?
    ): Flow<User.Social> = authorized(token) { remote
        .setSocial(it, userId, service, auth, option) }
        .flowOn(Dispatchers.IO)

    companion object
}
