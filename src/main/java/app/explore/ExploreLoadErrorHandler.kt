/*
 * Turns a failure while loading tags into an error state on the owner's tagsState, whose retry
 * callback reruns DeferredAction with the same menu and menu id.
 */
package app.explore

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.explore.ExploreMenu
import app.actions2.DeferredAction
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreLoadErrorHandler(
    private val owner: ExploreDetailTagsViewModel,
    private val menu: ExploreMenu,
    private val menuId: String
) {
    suspend fun handle(collector: FlowCollector<*>, e: Throwable) {
        owner.tagsState.value = CoroutineState.Error(e) { DeferredAction(owner, menu, menuId).invoke() }
    }
}
