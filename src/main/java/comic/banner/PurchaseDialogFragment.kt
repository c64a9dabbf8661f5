/*
 * Shows a bottom-anchored dialog for buying comic episodes and ties it to a shared viewer view
 * model. The dialog gets its dependencies from the injected component in onAttach. It then reads
 * the purchase type, comic, episodes and reward points from its arguments in onViewCreated and, if
 * they are valid, hands them to the view model through showPurchaseDialog. View-model LiveData
 * streams are routed to handler objects or to the viewer held in presenter, which is cleared
 * together with the binding when the view is destroyed.
 */
package comic.banner

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding2.LocalePreferences
import app.billing.coin.RankingListFragmentFactory
import app.comic.di.ComicPurchaseComponent
import app.comic.viewer.ViewerViewModel
import app.databinding.DialogEpisodePurchaseBinding as ComicViewerPurchaseDialogFragmentBinding
import comic.viewer.ViewerPair
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker
import javax.inject.Inject

class PurchaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; onViewCreated throws
     * IllegalArgumentException if it is null.
     */
    private var binding: ComicViewerPurchaseDialogFragmentBinding? = null
    private val component by lazy { RankingListFragmentFactory(this, 12).invoke() as ComicPurchaseComponent? }
    @Inject
    lateinit var locale: LocalePreferences
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory
    private val viewModel: ViewerViewModel by viewModels { presenterFactory }
    /**
     * Set by the caller; cancelling the dialog sends a back press to its viewer, and errors from
     * comicLiveData are handled there.
     */
    var presenter: ViewerPair? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For this request code, an OK result retries through the view model; any other result
        // cancels the dialog, which runs onCancel.
        if (requestCode == 20481) {
            if (Activity.RESULT_OK == resultCode) {
                viewModel.onRetryClick()
            } else {
                dialog?.cancel()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so locale and presenterFactory are set before
        // viewModel is first read; if component is null, reading those lateinit fields throws
        // UninitializedPropertyAccessException.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        presenter?.viewer?.onBackPressed()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            // Raises the bottom-gravity window by the margin_12 dimension, truncated to whole
            // pixels.
            attributes = attributes.apply { y = resources.getDimension(R.dimen.margin_12).toInt() }
        }
        binding = ComicViewerPurchaseDialogFragmentBinding.inflate(inflater)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        binding = null
        presenter = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // A missing type or comic, a null or empty episode list, or an absent reward point
            // (which reads as 0) is handled below.
            val purchaseDialogType: EpisodePurchaseDialogType? = getParcelable("key_purchase_dialog_type")
            val comic: Comic? = getParcelable("key_comic")
            val episodes: ArrayList<BaseEpisode<*>>? = getParcelableArrayList("key_episodes")
            val bulkRewardPoint = getInt("key_bulk_reward_point", 0)
            if (purchaseDialogType == null || comic == null || episodes.isNullOrEmpty()) {
                dialog?.dismiss()
            } else {
                (binding ?: throw IllegalArgumentException("View binding is not initialized.")).run {
                    lifecycleOwner = this@PurchaseDialogFragment
                    setViewModel(this@PurchaseDialogFragment.locale)
                    viewModel.run {
                        // The observers are registered with the view lifecycle, so they stop when
                        // onDestroyView runs.
                        navigationState.observe(viewLifecycleOwner, Observer(PurchaseDialogHandler(this@PurchaseDialogFragment, 0)))
                        purchaseResult.observe(viewLifecycleOwner, Observer(PurchaseDialogHandler(this@PurchaseDialogFragment, 1)))
                        freeTimerState.observe(viewLifecycleOwner, Observer(PurchaseResultHandler(this@PurchaseDialogFragment)))
                        // A bulk purchase is reported, synced and closed like a single one.
                        episodeLiveData.observe(viewLifecycleOwner, Observer(PurchaseResultHandler(this@PurchaseDialogFragment)))
                        errorLiveData.observe(viewLifecycleOwner, Observer(PurchaseDialogHandler(this@PurchaseDialogFragment, 2)))
                        // Only an Error state is acted on: its cause and retry go to the viewer,
                        // then the dialog closes.
                        comicLiveData.observe(viewLifecycleOwner, {
                            (it as CoroutineState.Error?)?.let { error ->
                                presenter?.viewer?.handleError(error.cause, error.retry)
                                dialog?.dismiss()
                            }
                        })
                        // The first episode is passed as the current one, alongside the full list.
                        showPurchaseDialog(purchaseDialogType, comic, episodes.first(), episodes, bulkRewardPoint)
                    }
                    // The model is bound after the observers are registered and the dialog has
                    // been set up.
                    setModel(viewModel)
                }
            }
            // Empties the arguments after they are read, so a later onViewCreated using this
            // bundle finds no type and dismisses the dialog.
            clear()
        }
    }
}
