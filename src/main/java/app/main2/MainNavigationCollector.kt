/*
 * Drains the view model's series-preference deletion flow, ignoring its values and swallowing any
 * error.
 */
package app.main2

import kotlinx.coroutines.flow.catch

class MainNavigationCollector(private val viewModel: MainViewModel2) {
    suspend operator fun invoke() {
        viewModel.deleteSeriesPreference()
            .catch { }
            .collect { }
    }
}
