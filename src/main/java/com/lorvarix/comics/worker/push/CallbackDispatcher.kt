package com.lorvarix.comics.worker.push

import app.binding3.ViewUtils.Companion.deviceUuid
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lorvarix.api.common.model.PushTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Completion of the installation-id request of [worker]; kind 1 sends a received id to the push
 * server as the user's push token, with this device's id and time zone. A failed request sends
 * nothing.
 */
class CallbackDispatcher(private val worker: UpdatePushTokenWorker, private val kind: Int) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (kind != 1 || !task.isSuccessful) return
        val token = task.result ?: return
        val request = PushTokenRequest(token, worker.context.deviceUuid(), TimeZone.getDefault().id)
        val session = worker.userViewModel
        CoroutineScope(Dispatchers.IO).launch {
            worker.pushTokenRepository.updatePushToken(session.getAuthToken(), session.getUserId(), request)
        }
    }
}
