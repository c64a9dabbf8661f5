package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingType

/** The genre and ranking type a ranking screen has selected. */
abstract class BaseGenreSelectionViewModel : ViewModel() {

    abstract fun selectGenre(genre: Genre?)

    abstract fun selectRankingType(type: RankingType)

    abstract val genreState: MutableLiveData<Genre>

    abstract val rankingType: MutableLiveData<RankingType>
}
