/*
 * Builds a LibraryPreference from the authority value and sets it, collecting the flow while
 * ignoring its values and errors.
 */
package app.main2

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.flow.catch

suspend fun saveLibraryPreference(repository: MainViewModel2, authorityValue: String) {
    repository.let {
        it.setLibraryPreference.setLibraryPreference(
            LibraryPreference(
                LibraryPreference.Authority.fromValue(authorityValue)
            )
        )
            .catch { }
            .collect { }
    }
}
