/*
 * Wires the shared episodes view model's purchase and episode-loading results to user feedback for
 * any fragment that extends this one. In onViewCreated, three LiveData streams are observed
 * against viewLifecycleOwner, so the observers stop when the view is destroyed. Errors from the
 * episodes result are mapped by cause to a dialog, a snackbar on the subclass's anchorView, or
 * nothing. Conflicts are also passed to the subclass through onConflict. Subclasses supply the
 * anchor view and the conflict handling.
 */
package app.comic.purchase2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.purchase.error.PurchaseEpisodeError
import app.collections3.DispatchingLambda
import app.purchase.BaseEpisodesViewModel
import javax.inject.Inject

abstract class PurchaseFragment : Fragment() {

    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var purchaseAllPresenterFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the buy-all sheets it adds as children (which take their state
     * from their parent's store) share one instance with it. The factory is read on first access,
     * so injection must be done before then.
     */
    internal val baseEpisodesViewModel by viewModels<BaseEpisodesViewModel>(
        ownerProducer = { this },
        factoryProducer = { purchaseAllPresenterFactory }
    )

    /**
     * Snackbars for Conflict, Forbidden and NotFound attach here; when it is null, those snackbars
     * are skipped.
     */
    abstract val anchorView: View?

    abstract fun onConflict(code: Int, comicId: Long)

    /**
     * The error observers are registered before episodesSource, so this fragment reacts to both
     * results and source changes for as long as the view lives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission builds a new SnackbarErrorObserver for this fragment and hands it the
        // value as a nullable error state.
        baseEpisodesViewModel.purchaseState.observe(viewLifecycleOwner) {
            SnackbarErrorObserver(this)(it as CoroutineState.Error?)
        }

        // Only Error states are handled; the safe cast turns any other state into null, so it is
        // ignored.
        baseEpisodesViewModel.episodesResult.observe(viewLifecycleOwner) {
            (it as? CoroutineState.Error)?.let { state ->
                val cause = state.cause
                // BadRequest, Fail and any unmatched cause show the generic process-error dialog;
                // Conflict, Forbidden and NotFound show a short snackbar; Gone and PaymentRequired
                // show nothing.
                when (cause) {
                    is PurchaseEpisodeError.BadRequest -> {
                        // Context is null when the fragment is not attached, and then no dialog is
                        // shown.
                        context?.let { context ->
                            MaterialAlertDialogBuilder(context)
                                .setMessage(R.string.common_process_error)
                                .setPositiveButton(R.string.action_ok) { _, _ -> }
                                .create()
                                .show()
                        }
                    }
                    is PurchaseEpisodeError.Conflict -> {
                        // The snackbar is optional, but the conflict callback below runs whether
                        // or not anchorView exists.
                        anchorView?.let {
                            Snackbar.make(
                                it,
                                R.string.purchase_error_already_purchased,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        // Runs only when the error carries a comicId, which is widened to Long,
                        // for example comicId 42 leads to onConflict(100, 42L).
                        cause.comicId?.let { comicId ->
                            onConflict(100, comicId.toLong())
                        }
                    }
                    is PurchaseEpisodeError.Forbidden -> {
                        // Forbidden and NotFound use the same not-for-sale message.
                        anchorView?.let {
                            Snackbar.make(
                                it,
                                R.string.content_error_episode_is_not_for_sale,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is PurchaseEpisodeError.Gone -> {
                        // Nothing is shown for Gone here.
                    }
                    is PurchaseEpisodeError.Fail -> {
                        // Same dialog as BadRequest and the fallback branch.
                        context?.let { context ->
                            MaterialAlertDialogBuilder(context)
                                .setMessage(R.string.common_process_error)
                                .setPositiveButton(R.string.action_ok) { _, _ -> }
                                .create()
                                .show()
                        }
                    }
                    is PurchaseEpisodeError.NotFound -> {
                        anchorView?.let {
                            Snackbar.make(
                                it,
                                R.string.content_error_episode_is_not_for_sale,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is PurchaseEpisodeError.PaymentRequired -> {
                        // Nothing is shown for PaymentRequired.
                    }
                    else -> {
                        context?.let { context ->
                            MaterialAlertDialogBuilder(context)
                                .setMessage(R.string.common_process_error)
                                .setPositiveButton(R.string.action_ok) { _, _ -> }
                                .create()
                                .show()
                        }
                    }
                }
            }
        }

        // Registered last and tied to the view lifecycle, like the observers above.
        baseEpisodesViewModel.episodesSource.observe(
            viewLifecycleOwner,
            DispatchingLambda(this, 6)
        )
    }
}
