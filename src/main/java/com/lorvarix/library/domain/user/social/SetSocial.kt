/*
 * Contract for setting a user's social link; auth and enabled default to null, so callers may pass
 * only the service.
 */
package com.lorvarix.library.domain.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import kotlinx.coroutines.flow.Flow

interface SetSocial {

    fun setSocial(
        token: AuthToken,
        userId: Long,
        service: User.Social,
        auth: SocialOAuth? = null,
        enabled: Boolean? = null
    ): Flow<*>

}
