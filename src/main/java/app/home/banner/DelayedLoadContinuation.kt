/*
 * Waits 2.5 seconds, then runs BannerAutoScroll for the fragment on the main thread.
 */
package app.home.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class DelayedLoadContinuation(private val fragment: UpperBannerFragment) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        delay(2500L)
        // Skips the auto-scroll if the given scope was cancelled during the wait.
        if (coroutineScope.isActive) {
            withContext(Dispatchers.Main) { BannerAutoScroll(fragment).invoke(this) }
        }
    }
}
