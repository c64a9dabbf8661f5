/*
 * Handles a saved recents preference; a null result does nothing. The preference is stored in the
 * item binding and re-applied to the view model only when its filter or order differs from the
 * current page state. The dialog is dismissed when the paired flag is true.
 */
package recents.ui

import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import app.databinding.RecentsItemBinding2

class RecentsPreferenceSaveHandler(
    private val preferenceStore: RecentsItemBinding2,
    private val fragment: RecentsPreferenceFragment,
) : (Pair<RecentsPreference, Boolean>?) -> Unit {
    override fun invoke(result: Pair<RecentsPreference, Boolean>?) {
        if (result != null) {
            val preference = result.first
            val dismiss = result.second
            preferenceStore.setPreference(preference)
            val f = fragment
            // While pageState is still null, the preference is not re-applied.
            val currentPreference = f.preferenceViewModelLazy.value.pageState.value as RecentsPreference?
            if (currentPreference != null &&
                (currentPreference.filter != preference.filter ||
                    currentPreference.order != preference.order)) {
                f.preferenceViewModelLazy.value.applyPreference(preference, false)
            }
            if (dismiss) {
                f.dismissAllowingStateLoss()
            }
        }
    }
}
