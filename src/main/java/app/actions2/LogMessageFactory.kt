/*
 * Turns a numeric code and an optional payload into one log message, built only when invoked.
 * invoke sends codes 16 to 26 to buildNotificationMessage and every other code, including
 * negatives and values above 28, to buildLogMessage. Each builder then picks a template by code
 * and inserts messagePayload, which Kotlin's string templates print as "null" when it is absent.
 */
package app.actions2

import app.braze.notifications.NotificationReceiverProvider

class LogMessageFactory(
    val messagePayload: String?,
    val code: Int
) : () -> String {
    /**
     * Examples: code 5 goes to buildLogMessage and gives the cache-miss text; code 20 gives the
     * invalid channel text; code 40 gives the offline bitmap text from buildLogMessage's else
     * branch.
     */
    override fun invoke(): String = when (code) {
        in 0..15 -> buildLogMessage()
        in 16..26 -> buildNotificationMessage()
        // Codes 27 and 28 reach buildLogMessage in the same way as codes above 28; only the
        // template chosen there differs.
        27, 28 -> buildLogMessage()
        else -> buildLogMessage()
    }

    /**
     * Meant for codes 16 to 26. Code 26, and any code not matched here, gives the ADM
     * un-registration text.
     */
    fun buildNotificationMessage() = when (code) {
        // The receiver class name is read from NotificationReceiverProvider each time this text is
        // built and is appended directly after the action text.
        16 -> "Adding notification action with type: $messagePayload" + "Setting intent class to notification receiver: ${NotificationReceiverProvider.getReceiverClassName()}"
        17 -> "Adding notification action with type: $messagePayload Setting intent class to trampoline activity"
        18 -> "Failed to download image bitmap for big picture notification style. Url: $messagePayload"
        19 -> "Found notification channel in extras with id: $messagePayload"
        20 -> "Notification channel from extras is invalid. No channel found with id: $messagePayload"
        // Codes 21 and 22 produce the same texts as 19 and 20, apart from the punctuation in 22.
        21 -> "Found notification channel in extras with id: $messagePayload"
        22 -> "Notification channel from extras is invalid, no channel found with id: $messagePayload"
        23 -> "Not handling deep links automatically, skipping deep link handling for '$messagePayload'"
        24 -> "Pre-fetching bitmap at URL: $messagePayload"
        25 -> "Registering for ADM messages with registrationId: $messagePayload"
        else -> "The device was un-registered from ADM: $messagePayload"
    }

    /**
     * Codes 0 to 15, 27 and 28 each have their own text. Any other code, such as 29 or -1, gets
     * the offline bitmap text.
     */
    fun buildLogMessage() = when (code) {
        0 -> "Failed to set phone number to: $messagePayload"
        1 -> "Failed to set custom string attribute $messagePayload."
        2 -> "Failed to set custom double attribute $messagePayload."
        3 -> "Couldn't find application icon for package: $messagePayload"
        4 -> "Got bitmap from disk cache for key $messagePayload"
        5 -> "No cache hit for bitmap: $messagePayload"
        6 -> "Disk cache still starting. Cannot retrieve key from disk cache: $messagePayload"
        7 -> "Getting bitmap from disk cache for key: $messagePayload"
        8 -> "Failed to get bitmap from url. Url: $messagePayload"
        9 -> "Adding bitmap to mem cache for key $messagePayload"
        10 -> "Skipping disk cache for key: $messagePayload"
        11 -> "Adding bitmap to disk cache for key $messagePayload"
        12 -> "Failed to render url into view. Url: $messagePayload"
        13 -> "Failed to retrieve bitmap from url: $messagePayload"
        14 -> "Trigger id not found (this is expected for test sends). Not logging html in-app message button click for id: $messagePayload"
        15 -> "Value type is not supported. Cannot add property $messagePayload."
        27 -> "SDK is offline. File not downloaded for url: $messagePayload"
        28 -> "Exception during download of file from url : $messagePayload"
        else -> "SDK is in offline mode, not downloading remote bitmap with uri: $messagePayload"
    }
}
