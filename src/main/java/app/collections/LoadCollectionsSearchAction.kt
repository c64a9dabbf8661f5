/*
 * Initializes the collections search for an id and collects the resulting flow.
 */
package app.collections

import recents.viewmodel.catchWith

suspend fun CollectionsViewModel.loadCollectionsSearch(id: Int) {
    val next = ViewModelLaunchContinuation(this, id, null, 0)
    // With type 0, each emission relaunches observeCollectionsSearch(id).
    val errorHandler = ActionCollector(id, 0, this)
    initializeCollectionsSearchUseCase.initializeCollectionsSearch(id)
        .catchWith(next)
        .collect(errorHandler)
}
