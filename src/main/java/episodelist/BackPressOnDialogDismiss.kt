/*
 * Dismiss callback that forwards a back press to the fragment's activity, if one is still
 * attached.
 */
package episodelist

import android.content.DialogInterface

/**
 * The dialog argument is unused, so the same instance can serve any dialog.
 */
class BackPressOnDialogDismiss(private val fragment: EpisodeListFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
