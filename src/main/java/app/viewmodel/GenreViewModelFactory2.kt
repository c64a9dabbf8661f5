/*
 * Hands the five dependencies it was given to a new ExcludedGenresEditorViewModel whenever a
 * ViewModelProvider asks for that class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.UserSessionRepository
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenresVisibility

/** Builds the view model of the excluded-genres dialog. */
class GenreViewModelFactory2(
    private val userSession: UserSessionRepository,
    private val getGenres: GetGenres,
    private val getExcludedGenres: GetExcludedGenres,
    private val setExcludedGenres: SetExcludedGenres,
    private val setExcludedGenresVisibility: SetExcludedGenresVisibility
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ExcludedGenresEditorViewModel or any supertype of it, such as ViewModel; any
        // other requested class makes check throw IllegalStateException.
        check(modelClass.isAssignableFrom(ExcludedGenresEditorViewModel::class.java))
        // Each call builds a new instance, and the cast holds because the check above made T a
        // supertype of it.
        return ExcludedGenresEditorViewModel(userSession, getGenres, getExcludedGenres, setExcludedGenres, setExcludedGenresVisibility) as T
    }
}
