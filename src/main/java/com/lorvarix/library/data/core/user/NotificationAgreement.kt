/*
 * Records push, daytime and night notification consent, with nullable times for daytime and night.
 */
package com.lorvarix.library.data.core.user

data class NotificationAgreement(
    val pushAgreed: Boolean,
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean,
    val daytimeAgreedAt: String?,
    val nightAgreedAt: String?)
