package episodelist

import androidx.lifecycle.ViewModelProvider

/**
 * Reads detailViewModelFactory at each call, not at construction.
 */
internal class ParentPresenterFactoryLambda(
    private val presenter: EpisodeListComicFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = presenter.detailViewModelFactory
}
