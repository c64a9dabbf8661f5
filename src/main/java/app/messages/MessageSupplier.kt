/*
 * Builds a log message string from one fixed template chosen by getterId, with name placed into
 * it. Because it is a Function0, it can be handed over wherever a message supplier is wanted, and
 * the string is built only when invoke is called. invoke splits the ids into two ranges and hands
 * each to logMessage or logMessageExtra, which pick the exact template.
 */
package app.messages

class MessageSupplier(val name: String, val getterId: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Id 22, negative ids and any id from 29 up all get the local-bitmap message, because 22
        // is not listed in the second range.
        return when (this.getterId) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> logMessage()
            10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26, 27, 28 -> logMessageExtra()
            else -> "Local bitmap file does not exist. Using remote url instead. Local path: $name"
        }
    }

    /**
     * Reached for ids 0 to 9. Id 9 has no case of its own and gets the zip-unpacked message from
     * the else branch.
     */
    fun logMessage(): String {
        return when (getterId) {
            0 -> "BrazeLogger log level set to $name via device system property. Note that subsequent calls to BrazeLogger.setLogLevel() will have no effect."
            1 -> "Exception parsing date $name. Returning null"
            2 -> "Caught exception merging JSON for old key $name"
            3 -> "Caught exception merging JSON for new key $name"
            4 -> "Failure checking permission $name"
            5 -> "The custom event is a blocklisted custom event: $name. Invalid custom event."
            6 -> "The productId is a blocklisted productId: $name"
            // Lists every currency code the runtime knows, sorted and without duplicates. It does
            // this anew on each call, so this message costs more to build than the others.
            7 -> "The currencyCode $name is invalid. Expected one of ${java.util.Currency.getAvailableCurrencies().map { it.currencyCode }.toSortedSet()}"
            8 -> "Could not download zip file to local storage. $name"
            else -> "Html content zip unpacked to to $name."
        }
    }

    /**
     * Reached for ids 10 to 21 and 23 to 28. Id 28 has no case of its own and gets the local-url
     * message from the else branch. Calling this method directly with id 22 gives the same result.
     */
    fun logMessageExtra(): String {
        return when (getterId) {
            10 -> "Unexpected exception while processing url $name. Passing url back to WebView."
            11 -> "Adding custom back stack activity while opening uri from push: $name"
            12 -> "Not adding unregistered activity to the back stack while opening uri from push: $name"
            13 -> "Launching custom WebView Activity with class name: $name"
            14 -> "Braze Actions version $name is unsupported. Version must be v1"
            15 -> "Failed to decode action into json. Action:\n'$name'";
            16 -> "Failed to parse properties JSON String: $name";
            17 -> "Failed to set custom attribute array for key $name";
            18 -> "Failed to parse email subscription type in Braze HTML in-app message javascript interface with subscription $name";
            19 -> "Failed to parse gender in Braze HTML in-app message javascript interface with gender: $name";
            20 -> "Failed to parse push subscription type in Braze HTML in-app message javascript interface with subscription: $name";
            21 -> "Can't perform other url action because the cached activity is null. Url: $name";
            23 -> "UriAction is null. Not passing any URI to BrazeDeeplinkHandler. Url: $name";
            24 -> "Passing in-app message local image url to image loader: $name";
            25 -> "Removing local image url from IAM since it could not be loaded. URL: $name";
            26 -> "In-app message has remote image url. Downloading image at url: $name";
            27 -> "Local assets for html in-app message are already populated. Not downloading assets. Location = $name";
            else -> "Local url for html in-app message assets is $name"
        }
    }
}
