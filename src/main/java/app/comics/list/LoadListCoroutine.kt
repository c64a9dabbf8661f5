package app.comics.list

import app.comic2.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal class LoadListCoroutine(private val owner: GenreViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The upstream genre flow runs on the view model's main context; flowOn leaves the
        // collector's context unchanged.
        val flow: Flow<List<Genre>> = owner.getGenres().flowOn(owner.scope.main)
        // Variant 18 of the shared flow wrapper feeds the results back into the view model.
        val resultFlow: MappedFlow<List<Genre>, List<Genre>> = MappedFlow(18, flow, owner)
        // Suspends until the genre flow completes.
        resultFlow.collect()
    }
}
