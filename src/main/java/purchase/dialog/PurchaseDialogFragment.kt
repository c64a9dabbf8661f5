/*
 * Shows a purchase confirmation for one or several comic episodes and reports the outcome to the
 * host fragment. The host's ComicEpisodeViewModel supplies the EpisodePurchaseUiModel that is read
 * when the view is created, and it receives result states such as SuccessPurchased, GeneralError
 * or DismissedError. The dialog's own PurchaseViewModelBase carries out the purchase and publishes
 * errors and completed purchases as LiveData. Injection in onAttach must run before either view
 * model is first read, because both lazy delegates use injected factories.
 */
package purchase.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lorvarix.comics.R
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker
import app.analytics.ComicNavigatorViewModel
import app.di4.EpisodeListPurchaseDialogComponent
import app.comic.di.DataComponent
import app.comic.purchase.ComicEpisodeViewModel
import app.databinding.ComicInfoBinding4
import app.episode.state.AlreadyPurchaseError
import app.episode.state.AlreadyPurchasedError
import app.episode.state.DismissedError
import app.episode.state.EpisodeNotForSaleError
import app.episode.state.EpisodePurchaseUiModel
import app.episode.state.GeneralError
import app.episode.state.InsufficientBalanceError
import app.episode.state.InvalidEpisodesError
import app.episode.state.SuccessPurchased
import app.episode.state.UnavailablePurchaseError
import ui.listeners.ViewClickListener
import auth.ArtistNavigator
import comic.purchase.PurchaseViewModelBase
import androidx.lifecycle.LiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import app.binding2.LocalePreferences
import javax.inject.Inject
import kotlin.jvm.internal.FragmentSupport

class PurchaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Constructed directly rather than through a ViewModelProvider, so a recreated fragment gets a
     * new instance.
     */
    private val analytics = ComicNavigatorViewModel()

    /**
     * Scoped to the parent fragment that shows this dialog, so purchase state posted here is seen
     * by the host after the dialog closes.
     */
    private val presenter by viewModels<ComicEpisodeViewModel>({ requireParentFragment() }) {
        // The factory is read on the delegate's first access, so that access must come after
        // onAttach has injected it.
        parentPresenterFactory
    }

    /**
     * The Lazy itself is public so outside code can reach the same PurchaseViewModelBase, which is
     * scoped to this dialog rather than to the parent.
     */
    @JvmField
    val viewModelLazy = viewModels<PurchaseViewModelBase> {
        presenterFactory
    }
    private val viewModel by viewModelLazy

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the fragment's context; onAttach makes the first access, when the context
     * is already attached.
     */
    private val componentHolder: EpisodeListPurchaseDialogComponent? by lazy { context?.let { EpisodeListPurchaseDialogComponent.create(it) } }

    @Inject
    lateinit var locale: LocalePreferences

    private var binding: ComicInfoBinding4? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factories and locale are set before any
        // later callback can read the view model delegates.
        componentHolder?.inject(this)
        super.onAttach(context)
    }

    // dialog 가 종료되었을경우(바깥영역, 뒤로가기)에 취소로 이벤트 태깅함
    override fun onCancel(dialog: DialogInterface) {
        // A dialog's cancel runs before its dismiss, so the cancel event is tracked first and
        // onDismiss then posts DismissedError.
        reportPurchaseResult(context, false)
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        root: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentSupport.prepareView(this)
        // The binding is kept in a field so onViewCreated can fill it, and onDestroyView clears it
        // so the view tree is not held after the view is gone.
        return ComicInfoBinding4.inflate(inflater).apply { binding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on each dismissal, after any success or error state that the observers below set
        // just before dismissing, so the host sees that state and then DismissedError.
        presenter.updateState(DismissedError())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must set purchaseResult before showing the dialog; a null value means there is
        // nothing to buy, so the dialog closes at once.
        val container = presenter.purchaseResult.value as EpisodePurchaseUiModel?
        if (container == null) {
            dialog?.dismiss()
            return
        }
        viewModel.apply {
            if (container.isShowSingle) {
                showPurchasing()
            } else {
                hidePurchasing()
            }
            (episodesMutable as LiveData<CoroutineState.Error?>).observe(viewLifecycleOwner) { e ->
                if (e != null && e.cause != null) {
                    e.cause.let { error ->
                        when {
                            error is InvalidEpisodesError -> {
                                presenter.updateState(GeneralError())
                                this@PurchaseDialogFragment.dialog?.dismiss()
                            }
                            error is UnavailablePurchaseError -> {
                                presenter.updateState(EpisodeNotForSaleError())
                                this@PurchaseDialogFragment.dialog?.dismiss()
                            }
                            // Opens the coin charge screen for the missing amount instead of
                            // closing; the dialog stays open until resultLauncher's callback
                            // cancels it. Without a context nothing can be launched, so the dialog
                            // just closes.
                            error is InsufficientBalanceError -> {
                                (e.cause as? InsufficientBalanceError)
                                    ?.let {
                                        context?.let { context ->
                                            ArtistNavigator.chargeCoinIntent(
                                                context,
                                                it.insufficientAmount
                                            )
                                                .also { intent ->
                                                    resultLauncher.launch(intent)
                                                }
                                        } ?: run {
                                            this@PurchaseDialogFragment.dialog?.dismiss()
                                        }
                                    } ?: run {
                                    this@PurchaseDialogFragment.dialog?.dismiss()
                                }
                            }
                            error is AlreadyPurchaseError -> {
                                (e.cause as? AlreadyPurchaseError)?.run {
                                    // Forwards the alias of the episode that is already owned, so
                                    // the host can point to it.
                                    presenter.updateState(AlreadyPurchasedError(this.episodeAlias))
                                }
                                this@PurchaseDialogFragment.dialog?.dismiss()
                            }
                        }
                    }
                }
            }
            episodes.observe(viewLifecycleOwner) { }
            (dialog as LiveData<Pair<Episode, Purchased>?>).observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    val (episode, purchased) = result
                    (presenter.purchaseResult.value as EpisodePurchaseUiModel?)?.let { state ->
                        when (state.isShowSingle) {
                            true -> when (state.isShowWaitForFreeOpenTimer) {
                                true -> analytics.onPurchaseImpatience(context, state.comic, episode, purchased)
                                false -> analytics.onPurchase(context, state.comic, episode, purchased)
                            }
                            false -> analytics.onPurchaseBulk(context, state.comic, purchased)
                        }
                        // The last argument is true for bulk purchases, the negation of
                        // isShowSingle.
                        presenter.updateState(SuccessPurchased(4, episode.id.toString(), !state.isShowSingle))
                        // 구매 후 잔액 동기화 작업을 등록함
                        context?.applicationContext?.let {
                            // REPLACE under a fixed unique name cancels a sync that is still
                            // pending and queues a new one, so repeated purchases leave one
                            // balance sync queued under this name.
                            WorkManager.getInstance(it)
                                .beginUniqueWork(
                                    "unique_work_sync_user_balance",
                                    ExistingWorkPolicy.REPLACE,
                                    OneTimeWorkRequest.from(SyncUserBalanceWorker::class.java)
                                )
                                .enqueue()
                        }
                    }
                    // Dismisses even when the host state is missing, so a completed purchase
                    // closes the dialog either way.
                    this@PurchaseDialogFragment.dialog?.dismiss()
                }
            }
        }
        // With no binding there is nothing to show, so the dialog is closed instead.
        binding?.run {
            setItem(this@PurchaseDialogFragment.locale)
            setStatus(container)
            setImage(this@PurchaseDialogFragment.viewModel)
            // The buy button: tracks the submit, then purchases the model's episodes.
            setClickListener(ViewClickListener(7, this@PurchaseDialogFragment, container))
            var title = container.nextEpisodeName
            // A name made only of digits is treated as an episode number and wrapped in the
            // episode_title format, so "12" is shown through that string with 12 filled in, while
            // "Prologue" is shown unchanged.
            if (TextUtils.isDigitsOnly(title)) {
                title = String.format(getString(R.string.episode_title), title)
            }
            setTitle(title)
            var subTitle = container.bulkLastEpisodeName
            // The last episode name of a bulk range is formatted by the same digits-only rule.
            if (TextUtils.isDigitsOnly(subTitle)) {
                subTitle = String.format(getString(R.string.episode_title), subTitle)
            }
            setDescription(subTitle)
            // Lets the binding's LiveData expressions update while the view lifecycle is active
            // and stop when it ends.
            setLifecycleOwner(viewLifecycleOwner)
        } ?: run {
            dialog?.dismiss()
        }
    }

    fun reportPurchaseResult(context: Context?, result: Boolean) {
        // A result of false marks a cancel, which is how onCancel reports a dialog closed by the
        // back key or an outside touch.
        analytics.trackSubmitCancelEvent(context, result)
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created. Any return
     * from the charge screen cancels the dialog, so onCancel reports a cancel and onDismiss then
     * posts DismissedError.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dialog?.cancel()
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
