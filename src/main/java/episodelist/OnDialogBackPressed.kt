/*
 * Forwards a dialog callback to the activity's back dispatcher, doing nothing when the fragment is
 * detached.
 */
package episodelist

import android.content.DialogInterface

class OnDialogBackPressed(
    val fragment: EpisodeListFragment
) : Function1<DialogInterface, Unit> {

    override fun invoke(dialogInterface: DialogInterface) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
