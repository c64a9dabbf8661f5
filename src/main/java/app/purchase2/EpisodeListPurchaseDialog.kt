/*
 * Shows a bottom-anchored purchase sheet built from the page state that the parent's content view
 * model holds when the view is created. onAttach injects dependencies before either view model is
 * first read, because both lazy view models call the injected factories. The purchase view model
 * drives the purchasing indicator, and its observed streams pass errors and successful purchases
 * to handler objects. The binding renders the title, subtitle and a day count, and a coroutine
 * refreshes that count each second. Every dismissal reports DismissedError back to the content
 * view model, and a cancel also sends an analytics cancel event.
 */
package app.purchase2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import app.tracking.events.PurchaseStatus
import analytics.AnalyticsEvents
import app.binding2.LocalePreferences
import app.databinding.ComicHeaderBinding
import app.di4.EpisodeListPurchaseDialogComponent
import app.episode.state.DismissedError
import app.episode.state.EpisodePurchaseUiModel
import app.screen.EpisodeListDefaultScreen
import app.listitem.PurchaseWindowItem
import app.viewer.EpisodeViewModelBase
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.core.coroutines.CoroutineState
import comic.purchase.PurchaseViewModelBase
import ui.listeners.ViewClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Bottom-anchored purchase sheet. The content view model is scoped to the parent fragment, so this
 * must be shown as a child fragment; requireParentFragment throws otherwise. The purchase view
 * model is the sheet's own, so each sheet sees only the outcome of its own purchase.
 */
class EpisodeListPurchaseDialog : AppCompatDialogFragment() {


    /**
     * Null when the fragment has no context yet; in that case onAttach injects nothing and the
     * lateinit fields stay unset.
     */
    private val component: EpisodeListPurchaseDialogComponent? by lazy {
        context?.let { EpisodeListPurchaseDialogComponent.create(it) }
    }

    @Inject
    lateinit var contentViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var purchaseViewModelFactory: ViewModelProvider.Factory

    internal var binding: ComicHeaderBinding? = null

    @Inject
    lateinit var locale: LocalePreferences

    /**
     * Resolved lazily on first access, so contentViewModelFactory must already be injected by
     * then.
     */
    internal val contentViewModel: EpisodeViewModelBase by createViewModelLazy(
        EpisodeViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { contentViewModelFactory }
    )

    val purchaseViewModel: PurchaseViewModelBase by viewModels(
        factoryProducer = { purchaseViewModelFactory }
    )

    /**
     * Registered as a field initializer so it exists before the fragment is started, as
     * registerForActivityResult requires. Only RESULT_OK cancels the sheet; any other result
     * leaves it open.
     */
    internal val purchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dialog?.cancel()
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factories and locale are set before any
        // later callback reads them.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling is tracked with isBuy false, and Dialog.cancel also dismisses, so onDismiss
        // runs after this.
        trackDismiss(context, false)
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is null when the fragment is used without a dialog, and the sheet then keeps
        // its default placement. BOTTOM gravity plus y lifts the sheet by margin_12 above the
        // bottom edge.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)

            it.attributes = it.attributes.apply {
                y = resources.getDimension(R.dimen.margin_12).toInt()
            }
        }

        // Not attached to the container; the dialog framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.episode_list_purchase_dialog, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; later calls through binding?. do
        // nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the early dismiss when no purchase state exists, so
        // the parent is told whenever the sheet closes.
        contentViewModel.setViewerSettings(DismissedError())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page state must be an EpisodePurchaseUiModel: a null state dismisses and returns,
        // while any other non-null type makes the cast throw.
        val menuItem = contentViewModel.pageState.value?.let { it as EpisodePurchaseUiModel } ?: run {
            dialog?.dismiss()
            return
        }

        if (menuItem.isShowSingle) {
            purchaseViewModel.showPurchasing()
        } else {
            purchaseViewModel.hidePurchasing()
        }

        // The observer does nothing, but it keeps this LiveData active for the view's lifetime.
        purchaseViewModel.episodes.observe(viewLifecycleOwner) { }
        // Each emission is cast and handed to a new handler bound to this dialog; a null value
        // passes through as null.
        purchaseViewModel.episodesMutable.observe(viewLifecycleOwner) { PurchaseErrorHandler(this)(it as CoroutineState.Error?) }
        purchaseViewModel.dialog.observe(viewLifecycleOwner) { PurchaseSuccessHandler(this)(it as Pair<Episode, Purchased>?) }

        binding?.apply {
            setBanner(locale)
            setMenuItem(menuItem)
            setListState(purchaseViewModel)
            setOnItemClickListener(ViewClickListener(8, this@EpisodeListPurchaseDialog, menuItem))
            setTitle(menuItem.nextEpisodeName.let { name ->
                if(TextUtils.isDigitsOnly(name)) {
                    String.format(getString(R.string.episode_title), name)
                } else {
                    name
                }
            })
            setSubtitle(menuItem.bulkLastEpisodeName.let { name ->
                if(TextUtils.isDigitsOnly(name)) {
                    String.format(getString(R.string.episode_title), name)
                } else {
                    name
                }
            })
            // Whole days left, rounded down, plus one. For example, 36 hours (129,600,000 ms)
            // gives 1 + 1 = 2, and zero time left gives 1.
            setCount((TimeUnit.DAYS.convert(menuItem.remainingMemberOpenTime, TimeUnit.MILLISECONDS) + 1).toInt())
            lifecycleOwner = viewLifecycleOwner
        } ?: dialog?.dismiss()

        if (menuItem.isShowWaitForFreeOpenTimer) {
            // Tied to the view lifecycle, so the countdown coroutine is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                countDown(System.currentTimeMillis() + menuItem.remainingMemberOpenTime) { leftTime ->
                    binding?.setCount((TimeUnit.DAYS.convert(leftTime, TimeUnit.MILLISECONDS) + 1).toInt())
                }
            }
        }
    }

    // Reports the remaining time every second until the end time has passed.
    internal suspend fun countDown(endTime: Long, onTick: (Long) -> Unit): Triple<Int, Int, Int> {
        // Reads the clock on each pass instead of subtracting 1000, so delays longer than a second
        // do not make the count drift. The last tick gets a leftTime of at least 1 ms, and the
        // returned triple is always zeros.
        while (true) {
            val leftTime = endTime - System.currentTimeMillis()
            when (leftTime > 0L) {
                true -> {
                    onTick(leftTime)
                    delay(1000L)
                }
                false -> return Triple(0, 0, 0)
            }
        }
    }

    /**
     * isBuy selects both the Submit or Cancel status and the label of the PurchaseWindowItem; the
     * last four arguments are passed as null.
     */
    fun trackDismiss(context: Context?, isBuy: Boolean) {
        AnalyticsEvents.trackViewerActionEvent(
            EpisodeListDefaultScreen.Default,
            if (isBuy) PurchaseStatus.Submit else PurchaseStatus.Cancel,
            PurchaseWindowItem(if (isBuy) "구매하기" else "취소", 1),
            null,
            null,
            null,
            null
        )
    }

    companion object {
        const val flag = 0
    }
}
