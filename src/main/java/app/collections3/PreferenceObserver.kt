/*
 * Applies each preference pair to the sheet. It binds the preference and the parent view model,
 * then pushes the preference to the parent only when the parent's current source exists and its
 * filter or order differs. It dismisses the sheet when the flag is true, and ignores null pairs.
 */
package app.collections3

import app.databinding.CollectionsBinding
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

internal class PreferenceObserver(
    private val binding: CollectionsBinding,
    private val fragment: CollectionsPreferenceFragment,
) : (Pair<CollectionsPreference, Boolean>?) -> Unit {
    override fun invoke(result: Pair<CollectionsPreference, Boolean>?) {
        val (preference, setting) = result ?: return

        binding.setCollectionsPreference(preference)
        binding.setUserState(fragment.parentPresenter)

        val initialFilter = fragment.parentPresenter.collectionsSource.value
        if (initialFilter != null &&
            (initialFilter.filter != preference.filter || initialFilter.order != preference.order)
        ) {
            fragment.parentPresenter.setPreference(preference)
        }

        if (setting) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
