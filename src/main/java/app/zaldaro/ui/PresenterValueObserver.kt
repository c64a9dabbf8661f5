/*
 * Handles LiveData values for ZaldaRoFragment according to kind. Kind 0 passes a non-null Boolean
 * to setMembershipOnly. Kind 1 marks the title or subtitle text as selected for the Recent or
 * Popular order, then refreshes. Any other kind sets the refresh spinner from a Boolean.
 */
package app.zaldaro.ui

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder

internal class PresenterValueObserver<T>(
    private val presenter: ZaldaRoFragment,
    private val kind: Int,
) :  (T) -> Unit {
    /**
     * For any kind but 0, the value must be non-null, because it is unwrapped with !!.
     */
    fun applyValue(b: Boolean?) {
        when (this.kind) {
            0 -> b?.let { presenter.zaldaRoViewModel.setMembershipOnly(it) }
            else -> presenter.binding?.refreshLayout?.isRefreshing = b!!
        }
    }

    override fun invoke(v: T) {
        when (this.kind) {
            0 -> applyValue(v as Boolean?)
            1 -> {
                val order2 = (v as ZaldaRoComicOrder?)
                // A null order changes neither the selection nor the list.
                if (order2 != null) {
                    when (order2) {
                        ZaldaRoComicOrder.Recent -> {
                            presenter.binding?.titleText?.setSelected(true)
                            presenter.binding?.subtitleText?.setSelected(false)
                        }
                        ZaldaRoComicOrder.Popular -> {
                            presenter.binding?.titleText?.setSelected(false)
                            presenter.binding?.subtitleText?.setSelected(true)
                        }
                        else -> {}
                    }
                    // Runs for every non-null order, including orders other than Recent and
                    // Popular, which leave both texts' selection unchanged.
                    presenter.viewModel.refresh(false)
                }

            }
            else -> applyValue(v as Boolean?)
        }
    }

}
