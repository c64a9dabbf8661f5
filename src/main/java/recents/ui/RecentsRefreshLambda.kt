package recents.ui

class RecentsRefreshLambda(private val fragment: RecentsFragment) : Function1<Any?, Unit> {
    override fun invoke(boolean: Any?) {
        // Ignores its argument, passes null to toggleBookmark, then rebinds every row.
        fragment.getViewModel().toggleBookmark(null)
        fragment.binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
