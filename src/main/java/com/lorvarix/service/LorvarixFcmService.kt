/*
 * Receives FCM registration token refreshes and only writes them to the log, framed by two info
 * lines; the token itself is not stored or sent anywhere.
 */
package com.lorvarix.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.lorvarix.core.logging.LLog

class LorvarixFcmService : FirebaseMessagingService() {

	override fun onNewToken(refreshedToken: String?) {
		LLog.i(TAG, "====== setUserId ======")
		LLog.d("FCM", "Refreshed token: $refreshedToken")
		LLog.i(TAG, "==================")
	}

	companion object {

		private const val TAG = "FCMService"
	}
}
