package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenresVisibility
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The excluded-genres dialog of the home: all genres, the excluded ones as the user edits them,
 * and saving them. Each error stream holds only errors, so its observers run only on a failure.
 */
class ExcludedGenresEditorViewModel(
    private val userSession: UserSessionRepository,
    private val getGenres: GetGenres,
    private val getExcludedGenres: GetExcludedGenres,
    private val setExcludedGenres: SetExcludedGenres,
    private val setExcludedGenresVisibility: SetExcludedGenresVisibility
) : androidx.lifecycle.ViewModel() {

    private val genres = MutableLiveData<List<Genre>>()
    private val excludedGenres = MutableLiveData<List<Genre>>()
    private val genresError = MutableLiveData<CoroutineState.Error>()
    private val excludedGenresError = MutableLiveData<CoroutineState.Error>()
    private val stateError = MutableLiveData<CoroutineState.Error>()
    private val saveError = MutableLiveData<CoroutineState.Error>()
    private val saved = MutableLiveData<Boolean>()

    /** True while no genre is excluded. */
    val empty: LiveData<Boolean> = excludedGenres.map { it.isNullOrEmpty() }

    fun genres(): LiveData<List<Genre>> = genres
    fun excludedGenres(): LiveData<List<Genre>> = excludedGenres
    fun genresError(): LiveData<CoroutineState.Error> = genresError
    fun excludedGenresError(): LiveData<CoroutineState.Error> = excludedGenresError
    fun stateError(): LiveData<CoroutineState.Error> = stateError
    fun saveError(): LiveData<CoroutineState.Error> = saveError
    fun saved(): LiveData<Boolean> = saved

    /** Loads all genres, then the user's excluded genres, and marks the setting as seen. */
    fun fetch() {
        viewModelScope.launch {
            getGenres()
                .catch { genresError.value = CoroutineState.Error(it, null) }
                .collect { list -> genres.value = (list as List<*>).filterIsInstance<Genre>() }
            getExcludedGenres.fetchExcludedGenres(userSession.getAuthToken(), userSession.getUserId())
                .catch { excludedGenresError.value = CoroutineState.Error(it, null) }
                .collect { list -> excludedGenres.value = (list as List<*>).filterIsInstance<Genre>() }
            // the visibility flow emits the stored flag, not Unit: collected untyped
            (setExcludedGenresVisibility() as kotlinx.coroutines.flow.Flow<*>)
                .catch { stateError.value = CoroutineState.Error(it, null) }
                .collect { }
        }
    }

    /** Adds the genre to the excluded ones or takes it out of them. */
    fun select(genre: Genre, excluded: Boolean) {
        val list = excludedGenres.value.orEmpty().filterNot { it.id == genre.id }
        excludedGenres.value = if (excluded) list + genre else list
    }

    /** Saves the excluded genres as they stand now. */
    fun saveExcludedGenres() {
        val list = excludedGenres.value.orEmpty()
        viewModelScope.launch {
            // the save emits the stored genres, not a Boolean: collected untyped
            (setExcludedGenres.saveExcludedGenres(userSession.getAuthToken(), userSession.getUserId(), list) as kotlinx.coroutines.flow.Flow<*>)
                .catch { saveError.value = CoroutineState.Error(it, null) }
                .collect { saved.value = true }
        }
    }
}
