/*
 * Supplies BannerFragment's presenterFactory, read on each call rather than when the provider is
 * built.
 */
package explore.detail

import androidx.lifecycle.ViewModelProvider

internal class PresenterFactoryProvider(private val presenter: BannerFragment) :
    (() -> androidx.lifecycle.ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return presenter.presenterFactory
    }
}
