/*
 * Hands the lazy listViewModel the fragment's presenterFactory, read only when it is first
 * created.
 */
package app.banner5

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryGetter(
    private val fragment: BannerListFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.presenterFactory
}
