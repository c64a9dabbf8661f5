/*
 * Suspend function object that, when invoked in a coroutine scope, hands the stored update event
 * to the fragment's contentCardsUpdate.
 */
package app.contentcards

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.contentcards.ContentCardsFragment
import kotlinx.coroutines.CoroutineScope

class ContentCardsUpdateCollector(
    private val fragment: ContentCardsFragment,
    private val state: ContentCardsUpdatedEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.contentCardsUpdate(state)
    }
}
