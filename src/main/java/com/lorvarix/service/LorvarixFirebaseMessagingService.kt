/*
 * Receives Firebase Cloud Messaging traffic and splits it by sender. A message whose data has _ab
 * set to "true" is repacked into an Intent, one string extra per data entry, and handed to
 * BrazePushReceiver. Any other message is shown by showNotification, but only if its notification
 * part has a title or body. showNotification builds a notification on the Common channel, adds a
 * tap intent from a resolvable deep link and a picture from the image URL, then posts it under a
 * fixed id. A new token only schedules UpdatePushTokenWorker.
 */
package com.lorvarix.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding2.NotificationChannelType
import com.braze.push.BrazePushReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvarix.comics.R
import com.lorvarix.comics.worker.push.UpdatePushTokenWorker
import app.analytics2.AppHelpers
import java.net.URL
import java.net.URLConnection
import app.messages.LogLevel2
import app.messages.Logger2

class LorvarixFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Log lines are tagged with this service.
        val tracker = this
        // The literal is compared first, so a missing _ab entry gives false.
        val brazePayload = "true" == remoteMessage.data["_ab"]
        // This branch both routes the message and records whether Braze took it, which later
        // decides whether a local notification is built.
        val isBrazePushMessage = if (!brazePayload) {
            Logger2.log(tracker, LogLevel2.I) {
                "Received a push message not sent by Braze: $remoteMessage"
            }

            false
        } else {
            val data = remoteMessage.data

            Logger2.log(tracker, LogLevel2.I) {
                "Received Braze push data: $data"
            }

            Intent("firebase_messaging_service_routing_action").apply {
                val extras = Bundle()

                // Every data value is copied as a string extra, so the receiver sees the same keys
                // as the push payload.
                data.forEach { (key, value) ->
                    Logger2.log(tracker, LogLevel2.V) {
                        "Adding push extra $key: $value"
                    }

                    extras.putString(key, value)
                }

                putExtras(extras)
            }.apply {
                BrazePushReceiver.handleReceivedIntent(this@LorvarixFirebaseMessagingService, this, true)
            }

            true
        }

        // Because it is called after the && check, this runs only for messages that Braze did not
        // take.
        fun hasTitleOrBody(): Boolean {
            val title = remoteMessage.notification?.title
            val body = remoteMessage.notification?.body
            // Either field is enough: a null title with body "Hi" returns true, while null or
            // empty in both returns false.
            return !title.isNullOrEmpty() || !body.isNullOrEmpty()
        }

        if (!isBrazePushMessage && hasTitleOrBody()) {
            showNotification(remoteMessage)
        }
    }

    /**
     * REPLACE under a fixed unique name means a newer token cancels any pending or running earlier
     * update, so only the latest one continues.
     */
    override fun onNewToken(newToken: String) {
        WorkManager.getInstance(this)
            .beginUniqueWork(
                "unique_work_update_push_token",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(UpdatePushTokenWorker::class.java)
            ).enqueue()
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        val notificationBuilder =
            NotificationCompat.Builder(this, NotificationChannelType.Common.channelId)
                .setSmallIcon(R.drawable.push_notification_icon)
                .setColor(ContextCompat.getColor(this, R.color.launcher_background))
                .setContentTitle(remoteMessage.notification?.title.orEmpty())
                .setContentText(remoteMessage.notification?.body.orEmpty())
                .setAutoCancel(true)
        // An empty deep link counts as absent, so no tap intent is set.
        val deepLinkString = remoteMessage.data["lorvarixDeepLink"]?.takeIf { it.isNotEmpty() }
        if (deepLinkString != null) {
            val link: Uri? = Uri.parse(deepLinkString)
            val contentIntent = link?.let { deepLink ->
                val deeplinkIntent = AppHelpers.resolveDeepLinkIntent(this, deepLink)
                deeplinkIntent?.let {
                    PendingIntent.getActivity(
                        this,
                        /* requestCode= */0,
                        deeplinkIntent,
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

                            else ->
                                PendingIntent.FLAG_ONE_SHOT
                        }
                    )
                }
            }

            contentIntent?.let(notificationBuilder::setContentIntent)
        }
        val iconImageUrl = remoteMessage.notification?.imageUrl?.toString()
        if (iconImageUrl != null) {
            // Download the image synchronously; any failure leaves the notification without it
            val bitmap: Bitmap? = try {
                val connection: URLConnection = URL(iconImageUrl).openConnection()
                connection.doInput = true
                connection.connect()
                // use closes the stream; a body that BitmapFactory cannot decode returns null,
                // which also leaves out the picture.
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                )
            }
        }

        val notification = notificationBuilder.build()
        // A fixed id makes each message shown here replace the previous one rather than stack.
        NotificationManagerCompat.from(this)
            .notify(140802, notification)
    }

}
