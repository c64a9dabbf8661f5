/*
 * Supplies the fragment's viewModelFactory, read at each invocation rather than at construction.
 */
package app.artist3

import androidx.lifecycle.ViewModelProvider

public class PresenterFactoryProvider(
    @JvmSynthetic internal val fragment: ArtistComicsFragment,
) : Function0<ViewModelProvider.Factory> {
    override public fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
