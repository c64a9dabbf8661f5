/*
 * Reads parentPresenterFactory lazily, so it throws if onCreate never assigned that field.
 */
package episodelist

import androidx.lifecycle.ViewModelProvider

class ParentPresenterFactoryProvider(
    val fragment: EpisodeListEpisodesFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.parentPresenterFactory
}
