package recents.ui

class RecentsRefreshLambda(private val fragment: RecentsFragment) : Function1<Any?, Unit> {
    override fun invoke(boolean: Any?) {
        // Ignores its argument, passes null to selectComic, then rebinds every row.
        fragment.viewModel.selectComic(null)
        fragment.binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
