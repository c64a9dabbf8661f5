/*
 * On a true reset, clears the pager adapter and reloads the preference, so LibraryPagerSetup
 * rebuilds the pager.
 */
package app.ui.library

class LibraryResetObserver(private val fragment: LibraryFragment) : (Boolean?) -> Unit {
    override fun invoke(reset: Boolean?) {
        if (reset == true) {
            fragment.binding?.pager?.adapter = null
            fragment.libraryViewModel.loadLibraryPreference()
        }
    }
}
