package com.lorvarix.auth.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.account4.LorvarixAccountAuthenticator
import app.actions2.ModuleProvider

/**
 * Binds the app's account authenticator for the system AccountManager. The authenticator is made
 * on the first bind and kept for the life of the service.
 */
class AccountAuthenticatorService : Service() {

    private val authenticator by lazy(ModuleProvider(this, 10))

    override fun onBind(intent: Intent?): IBinder? =
        (authenticator as LorvarixAccountAuthenticator).iBinder
}
