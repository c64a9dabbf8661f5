package episodelist

import androidx.lifecycle.ViewModelProvider

/**
 * Reads viewModelFactory at each call, not at construction.
 */
internal class PresenterFactoryGetter(
    private val presenter: EpisodeListComicFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = presenter.viewModelFactory
}
