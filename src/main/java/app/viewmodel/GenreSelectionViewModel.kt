/*
 * Keeps the selected genre and ranking type in two LiveData holders that the select methods set
 * through value, so they must run on the main thread.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingType

class GenreSelectionViewModel : BaseGenreSelectionViewModel() {

    private val genreLiveData = MutableLiveData<Genre>()
    private val rankingTypeLiveData = MutableLiveData<RankingType>()

    /**
     * A null genre is stored as it is, clearing the current selection for observers.
     */
    override fun selectGenre(genre: Genre?) {
        genreLiveData.value = genre
    }

    override fun selectRankingType(type: RankingType) {
        rankingTypeLiveData.value = type
    }

    override val genreState: MutableLiveData<Genre> = genreLiveData
    override val rankingType: MutableLiveData<RankingType> = rankingTypeLiveData
}
