/*
 * Holds the two consent flags sent as the PUT request body.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.model

data class NotificationAgreementRequest(
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean
)
