/*
 * Reads and writes a user's NotificationAgreement through the remote source. Both methods wrap the
 * remote call in authorized(token) and move the resulting flow onto the IO dispatcher, while
 * downstream operators and the collector keep their own context.
 */
package com.lorvarix.library.data.user.notification.agreement

import com.lorvarix.library.data.remote.utils.authorized

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultNotificationAgreementRepository(
    private val remote: NotificationAgreementRemoteDataSource
) : NotificationAgreementRepository {
    /**
     * Emits the stored agreement once the request succeeds.
     */
    override fun updateNotificationAgreement(
        token: AuthToken?,
        userId: Long,
        notificationAgreement: NotificationAgreement
    ): Flow<NotificationAgreement> = authorized(token) { remote
        .setNotificationAgreement(it, userId, notificationAgreement) }
        .flowOn(Dispatchers.IO)

    /**
     * This read uses the same wrapping as the update path and reads no cache, unlike
     * getCachedUserBalance in the balance repository.
     */
    override fun getNotificationAgreement(
        token: AuthToken?,
        userId: Long
    ): Flow<NotificationAgreement> = authorized(token) { remote
        .getNotificationAgreement(it, userId) }
        .flowOn(Dispatchers.IO)

    companion object
}
