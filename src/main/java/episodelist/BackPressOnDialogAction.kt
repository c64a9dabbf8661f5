/*
 * Dialog callback that triggers the host activity's back press, skipped when the fragment has no
 * activity.
 */
package episodelist

import android.content.DialogInterface

class BackPressOnDialogAction(private val fragment: EpisodeListFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // Both safe calls make this a no-op once the fragment is detached.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
