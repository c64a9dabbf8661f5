/*
 * Shows a short snackbar when a purchase fails with NotFound, then clears the error in the
 * fragment's shared episodes view model; every other error is ignored.
 */
package app.comic.purchase2

import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.purchase.error.PurchaseEpisodeError

class SnackbarErrorObserver(private val fragment: PurchaseFragment) : (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        when {
            error?.cause is PurchaseEpisodeError.NotFound -> {
                // Without an anchor view no snackbar appears, but the error is still cleared.
                fragment.anchorView?.let {
                    Snackbar.make(it, R.string.collection_list_purchase_error_empty, Snackbar.LENGTH_SHORT).show()
                }
                fragment.baseEpisodesViewModel.showError(null)
            }
        }
    }
}
