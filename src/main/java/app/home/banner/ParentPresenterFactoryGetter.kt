/*
 * Supplies the factory only when the ViewModel is first created, after onAttach has assigned it.
 */
package app.home.banner

import androidx.lifecycle.ViewModelProvider

internal class ParentPresenterFactoryGetter(
    private val fragment: BannerFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.parentPresenterFactory
}
