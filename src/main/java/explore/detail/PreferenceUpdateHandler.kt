/*
 * Handles a (preference, dismiss flag) pair from the preference sheet. The preference always goes
 * to the binding. It goes to the parent ViewModel only when its filter or order differs from the
 * one currently held there. The dialog closes only when the flag is true.
 */
package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import app.databinding.ExplorePreferenceBinding

internal class PreferenceUpdateHandler(
    private val preferenceUpdater: ExplorePreferenceBinding,
    private val dialog: PreferenceBottomSheetFragment
) : (Any?) -> Unit {

    override fun invoke(bundle: Any?) {
        // A null pair is ignored; a pair with other types makes a cast throw.
        val pair = bundle as Pair<*, *>?
        if (pair != null) {
            val newPreferredOption = pair.first as ExploreDetailPreference
            val newIsDismiss = pair.second as Boolean
            preferenceUpdater.setPreference(newPreferredOption)
            // 변경된 경우에는 현재 상태 업데이트
            (dialog.parentViewModel.preferenceLiveData.value as Pair<*, *>?)?.let {
                val preferenceOption = it.second as ExploreDetailPreference?
                if (preferenceOption != null) {
                    // Same filter with a new order still counts as a change; other fields are not
                    // compared.
                    if (preferenceOption.filter != newPreferredOption.filter
                        || preferenceOption.order != newPreferredOption.order
                    ) {
                        dialog.parentViewModel.setPreference(newPreferredOption)
                    }
                }
            }
            if (newIsDismiss) {
                // dismissAllowingStateLoss does not throw when the fragment state has already been
                // saved.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
