/*
 * On any Boolean update, clears the view model's content, then has the list's adapter, if bound,
 * rebind all rows.
 */
package app.collections3

internal class AdapterRefreshHandler(
    private val fragment: CollectionsFragment,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        return fragment.let { target ->
            with(target.viewModel) {
                setContent(null)
                target.binding?.list?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
