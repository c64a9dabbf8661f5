package app.tag.detail

import kotlinx.coroutines.flow.catch

internal class RefreshTagDetailLoad(private val presenter: TagDetailViewModelImpl) {
    suspend operator fun invoke() {
        // A failure while reading the preference is reported through setError, not thrown.
        presenter.getPreference()
            .catch {
                presenter.setError(it)
            }
            .collect {
                presenter.setData(it)
            }
    }
}
