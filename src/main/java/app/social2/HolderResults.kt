package app.social2

import android.content.Intent
import app.coroutines.LineLoginStarter
import app.flow.ResultHolder
import login.SubscriptionsHolder

/*
 * The account screen offers each activity result to the SDK holders in turn (SocialAccountFragment.onActivityResult);
 * each claims only its own request code and ends the waiting login flow it holds.
 */

/** Google sign-in (request 36866, started by GoogleSignInContinuation): the slot's flow ends with no session. */
fun ResultHolder.onActivityResult(requestCode: Int, data: Intent?): Boolean {
    if (requestCode != 36866) return false
    slot?.onCancel()
    return true
}

/** LINE sign-in (request 36867, started by LineLoginStarter.startLogin). */
fun LineLoginStarter.onActivityResult(requestCode: Int, data: Intent?): Boolean {
    if (requestCode != 36867) return false
    callback?.onFailure(null)
    return true
}

/** Yahoo sign-in (request 36865, started by YahooLoginCoroutine): the held callback's flow ends with no result once the sign-in screen returns. */
fun SubscriptionsHolder.onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    if (requestCode != 36865) return false
    holder?.onYahooResult(null)
    return true
}
