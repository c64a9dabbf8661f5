/*
 * Wraps UserAgreements in a single nullable agreements property so it can be sent as a request
 * body.
 */
package com.lorvarix.library.data.remote.user.model

import com.lorvarix.library.data.core.user.UserAgreements

internal data class UserAgreementsRequest(
    val agreements: UserAgreements?
)
