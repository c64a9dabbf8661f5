/*
 * Each invoke creates a new Facebook CallbackManager; INSTANCE is a shared Java-visible provider.
 */
package app.signin

import com.facebook.CallbackManager

class CallbackManagerProvider : Function0<CallbackManager> {
    override fun invoke(): CallbackManager = CallbackManager.Factory.create()

    companion object {
        @JvmField
        val INSTANCE = CallbackManagerProvider()
    }
}
