/*
 * Dismiss callback that triggers a back press on the fragment's activity, or does nothing when
 * detached.
 */
package app.callanor

import android.content.DialogInterface

class BackPressOnDismissListener(
    private val fragment: CollectionListContainerFragment
) : (DialogInterface?) -> Unit {

    override fun invoke(dialog: DialogInterface?) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
