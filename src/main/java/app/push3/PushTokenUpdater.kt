package app.push3

import com.lorvarix.api.common.model.PushTokenRequest
import com.lorvarix.comics.worker.push.UpdatePushTokenWorker
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone
import kotlin.coroutines.Continuation

/**
 * Sends the messaging [token] to the push server as the signed-in user's push token, with the
 * installation id [instanceId] as the device id and this device's time zone.
 */
class PushTokenUpdater(
    private val token: String,
    private val worker: UpdatePushTokenWorker,
    private val instanceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = worker.userViewModel
        worker.pushTokenRepository.updatePushToken(
            session.getAuthToken(), session.getUserId(), PushTokenRequest(token, instanceId, TimeZone.getDefault().id)
        )
    }
}
