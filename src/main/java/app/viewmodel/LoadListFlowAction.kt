/*
 * Loads rankings for the given genres using the session token and user id, and hands each list to
 * ListStateCollector. catch sits after onStart, so failures in StartGenresAction also reach
 * StateErrorHandler.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadListFlowAction(
    private val genreViewModel: GenreViewModel,
    private val genreIds: List<Genre>,
) {

    suspend fun run(coroutineScope: CoroutineScope) {

        val rankingFlow = genreViewModel.rankingSource.load(
            genreViewModel.session.token(),
            genreViewModel.session.userId(),
            genreIds
        )

        val stateErrorFlow = rankingFlow
            .onStart(StartGenresAction(genreViewModel))
            .catch(StateErrorHandler(genreViewModel))

        val comicListCollector = ListStateCollector(genreViewModel)

        stateErrorFlow.collect(
            comicListCollector
        )
    }
}
