package app.tag.detail

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class RefreshTagDetailLoad(private val presenter: TagDetailViewModelImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure while reading the preference falls back to the default All/Popular
        // preference, not thrown.
        presenter.getPreference()
            .catch {
                presenter.setPreference(TagDetailPreference(TagDetailPreference.Filter.All, TagDetailPreference.Order.Popular))
            }
            .collect {
                presenter.setPreference(it as TagDetailPreference)
            }
    }
}
