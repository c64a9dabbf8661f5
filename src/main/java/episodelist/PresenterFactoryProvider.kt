/*
 * Reads fragment.viewModelFactory only when invoked, not at construction time.
 */
package episodelist

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    val fragment: EpisodeListFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
