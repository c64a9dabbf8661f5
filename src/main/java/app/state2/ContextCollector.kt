package app.state2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

public class ContextCollector(
    private val viewModel: SettingsViewModel,
    private val context: Context
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Takes one snapshot of bannerFlag; null or false ends the flow untouched. Errors from
        // onBannerFlag are dropped, but not those from setBannerFlag.
        flow { emit(viewModel.bannerFlag.value) }
            .filterNotNull()
            .filter { it }
            .onEach { viewModel.onBannerFlag(context, it) }
            .catch { }
            .collect { viewModel.setBannerFlag(it) }
    }
}
