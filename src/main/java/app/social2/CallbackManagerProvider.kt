/*
 * Hands out a new Facebook CallbackManager from the SDK factory on every call.
 */
package app.social2

import com.facebook.CallbackManager

object CallbackManagerProvider : () -> CallbackManager {
    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
