package app.tag.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class InitialTagLoad(private val presenter: TagDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Errors from the preference flow fall back to the default preference instead of
        // propagating to the caller.
        presenter.getPreferenceUseCase()
            .catch {
                PreferenceErrorContinuation(presenter, null).invoke(this, it, null)
            }
            .collect {
                presenter.mutablePreference.postValue(it)
            }
    }
}
