package com.lorvarix.comics.worker.push

import app.push3.PushTokenUpdateListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Completion of the installation-id request of [worker]; kind 1 asks for the messaging token once
 * a received id is there, and hands both to PushTokenUpdateListener, which sends them to the push
 * server. A failed request sends nothing.
 */
class CallbackDispatcher(private val worker: UpdatePushTokenWorker, private val kind: Int) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (kind != 1 || !task.isSuccessful) return
        val installationId = task.result ?: return
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenUpdateListener(worker, installationId))
    }
}
