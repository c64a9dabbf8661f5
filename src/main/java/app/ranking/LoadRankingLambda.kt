package app.ranking

import androidx.lifecycle.MutableLiveData
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

/**
 * The coroutine body of RankingViewModel.loadRanking: loads the new-comics ranking of [genreId],
 * names each comic's genre from the genre list and posts the comics to genres. The load state goes
 * to _rankingSet: Start, then Success, or an Error whose retry loads the same genre again.
 */
class LoadRankingLambda(
    private val viewModel: RankingViewModel,
    private val genreId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._rankingSet as MutableLiveData<Any?>
        val comics = viewModel._genres as MutableLiveData<Any?>
        val user = viewModel.userViewModel
        combine(
            viewModel.getNewRankingSet.getNewRankingSet(
                user.getAuthToken(),
                if (user.isAdult()) AdultKind.ALL else AdultKind.KID,
                viewModel.store,
                genreId
            ) as Flow<RankingSet>,
            viewModel.getGenres.invoke() as Flow<List<Genre>>
        ) { rankingSet, genres -> rankingSet.new.comics.also { RankingSet.assignGenreNames(genres, it) } }
            .onStart { state.postValue(CoroutineState.Start) }
            .catch { state.postValue(CoroutineState.Error(it) { viewModel.loadRanking(genreId) }) }
            .collect { list ->
                comics.postValue(list)
                state.postValue(CoroutineState.Success)
            }
    }
}
