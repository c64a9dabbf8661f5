/*
 * Builds one log line from two values, chosen by mode. invoke sends modes 0 to 4 and 8 to 10 to
 * one template table and every other mode to the second table.
 */
package app.actions2

class LogMessage(
    private val first: String?,
    private val second: String?,
    private val mode: Int,
) : () -> String {
    override fun invoke(): String = when (mode) {
        0, 1, 2, 3, 4, 8, 9, 10 -> buildFailureMessage()
        else -> buildPushMessage()
    }

    private fun buildFailureMessage(): String = when (mode) {
        // The string templates print null values as the text null, so mode 9 with first a and a
        // null second gives: Starting download of url: a to null.
        0 -> "Failed to log push story page clicked for pageId: $first campaignId: $second"
        1 -> "Failed to update ContentCard storage provider with single card update. User id: $first Serialized json: $second"
        2 -> "Cannot add null or blank card json to storage. Returning. User id: $first Serialized json: $second"
        3 -> "Changing current user $first to new user $second."
        4 -> "Logged button click for button id: $first and trigger id: $second"
        // The API key is kept out of the log output.
        8 -> "Generating MD5 for user id: $first"
        9 -> "Starting download of url: $first to $second"
        else -> "Html content zip downloaded. $first to $second"
    }

    /**
     * Reached for modes 5 to 7 and 11, and for any mode outside 0 to 11; its else branch repeats
     * the mode 11 text.
     */
    private fun buildPushMessage(): String = when (mode) {
        5 -> "Adding bundle item from FCM remote data with key: $first and value: $second"
        6 -> "Push contains associated Content Cards card. User id: $first Card data: $second"
        7 -> "Error during ADM registration: $first description: $second"
        11 -> "Failed to parse custom attribute type for key: $first and json string value: $second"
        else -> "Failed to parse custom attribute type for key: $first and json string value: $second"
    }

}
