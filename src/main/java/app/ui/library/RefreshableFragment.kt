package app.ui.library

/**
 * A library page that the library screen refreshes before it opens search.
 */
interface RefreshableFragment {
    fun refresh()
}
