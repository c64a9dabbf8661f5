/*
 * WorkManager worker that asks FirebaseInstallations for the installation ID and hands the
 * completed task to CallbackDispatcher, together with this worker and 1. The session and push
 * repositories are taken from the account dependencies when the worker is built.
 */
package com.lorvarix.comics.worker.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.auth.UserSessionRepository
import app.push2.PushRepository
import component.AccountDependencyFactory
import com.google.firebase.installations.FirebaseInstallations

class UpdatePushTokenWorker(
    val context: Context,
    workerParameter: WorkerParameters
) : Worker(
    context,
    workerParameter
) {
    private val dependencies = lazy { AccountDependencyFactory(context) }.value.dependencies

    val userViewModel = dependencies.authRepositoryProvider.get() as UserSessionRepository
    val pushTokenRepository = dependencies.pushApiProvider.get() as PushRepository

    override fun doWork(): Result {
        try {
            FirebaseInstallations
                .getInstance()
                .id
                .addOnCompleteListener(
                    CallbackDispatcher(
                        this,
                        1
                    )
                )
            // Returned right after the listener is registered, before the ID request completes.
            return Result.success()
        } catch (e: Throwable) {
            return Result.failure()
        }
    }
}
