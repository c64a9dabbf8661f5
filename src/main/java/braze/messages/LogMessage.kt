/*
 * Maps a numeric id to a fixed log text through a zero-argument lambda, with one id returning an
 * object instead of text. The companion holds one prebuilt instance per id. Callers can therefore
 * pass a shared lambda rather than building a message, and the text is produced only when `invoke`
 * runs.
 */
package braze.messages

import app.lazy.LazyHolder
import kotlin.jvm.internal.Lambda

/**
 * Declared as `() -> Any` rather than `() -> String` because id 13 returns a LazyHolder.
 */
class LogMessage(@JvmField val messageId: Int) : Lambda<Any>(0), () -> Any {

    /**
     * Returns the text for the id. Id 13 has no branch here and falls to the else text. Any id
     * outside the listed ones, such as 29 or -1, also gets "Failed to parse custom attribute
     * array".
     */
    fun message(): String {
        return when (messageId) {
            0 -> "createUriActionFromUrlString failed. Returning null."
            1 -> "The webview rendering process crashed, returning true"
            2 -> "AppboyFeedActivity was not opened successfully."
            3 -> "Adding main activity intent to back stack while opening uri from push"
            4 -> "Not adding back stack activity while opening uri from push due to disabled configuration setting."
            5 -> "BrazeWebViewActivity not opened successfully."
            6 -> "Braze WebView Activity not opened successfully."
            7 -> "Failed to decode Braze Action into both version and json components. Doing nothing."
            8 -> "Failed to run on Braze user object"
            // The 60-second figure is fixed in the text and is not computed from any value.
            9 -> "ContentCards received was older than the max time to live of 60 seconds, displaying it for now, but requesting an updated view from the server."
            10 -> "Old Content Cards was empty, putting up a network spinner and registering the network error message on a delay of 5000 ms."
            11 -> "Displaying network unavailable toast."
            12 -> "Card list is empty. Not marking on-screen cards as read."
            14 -> "In-app message ViewGroup was null. Not resetting in-app message accessibility for exclusive mode."
            15 -> "In-app message ViewGroup was null. Not preparing in-app message accessibility for exclusive mode."
            16 -> "Adding In-app message view to parent view group."
            17 -> "Calling applyWindowInsets on in-app message view."
            18 -> "Not reapplying window insets to in-app message view."
            19 -> "In-app message view will animate into the visible area."
            20 -> "In-app message view will be placed instantly into the visible area."
            21 -> "Closing in-app message view"
            22 -> "In-app message animated into view."
            23 -> "Cannot create button click listener since this in-app message does not have message buttons."
            24 -> "Opening in-app message view wrapper"
            // Ids 25 and 26 share this text, so TOUCH_MODE_REQUIRED and TOUCH_MODE_REQUIRED_DETAIL
            // produce identical strings.
            25, 26 -> "The device is not currently in touch mode. This message requires user touch interaction to display properly. Please set setIsTouchModeRequiredForHtmlInAppMessages to false to change this behavior."
            27 -> "Dismissing modal after frame click"
            28 -> "The device is not currently in touch mode. This message requires user touch interaction to display properly."
            else -> "Failed to parse custom attribute array"
        }
    }

    // Id 13 supplies a new LazyHolder; every other id yields its log message.
    override fun invoke(): Any {
        // `message()` is reached only for ids other than 13.
        return when (messageId) {
            13 -> LazyHolder()
            else -> message()
        }
    }

    /**
     * Each instance is created once, when the class initializes, and is shared by every caller.
     * Because the id is the only field, sharing carries no per-call state.
     */
    companion object {
        @JvmField val CREATE_URI_FAILED = LogMessage(0)
        @JvmField val WEBVIEW_CRASHED = LogMessage(1)
        @JvmField val FEED_ACTIVITY_NOT_OPENED = LogMessage(2)
        @JvmField val ADDING_MAIN_ACTIVITY_TO_BACK_STACK = LogMessage(3)
        @JvmField val BACK_STACK_DISABLED = LogMessage(4)
        @JvmField val WEBVIEW_ACTIVITY_NOT_OPENED = LogMessage(5)
        @JvmField val BRAZE_WEBVIEW_ACTIVITY_NOT_OPENED = LogMessage(6)
        @JvmField val ACTION_DECODE_FAILED = LogMessage(7)
        @JvmField val USER_OBJECT_FAILED = LogMessage(8)
        @JvmField val CONTENT_CARDS_STALE = LogMessage(9)
        @JvmField val CONTENT_CARDS_EMPTY_SPINNER = LogMessage(10)
        @JvmField val NETWORK_UNAVAILABLE_TOAST = LogMessage(11)
        @JvmField val CARD_LIST_EMPTY = LogMessage(12)
        /**
         * Invoking this constant yields a LazyHolder rather than a String, so callers must not
         * treat its result as text.
         */
        @JvmField val LAZY_HOLDER = LogMessage(13)
        @JvmField val MESSAGE_VIEW_NULL_RESET = LogMessage(14)
        @JvmField val MESSAGE_VIEW_NULL_PREPARE = LogMessage(15)
        @JvmField val ADDING_MESSAGE_VIEW = LogMessage(16)
        @JvmField val APPLY_WINDOW_INSETS = LogMessage(17)
        @JvmField val SKIP_WINDOW_INSETS = LogMessage(18)
        @JvmField val ANIMATE_INTO_VISIBLE_AREA = LogMessage(19)
        @JvmField val PLACE_INSTANTLY_VISIBLE = LogMessage(20)
        @JvmField val CLOSING_MESSAGE_VIEW = LogMessage(21)
        @JvmField val ANIMATED_INTO_VIEW = LogMessage(22)
        @JvmField val NO_BUTTON_CLICK_LISTENER = LogMessage(23)
        @JvmField val OPENING_MESSAGE_WRAPPER = LogMessage(24)
        @JvmField val TOUCH_MODE_REQUIRED = LogMessage(25)
        @JvmField val TOUCH_MODE_REQUIRED_DETAIL = LogMessage(26)
        /**
         * Holds id 28, whose text is the short touch-mode message without the setter hint.
         */
        @JvmField val TOUCH_MODE_NOT_REQUIRED = LogMessage(28)
        /**
         * Id 29 has no branch of its own and so takes the else text.
         */
        @JvmField val PARSE_ATTRIBUTE_FAILED = LogMessage(29)
    }
}
