package app.tag.detail

import kotlinx.coroutines.flow.catch

internal class InitialTagLoad(private val presenter: TagDetailViewModel) {
    suspend operator fun invoke() {
        // Errors from the preference flow go to setError instead of propagating to the caller.
        presenter.getPreferenceUseCase()
            .catch {
                presenter.setError(it)
            }
            .collect {
                presenter.mutablePreference.postValue(it)
            }
    }
}
