/*
 * Request body for setting notifications. Both the daytime and night flags are required, unlike in
 * the nullable agreement models.
 */
package com.lorvarix.library.data.remote.user.model

data class UserNotificationsRequest(
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean
)
