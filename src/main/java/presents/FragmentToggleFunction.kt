package presents

import app.support.AppUtils

// State 0 updates the refresh indicator; any other state scrolls the list back to the top.
internal class FragmentToggleFunction(
    private val fragment: PresentsListFragment,
    private val state: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (state) {
            // Does nothing when the binding or refreshLayout is null, for example after the view
            // is gone.
            0 -> fragment.binding?.refreshLayout?.let { AppUtils.setRefreshingChecked(p1 as Boolean? ?: false, "it", it) }
            else -> fragment.binding?.list?.smoothScrollToPosition(0)
        }
    }
}
