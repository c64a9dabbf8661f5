/*
 * Coroutine body that decides whether the excluded-genres entry is visible, writing the answer
 * into mutableVisibility.
 */
package app.viewmodel

import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ExcludedGenresContinuation(private val viewModel: ExcludedGenresViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Outside the KOREA locale there is nothing to check, so visibility is set to true at
        // once.
        if (viewModel.localePreferences.getLocaleType() == LorvarixLocaleType.KOREA) {
            // Already having excluded genres is enough to show the entry, so the visibility flow
            // is skipped.
            if (viewModel.mutableExcludedGenres.value == true) {
                viewModel.mutableVisibility.value = true
            } else {
                // Each emitted flag goes to mutableVisibility through FlagCollector kind 1, and
                // errors go to ResetFlagAction kind 1.
                viewModel.getStateExcludedGenresVisibility()
                    .catch(ResetFlagAction(viewModel, 1))
                    .collect(FlagCollector(viewModel, 1))
            }
        } else {
            viewModel.mutableVisibility.value = true
        }
    }
}
