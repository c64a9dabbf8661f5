package com.lorvarix.library.data.remote.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import app.error2.MappedFlow

/**
 * Takes domain types rather than the wire request models. merge is nullable, so callers may leave
 * it unset.
 */
interface SocialRemoteDataSource {

    fun connectSocial(
        token: AuthToken,
        userId: Long,
        social: User.Social,
        socialOAuth: SocialOAuth,
        merge: Boolean?
    ): MappedFlow

}
