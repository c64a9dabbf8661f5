package app.library2

import com.lorvarix.library.data.core.comic.library.LibraryPreference
import kotlinx.coroutines.CoroutineScope
import recents.viewmodel.catchWith

// The coroutine bodies LibraryViewModel launches on viewModelScope; failures go to the library
// suspend lambdas beside them.

/**
 * Follows the stored library tab into syncState; a failure falls back to the Recents tab
 * (LibraryRecentsSuspendFunction).
 */
class LoadLibraryPreferenceJob(private val viewModel: LibraryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getStateLibraryPreference.invoke()
            .catchWith(LibraryRecentsSuspendFunction(viewModel, null))
            .collect { viewModel.syncState.postValue(it) }
    }
}

/**
 * Stores [authority] as the library tab (authorityChange carries the main navigation state, not the
 * tab); a failure posts the error state (LibraryErrorSuspendFunction).
 */
class SetLibraryAuthorityJob(
    private val authority: LibraryPreference.Authority,
    private val viewModel: LibraryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLibraryPreference.setLibraryPreference(LibraryPreference(authority))
            .catchWith(LibraryErrorSuspendFunction(viewModel, null))
            .collect { }
    }
}

/**
 * Sends the account's adult-content setting to the server (SyncAdultPreferenceSuspendFunction) and
 * tells the library screen once it is stored; a failure posts the error state.
 */
class SyncAdultPreferenceJob(private val viewModel: LibraryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val sync = SyncAdultPreferenceSuspendFunction(viewModel, null) as suspend (Boolean) -> kotlinx.coroutines.flow.Flow<Boolean>
        sync(viewModel.userViewModel.isSessionActive())
            .catchWith(LibraryErrorSuspendFunction(viewModel, null))
            .collect { viewModel.notifyAdultUpdated() }
    }
}

/**
 * Runs the adult switch's sync work (the [action] takes the new switch state and the user, and
 * returns that work), then tells the library screen; a failure posts the error state.
 */
class UpdateBalanceJob(
    private val viewModel: LibraryViewModel,
    private val action: norbezo.SwitchCheckedAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = com.lorvarix.library.core.coroutines.CoroutineState.Start
        try {
            @Suppress("UNCHECKED_CAST")
            val work = (action as suspend (Boolean, Any?) -> Any?)
                .invoke(!viewModel.userViewModel.isSessionActive(), viewModel.userViewModel.getLegacyUser())
            (work as? kotlinx.coroutines.flow.Flow<*>)?.collect { }
            viewModel.state.value = com.lorvarix.library.core.coroutines.CoroutineState.Success
            viewModel.notifyAdultUpdated()
        } catch (error: Throwable) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.state.value = com.lorvarix.library.core.coroutines.CoroutineState.Error(error, null)
        }
    }
}
