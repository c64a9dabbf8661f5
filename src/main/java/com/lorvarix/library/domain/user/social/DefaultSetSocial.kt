/*
 * Links or updates a user's social account by passing every argument, null auth and enabled
 * included, straight to the repository and running that flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import com.lorvarix.library.data.user.social.SocialRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetSocial(private val repository: SocialRepository) : SetSocial {

    override fun setSocial(
        token: AuthToken,
        userId: Long,
        service: User.Social,
        auth: SocialOAuth?,
        enabled: Boolean?
    ): Flow<*> {
        return repository.linkSocialAccount(
            token, userId, service, auth, enabled
        ).flowOn(Dispatchers.IO)
    }

    companion object

}
