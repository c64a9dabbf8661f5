/*
 * Callback that reapplies the given filter keys through the view model's setFilters.
 */
package app.series

class SeriesKeysRefresher(
    private val viewModel: WeeklyViewModel,
    private val keys: Array<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.setFilters(keys)
    }
}
