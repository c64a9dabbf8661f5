package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth

/**
 * Takes domain types rather than the wire request models. merge is nullable, so callers may leave
 * it unset.
 */
interface SocialRemoteDataSource {

    /**
     * Connects the social account (or, without credentials, disconnects it) and emits the
     * service.
     */
    fun setSocial(
        token: AuthToken,
        userId: Long,
        service: User.Social,
        oAuth: SocialOAuth?,
        socialOnlyForClearSocial: Boolean?
    ): Flow<User.Social>

}
