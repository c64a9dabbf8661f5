package app.loader

import com.lorvarix.library.core.coroutines.CoroutineState

internal class ResultErrorAction(private val owner: RankingYearsViewModel) {

    operator fun invoke(failure: Throwable) {
        // The error's callback calls loadYears() on the owner.
        with(owner) { yearsResult.value = CoroutineState.Error(failure) { loadYears() } }
    }
}
