/*
 * Declares social-account linking for a user.
 */
package com.lorvarix.library.data.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import kotlinx.coroutines.flow.Flow

interface SocialRepository {
    /**
     * option defaults to null here; overrides inherit that default, so callers of
     * DefaultSocialRepository may also omit it.
     */
    fun linkSocialAccount(
        token: AuthToken?,
        userId: Long,
        service: User.Social,
        auth: SocialOAuth?,
        option: Boolean? = null
    ): Flow<User.Social>
}
