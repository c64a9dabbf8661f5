/*
 * Passes each non-null error state to the owning fragment's ranking view model as an error to
 * show, and ignores null states.
 */
package app.ranking6

import com.lorvarix.library.core.coroutines.CoroutineState

class GenreTabErrorObserver(
    private val owner: RankingGenresFragment
) : (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        error?.let(owner.rankingViewModel::showError)
    }
}
