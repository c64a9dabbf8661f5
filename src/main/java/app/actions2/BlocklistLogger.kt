/*
 * Passes one of the config's two blocklists and a matching label to li.d_2.B1 and returns its
 * result; mode 0 picks in-app messaging and any other mode picks session handling.
 */
package app.actions2

class BlocklistLogger(private val config: BlocklistConfig, private val mode: Int) :
    () -> String {
    override fun invoke(): String = when (mode) {
        0 -> li.d_2.B1(
            config.inAppMessagingBlocklist,
            "BrazeActivityLifecycleCallbackListener using in-app messaging blocklist: "
        )
        else -> li.d_2.B1(
            config.sessionHandlingBlocklist,
            "BrazeActivityLifecycleCallbackListener using session handling blocklist: "
        )
    }

}
