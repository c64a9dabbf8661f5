/*
 * Enables the fragment's search input only when the received value is null.
 */
package recents.ui

class RecentsErrorLambda(private val fragment: RecentsFragment) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        fragment.binding?.let {
            it.searchInput?.isEnabled = t == null
        }
    }
}
