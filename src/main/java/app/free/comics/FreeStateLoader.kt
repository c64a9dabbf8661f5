package app.free.comics

import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Follows the main navigation state (the tab badges) into the view model's navigation holder; a
 * failure resets it to no badges.
 */
class FreeStateLoader(
    private val viewModel: FreeMainViewModel,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.mainNavigation.invoke() as Flow<MainNavigation>)
            .catch { viewModel.navigation.value = MainNavigation(0, 0) }
            .collect { viewModel.navigation.value = it }
    }
}
