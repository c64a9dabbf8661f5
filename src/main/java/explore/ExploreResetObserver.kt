/*
 * On a true event, clears the pager adapter, stops swiping and reloads the preference so the pager
 * is rebuilt; false or null is ignored.
 */
package explore

class ExploreResetObserver(private val fragment: ExploreFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        if (visible == true) {
            fragment.binding?.pager?.adapter = null
            fragment.binding?.pager?.isUserInputEnabled = false
            fragment.viewModel.loadExplorePreference()
        }
    }
}
