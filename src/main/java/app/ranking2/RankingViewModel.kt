/*
 * Holds the ranking screen's preference, loading, error and refresh LiveData and exposes them
 * through the base-class accessors. refresh reads the stored preference through
 * LoadPreferenceLambda, and selectGenre saves a new one through SetPreferenceLambda. Each runs in
 * a viewModelScope coroutine that is cancelled when the ViewModel is cleared. Failures reach the
 * error holder through showError.
 */
package app.ranking2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.domain.ranking.GetRankingPreference
import com.lorvarix.library.domain.ranking.SetRankingPreference
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch

class RankingViewModel(
    val setPreferenceUseCase: SetRankingPreference,
    val getPreferenceUseCase: GetRankingPreference
) : RankingViewModelBase() {

    private val _preference = MutableLiveData<RankingPreference?>()

    override fun getRankingErrorState() = preferenceData

    val preferenceData
        get() = _preference

    override fun getRankingItems(): LiveData<CoroutineState.Error?> = error

    override fun showError(error: CoroutineState.Error) {
        k_2.setValueOnAnyThread(this.error, error)
    }

    override fun selectGenre(genre: Genre) {
        // Until a preference has been loaded, selecting a genre does nothing.
        val currentValue = _preference.value ?: return
        // A save happens only when the genre changes. With genreId "a" stored, picking genre "b"
        // saves RankingPreference("b"), while picking "a" again yields null and nothing is saved.
        val newValue = when (currentValue.genreId != genre.id) {
            true -> RankingPreference(genre.id)
            false -> null
        }
        if (newValue != null) {
            viewModelScope.launch {
                // The current value is passed as previous so it is written back if saving fails.
                SetPreferenceLambda(
                    viewModel = this@RankingViewModel,
                    preference = newValue,
                    previous = currentValue
                )
                    .invoke(this@launch)
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        k_2.setValueOnAnyThread(_loading, loading)
    }

    override fun loadMore() {
        // Only signals a refresh by posting true; observers of getRankingSelectedGenre act on it.
        refreshData.postValue(true)
    }

    override fun refresh() {
        viewModelScope.launch {
            LoadPreferenceLambda(
                viewModel = this@RankingViewModel
            )
                .invoke(this@launch)
        }
    }

    private val _loading = MutableLiveData<Boolean?>()
    override fun getRankingLoadState() = loadingData

    private val loadingData
        get() = _loading

    private val _error = MutableLiveData<CoroutineState.Error?>()
    private val error
        get() = _error

    private val _refresh = MutableLiveData<Boolean?>()
    override fun getRankingSelectedGenre() = refreshData

    private val refreshData
        get() = _refresh
}
