/*
 * Runs one GenreViewModel call chosen by kind: 0 fetches genres, 1 refreshes, and any other value
 * reloads.
 */
package app.viewmodel

class DelegatingAction(private val viewModel: GenreViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.fetchGenres()
            1 -> viewModel.refresh()
            else -> viewModel.reload()
        }
    }
}
