/*
 * Holds ranking screen state in LiveData: fetchRanking stores a genre, type and comics Triple,
 * setRankingType stores the chosen type, and setQuery launches LoadGenreRankingContinuation. The
 * getters expose these holders and views derived from them with switchToErrors or EpisodePredicate
 * maps.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.error.switchToErrors
import app.viewer.EpisodePredicate
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres
import com.lorvarix.library.domain.ranking.GetExcludedGenresRankingSet
import kotlinx.coroutines.launch

class RankingViewModelImpl(
    val settings: UserSessionRepository,
    val store: Store,
    val genresUseCase: GetGenres,
    val excludedGenresUseCase: GetExcludedGenres,
    val excludedGenresRankingSetUseCase: GetExcludedGenresRankingSet
) : RankingViewModel() {

    val rankingTypeLiveData = MutableLiveData<RankingType>()
    val selectionLiveData = MutableLiveData<Any>()
    val comicsLiveData = MutableLiveData<Any>()
    val selectionSourceLiveData = MutableLiveData<Any>()

    /**
     * All three arguments, nulls included, go into one Triple, so observers of getRankingState
     * receive them as a single value.
     */
    override fun fetchRanking(genre: Genre?, type: RankingType?, comics: List<*>?) {
        selectionSourceLiveData.value = Triple(genre, type, comics)
    }

    /**
     * The possibly null id goes to LoadGenreRankingContinuation, and the launch runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    override fun setQuery(genreId: String?) {
        viewModelScope.launch(block = LoadGenreRankingContinuation(this, genreId))
    }

    /**
     * This returns the Triple holder written by fetchRanking, and getSortState returns that same
     * source mapped through IS_THIRD_EMPTY.
     */
    override fun getRankingState(): LiveData<Any>
        = selectionSourceOutput
    override fun getGenreState(): MutableLiveData<Any>
        = selectionOutput
    override fun getSelectedState(): LiveData<Any>
        = comicsState
    /**
     * This returns the same holder that setRankingType writes, so callers can also write the
     * ranking type directly.
     */
    override fun getExcludedState(): MutableLiveData<RankingType>
        = rankingTypeOutput
    override fun getSortState(): LiveData<Any>
        = rankingTitle
    override fun getFilterState(): LiveData<Any>
        = comicsPreview
    override fun getTitleState(): LiveData<Any>
        = comicsResult

    override fun setRankingType(type: RankingType?) {
        rankingTypeLiveData.value = type
    }

    /**
     * These are declared after the holders because Kotlin initializes properties in order, and
     * moving them above the holders would read null. Each alias is the same object as its source.
     */
    val rankingTypeOutput: MutableLiveData<RankingType> = rankingTypeLiveData
    val selectionOutput: MutableLiveData<Any> = selectionLiveData
    val selectionSourceOutput: MutableLiveData<Any> = selectionSourceLiveData
    /**
     * comicsLiveData is not written in this class, so these three views change only when something
     * else sets it, and the map views recompute only while observed.
     */
    val comicsState: LiveData<Any> = switchToErrors(comicsLiveData)
    val comicsResult: LiveData<Any> = comicsLiveData.map(EpisodePredicate.IS_START_13)
    val comicsPreview: LiveData<Any> = comicsLiveData.map(EpisodePredicate.IS_SUCCESS_8)
    val rankingTitle: LiveData<Any> = selectionSourceLiveData.map(EpisodePredicate.IS_THIRD_EMPTY)
}
