/*
 * Supplies the fragment's presenterFactory to its view-model lazy, read only when the view model
 * is first created.
 */
package comic.banner

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(
    private val fragment: PickBannerDialogFragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.presenterFactory

}
