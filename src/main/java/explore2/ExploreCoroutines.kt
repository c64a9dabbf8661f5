package explore2

import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import norbezo.SwitchCheckedAction
import kotlin.coroutines.Continuation

/**
 * Follows the main navigation and the explore preference: each navigation state goes to the
 * authority events, each preference to the authority result. A failure of either marks the explore
 * state as failed, with this load as its retry.
 */
class LoadExplorePreferenceCoroutine(private val viewModel: ExploreViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the continuation is the coroutine's own. */
    constructor(viewModel: ExploreViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = coroutineScope {
        viewModel.exploreStateLiveData.postValue(CoroutineState.Start)
        launch {
            viewModel.getStateMainNavigation.invoke()
                .catch { viewModel.exploreStateLiveData.postValue(CoroutineState.Error(it) { viewModel.loadExplorePreference() }) }
                .collect { viewModel.authorityLiveData.postValue(it) }
        }
        launch {
            viewModel.getStateExplorePreference()
                .catch { viewModel.exploreStateLiveData.postValue(CoroutineState.Error(it) { viewModel.loadExplorePreference() }) }
                .collect {
                    viewModel.authorityResultLiveData.postValue(it as ExplorePreference?)
                    viewModel.markSuccess()
                }
        }
        Unit
    }
}

/** Stores the chosen authority (series or ranking home) as the explore preference. */
class SetAuthorityCoroutine(
    private val authority: ExplorePreference.Authority,
    private val viewModel: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {

    constructor(authority: ExplorePreference.Authority, viewModel: ExploreViewModel, continuation: Continuation<*>?) :
        this(authority, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setExplorePreference.setExplorePreference(ExplorePreference(authority))
            .catch { }
            .collect { }
    }
}

/** Sends the session's adult setting to the server; only its side effect counts. */
class SyncAdultPreferenceCoroutine(private val viewModel: ExploreViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ExploreViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncUserAdultPreference.syncUserAdultPreference(viewModel.userViewModel.isSessionActive())
            .catch { }
            .collect { }
    }
}

/**
 * Reloads under the adult switch: the action gets the session's adult setting and the signed-in
 * user, and the flow it returns is collected until it completes or the next reload cancels it.
 */
class ReloadCoroutine(
    private val viewModel: ExploreViewModel,
    private val action: SwitchCheckedAction
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ExploreViewModel, action: SwitchCheckedAction, continuation: Continuation<*>?) :
        this(viewModel, action)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val reload = action as suspend (Boolean, UserLegacy?) -> Any?
        val flow = reload(viewModel.userViewModel.isSessionActive(), viewModel.userViewModel.getLegacyUser()) as Flow<*>
        flow.catch { viewModel.exploreStateLiveData.postValue(CoroutineState.Error(it, null)) }
            .collect { }
    }
}
