/*
 * An IntentService that looks up the signed-in user's unchecked gift count through UserApi and
 * broadcasts it as a badge label. The session from AuthAccountService maps to an empty stream for
 * client tokens and to the API call otherwise. The resulting count becomes a string extra on the
 * broadcast. Redelivery is enabled, and any exception is printed rather than rethrown, so a
 * failure sends no broadcast.
 */
package com.lorvarix.service

import android.app.IntentService
import android.content.Intent
import com.lorvarix.api.common.UserApi
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.legacy.model.User
import com.lorvarix.auth.data.session.AuthAccountService
import com.lorvarix.comics.LorvarixComics
import rx.Observable
import javax.inject.Inject

class UncheckedGiftCounterService : IntentService("UncheckedGiftCounter") {

    companion object;

    @Inject
    lateinit var apiUser: UserApi

    init {
        setIntentRedelivery(true)
    }

    /**
     * Injection happens here, so apiUser is set before onHandleIntent runs.
     */
    override fun onCreate() {
        super.onCreate()
        (getApplication() as LorvarixComics).component.inject(this)
    }

    override fun onHandleIntent(intent: Intent) {
        try {
            val count = AuthAccountService.session(applicationContext)
                    .d { session ->
                        // Client tokens have no user, so there is nothing to count
                        if (AuthToken.Type.CLIENT == session.token().type) {
                            Observable.empty<Int>()
                        } else {
                            val user = User.from(session.user())
                            apiUser.getUncheckedGiftCount(session.token(), user.id)
                        }
                    }
                    .o().b(0)

            // Zero yields a null extra and 1 to 99 their decimal text. Anything else, such as 150
            // or a negative value, becomes 99+.
            val c = if (count == 0) {
                null
            } else if (count in 1..99) {
                Integer.toString(count)
            } else {
                "99+"
            }

            val local = Intent("com.lorvarix.intent.action.UNCHECKED_GIFT_COUNT_UPDATED")
                    .putExtra("com.lorvarix.intent.extra.UNCHECKED_GIFT_COUNT", c)
            sendBroadcast(local)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
