/*
 * Copies each query it receives into the view model's queryLive.
 */
package app.search6

class QueryUpdater(
    private val viewModel: SearchViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        viewModel.queryLive.value = query
    }
}
