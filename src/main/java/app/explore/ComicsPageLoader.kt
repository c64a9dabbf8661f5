/*
 * Fetches a flow for the query from the owner's repository with its auth token and store, sending
 * failures to ErrorHandlerSuspend and values to RecentStateCollector.
 */
package app.explore

import app.comic.viewer.ErrorHandlerSuspend
import app.library.RecentStateCollector
import kotlinx.coroutines.flow.catch

class ComicsPageLoader(
    private val owner: ComponentBase,
    private val query: String
) {
    suspend fun load() {
        val result = owner.repository.load(owner.auth.getAuthToken(), owner.store, query)
        result.catch(ErrorHandlerSuspend(owner, 2)).collect(
            RecentStateCollector(
                owner,
                5
            )
        )

    }
}
