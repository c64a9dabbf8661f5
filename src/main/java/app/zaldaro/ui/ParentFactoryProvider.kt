/*
 * Supplies the fragment's injected parentPresenterFactory only when called, so injection must have
 * run by then.
 */
package app.zaldaro.ui

import androidx.lifecycle.ViewModelProvider

class ParentFactoryProvider(
    private val presenter: ZaldaRoFragment,
):  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return presenter.parentPresenterFactory
    }
}
