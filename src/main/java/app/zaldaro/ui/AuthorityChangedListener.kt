/*
 * Observes authority changes and calls refresh(false) on the fragment's comic view model for each
 * non-null value; null is ignored.
 */
package app.zaldaro.ui

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference

internal class AuthorityChangedListener(
    private val presenter: ZaldaRoFragment
):  (Any?) -> Unit {
    override fun invoke(authority: Any?) {
        authority?.let {
            presenter.viewModel.refresh(false)
        }
    }
}
