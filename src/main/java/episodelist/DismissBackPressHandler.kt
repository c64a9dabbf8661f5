/*
 * Sends a back press to the fragment activity's dispatcher whenever invoked, whatever dialog is
 * passed; a detached fragment makes it a no-op.
 */
package episodelist

import android.content.DialogInterface

class DismissBackPressHandler(
    private val fragment: EpisodeListFragment,
) : Function1<DialogInterface?, Unit> {
    override fun invoke(dialog: DialogInterface?) {
        fragment.activity?.let { activity ->
            activity.onBackPressedDispatcher?.let { dispatcher ->
                dispatcher.onBackPressed()
            }
        }
    }
}
