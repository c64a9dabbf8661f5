package episodelist

import androidx.lifecycle.ViewModelProvider

/**
 * Reads viewModelFactory on each call, not at construction, so it only has to be injected before
 * first use.
 */
internal class PresenterFactoryGetter2(
  private val fragment: EpisodeListDetailFragment,
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
