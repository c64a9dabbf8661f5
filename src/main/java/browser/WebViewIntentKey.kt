package browser

import arguments.ArgumentKeyOwner

/** The extras of the in-app web browser: the title it shows and the page it opens. */
enum class WebViewIntentKey(override val value: String) : ArgumentKeyOwner {
    Title("title"),
    TargetUrl("targetUrl"),
}
