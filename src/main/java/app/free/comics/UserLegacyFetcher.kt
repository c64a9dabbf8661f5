/*
 * Calls the injected fetcher with the ignore-exception flag and the view model's legacy user. If
 * no legacy user is available, it throws IllegalArgumentException.
 */
package app.free.comics

import com.lorvarix.api.legacy.model.UserLegacy

class UserLegacyFetcher(
    private val fetcher: suspend (Boolean, UserLegacy) -> Any?,
    private val ignoreException: Boolean,
    private val viewModel: FreeMainViewModel
) {

    suspend fun fetch() : Any? =
            fetcher.invoke(
                    ignoreException,
                    requireNotNull(viewModel.userViewModel.getLegacyUser()))
}
