/*
 * Loads the tags for one explore menu and menu id when launched as a coroutine body, using the
 * user's auth token.
 */
package app.explore

import com.lorvarix.library.data.core.explore.ExploreMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class ExploreMenuTagLoader(
    private val owner: ExploreDetailTagsViewModel,
    private val menu: ExploreMenu,
    private val menuId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // catch sits before collect, so only upstream errors reach ExploreLoadErrorHandler, which
        // sets the retryable error state. Lists go to ExploreResultCollector.
        owner.getTagsWithAll.getTagsWithAll(owner.userRepository.getAuthToken(), menu, menuId).catch {
            ExploreLoadErrorHandler(
                owner,
                menu,
                menuId
            ).handle(this, it)
        }
            .collect(ExploreResultCollector(owner))
    }
}
