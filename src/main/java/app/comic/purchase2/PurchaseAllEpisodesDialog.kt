/*
 * Requests a purchase of all episodes of one comic and shows its episode count, title range,
 * reward points and coin cost in a dialog. Two view models work together here. PurchaseViewModel
 * belongs to this dialog and holds the purchase, episodes and balance results.
 * BaseEpisodesViewModel lives in the parent fragment's store and carries shared error, loading and
 * episodes state. When the shared result fails with PaymentRequired or Gone, the dialog loads the
 * user's balance and opens the coin charge screen, and it cancels itself if that screen returns
 * without success.
 */
package app.comic.purchase2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.purchase.BaseEpisodesViewModel
import app.purchase.PurchaseViewModel
import app.purchase.di.InjectedComponent
import app.purchase.di.PurchaseComponent
import app.comic4.ServerEnvironment
import app.binding2.LocalePreferences
import app.databinding.EpisodePurchaseAllBottomSheetBindingBase
import image.ImageScaleType
import app.util.findDrawable
import app.flow.throttleFirst
import presents.FunctionObserver
import presents.PresentNavigator
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.remote.purchase.error.PurchaseEpisodeError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import auth.ArtistNavigator.chargeCoinIntent
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.purchase.PurchaseAllEpisodes
import com.lorvarix.library.data.core.user.UserBalance
import app.notifications.DependencyModuleFactory
import loader.loadImage
import reactivecircus.flowbinding.android.view.clicks

class PurchaseAllEpisodesDialog : DialogFragment() {

    /**
     * Null without an app component (before the dialog is attached); then nothing is injected
     * and the lateinit factories below throw on first view model access.
     */
    private val component: InjectedComponent? by lazy {
        // The factory is only invoked on first access, which is the inject call in onAttach.
        DependencyModuleFactory(this, 2).invoke() as InjectedComponent?
    }

    /**
     * These four fields are filled by component.inject in onAttach. The view model delegates read
     * the two factories only on first access, so neither view model may be touched before attach.
     */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory
    lateinit var presenterFactory: ViewModelProvider.Factory
    lateinit var server: ServerEnvironment
    lateinit var locale: LocalePreferences

    private var binding: EpisodePurchaseAllBottomSheetBindingBase? = null

    /**
     * This view model uses the parent fragment's view model store, so it outlives this dialog and
     * is shared with the parent. requireParentFragment throws if the dialog is not hosted by a
     * fragment.
     */
    val stateViewModel: BaseEpisodesViewModel by createViewModelLazy(
        BaseEpisodesViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    /**
     * This view model is scoped to the dialog itself and is recreated for each new dialog
     * instance.
     */
    val viewModel: PurchaseViewModel by viewModels(
        factoryProducer = { presenterFactory }
    )

    /**
     * This handles the result of the coin charge screen. RESULT_OK leaves the dialog open, and any
     * other result code, such as RESULT_CANCELED, cancels it.
     */
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when {
            it.resultCode == Activity.RESULT_OK -> {
                // Do nothing
            }

            else -> {
                dialog?.cancel()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before the fragment
        // lifecycle continues.
        component?.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view model and the view lifecycle owner, so data-bound expressions
        // follow the view's lifetime. The reference is kept for the show helpers, which do nothing
        // while it is null.
        return EpisodePurchaseAllBottomSheetBindingBase.inflate(LayoutInflater.from(context), container, false).let {
            kotlin.jvm.internal.FragmentSupport.prepareView(this)
            binding = it
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This resets the error state in the parent-scoped view model before any observer is
        // attached.
        stateViewModel.clearError()
        binding?.let { b ->
            b.thumbnailView?.let {
                val imageScaleType = ImageScaleType.THUMB
                val comicId = PresentNavigator.getComicId(this)
                if (comicId < 1) {
                    dialog?.dismiss()
                }
                // A missing update time falls back to 0 through the elvis and takes the dismiss
                // branch below.
                val comicUpdatedAt = arguments?.getLong(ComicKey.ComicUpdatedAt.value) ?: 0L
                if (comicUpdatedAt < 1) {
                    dialog?.dismiss()
                }
                val size = resources.getDimension(R.dimen.episode_purchase_thumbnail_size).toInt()
                // appendEncodedPath adds the string as already encoded, so the query text passes
                // through verbatim. For example, comicId 12 and comicUpdatedAt 5 give
                // ccdnUrl/v2/comics/12/images/<path>.webp?updated=5&width=<size>.
                val uri = Uri.parse(server.ccdnUrl).buildUpon()
                    .appendEncodedPath("v2/comics/$comicId/images/${imageScaleType.path}.webp?updated=${comicUpdatedAt}&width=${imageScaleType.size}")
                    .build()
                val placeholder = findDrawable(R.drawable.comic_square_placeholder, context)
                it.loadImage(
                    uri, size, size,
                    resources.getDimension(R.dimen.comic_square_placeholder_radius).toInt(),
                    placeholder = placeholder
                )
            }
        }
        binding?.toggleButton?.actionButton?.let {
            // throttleFirst drops rapid repeat taps. Collection runs in the view lifecycle scope,
            // so it stops when the view is destroyed.
            it.clicks().throttleFirst().onEach(PurchaseErrorCollector(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Only a NotFound purchase failure is handled here. It is passed to the parent-scoped view
        // model for display, and then the dialog closes.
        viewModel.purchaseState.observe(viewLifecycleOwner, FunctionObserver {
            when {
                (it as CoroutineState.Error?)?.cause is PurchaseEpisodeError.NotFound -> {
                    stateViewModel.showError(it)
                    dialog?.dismiss()
                }
            }
        })

        // This draws from whatever episodesSource holds right now. The episodesSource observer
        // below repeats the drawing once the purchase result arrives.
        showEpisodeCount()
        showTitle()
        showPoints()
        showCoins()

        // The Korea-only view and its divider are shown only for the KOREA locale type and are
        // removed from layout for every other locale.
        when (locale.localeType) {
            LorvarixLocaleType.KOREA -> {
                binding?.koreaView?.visibility = View.VISIBLE
                binding?.koreaDividerView?.visibility = View.VISIBLE
            }
            else -> {
                binding?.koreaView?.visibility = View.GONE
                binding?.koreaDividerView?.visibility = View.GONE
            }
        }
        // A balance arrives after loadBalance. If the shared episodesSource is still empty, the
        // coin charge screen opens. Otherwise the dialog simply closes.
        viewModel.balanceResult.observe(viewLifecycleOwner, FunctionObserver { balance ->
            (balance as UserBalance?)?.let {
                when {
                    stateViewModel.episodesSource.value == null -> {
                        // The product id is the coin shortfall of a PaymentRequired failure. For
                        // example, 30 required against 10 coin plus 5 bonus gives 15. If 10 are
                        // required with 15 available, the result is -5, which becomes null. A
                        // negative coin balance or a missing PaymentRequired also yields null.
                        val coinProductId = when (balance.coin > -1) {
                            true -> {
                                val paymentRequired: PurchaseEpisodeError.PaymentRequired? = (stateViewModel.episodesResult.value as CoroutineState.Error?)?.cause as? PurchaseEpisodeError.PaymentRequired
                                paymentRequired?.coin?.let {
                                    val coin = it - (balance.coin + balance.bonusCoin)
                                    when(coin > -1) {
                                        true -> coin
                                        else -> null
                                    }
                                }
                            }
                            else -> null
                        }
                        // If the context is gone or chargeCoinIntent returns null, the dialog is
                        // dismissed instead of launching the charge screen.
                        context
                            ?.let { c ->
                                chargeCoinIntent(c, coinProductId)
                            }
                            ?.let {
                                purchaseLauncher.launch(it)
                            } ?: run {
                            dialog?.dismiss()
                        }

                    }
                    else -> {
                        dialog?.dismiss()
                    }
                }
            }
        })
        // A true value disables the purchase button, blanks its label and shows the progress view.
        // A false or null value restores the button and its collect label.
        stateViewModel.balanceResult.observe(viewLifecycleOwner, FunctionObserver {
            when {
                it == true -> {
                    binding?.purchaseButton?.isEnabled = false
                    binding?.purchaseButton?.text = ""
                    binding?.progressView?.visibility = View.VISIBLE
                }
                else -> {
                    binding?.purchaseButton?.isEnabled = true
                    binding?.purchaseButton?.setText(R.string.common_collect)
                    binding?.progressView?.visibility = View.GONE
                }
            }
        })
        // PaymentRequired and Gone failures both trigger a balance load, which the balance
        // observer above turns into the charge flow. Any other error closes the dialog, and
        // non-error states are ignored.
        stateViewModel.episodesResult.observe(viewLifecycleOwner, FunctionObserver {
            (it as CoroutineState.Error?)?.let {
               when {
                   it.cause is PurchaseEpisodeError.PaymentRequired -> {
                       viewModel.loadBalance()
                   }
                   it.cause is PurchaseEpisodeError.Gone -> {
                       viewModel.loadBalance()
                   }
                   else -> {
                       dialog?.dismiss()
                   }
               }
            }
        })
        // Once shared episodes exist, the balance is reloaded. With episodesSource set, the
        // balance observer then dismisses the dialog rather than opening the charge screen.
        stateViewModel.episodesSource.observe(viewLifecycleOwner, FunctionObserver {
            it?.let {
                viewModel.loadBalance()
            }
        })
        binding?.purchaseButton?.let {
            // Taps on the purchase button are throttled and collected in the view lifecycle scope,
            // like the toggle button above.
            it.clicks().throttleFirst().onEach(PurchaseAllEpisodesCollector(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Every new purchase result redraws all four summary fields.
        viewModel.episodesSource.observe(viewLifecycleOwner, FunctionObserver {
            showEpisodeCount()
            showTitle()
            showPoints()
            showCoins()
        })

        // The purchase starts only after every observer above is registered, so its results are
        // handled by them.
        requestPurchase()
    }

    fun requestPurchase() {
        val comicId = PresentNavigator.getComicId(this)

        if (comicId < 1) {
            dialog?.dismiss()
        }
        viewModel.purchaseEpisode(comicId)
    }

    private fun showEpisodeCount() {
        binding?.episodeCountView?.let { textView ->
            (viewModel.episodesSource.value as PurchaseAllEpisodes?)?.let {
                // A null episodeIds list counts as zero, and three ids produce the count string
                // formatted with 3.
                textView.text = getString(R.string.episode_purchase_all_bottom_sheet_episodes_count, it.episodeIds.orEmpty().size)
            } ?: run {
                textView.text = ""
            }
        }
    }

    private fun showTitle() {
        binding?.titleView?.let {
            (viewModel.episodesSource.value as PurchaseAllEpisodes?)?.let { e ->
                val firstEpisodeTitle = e.firstEpisode?.title.orEmpty().let {
                    // Titles made only of digits, such as "7", are wrapped in the episode_title
                    // format. Any other title is shown as is.
                    if (TextUtils.isDigitsOnly(it)) {
                        getString(R.string.episode_title, it)
                    } else {
                        it
                    }
                }

                val lastEpisodeTitle = e.lastEpisode?.let {
                    if (TextUtils.isDigitsOnly(it.title.orEmpty())) {
                        getString(R.string.episode_title, it.title)
                    } else {
                        it.title
                    }
                }

                // When there is a last episode, both titles are joined by the range format.
                // Otherwise only the first title is shown.
                val title = when(lastEpisodeTitle) {
                    null -> firstEpisodeTitle
                    else -> {
                        getString(R.string.episode_purchase_all_bottom_sheet_episodes_title, firstEpisodeTitle, lastEpisodeTitle)
                    }
                }

                it.text = title
            } ?: run {
                it.text = ""
            }
        }
    }

    private fun showPoints() {
        binding?.pointsView?.let { textView ->
            val text = (viewModel.episodesSource.value as PurchaseAllEpisodes?)?.let { episodes ->
                val points = episodes.rewardPoints
                // Points below 1 give empty text, and empty text hides the value, its label and
                // its divider together.
                when(points < 1) {
                    true -> ""
                    false -> getString(R.string.episode_purchase_all_bottom_sheet_episodes_points, points)
                }
            } ?: ""
            textView.text = text
            val visibility = when(text.trim().isEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            textView.visibility = visibility
            binding?.pointsLabelView?.visibility = visibility
            binding?.pointsDividerView?.visibility = visibility
        }
    }

    private fun showCoins() {
        binding?.coinsView?.let { textView ->
            val text = (viewModel.episodesSource.value as PurchaseAllEpisodes?)?.let { episodes ->
                val coins = episodes.usedCoins
                // Only a negative coin count hides the text. Zero is still shown through the
                // plural resource for 0.
                when(coins < 0) {
                    true -> ""
                    false -> resources.getQuantityString(R.plurals.coin, coins, coins)
                }
            } ?: ""
            textView.text = text
            val isEmpty = text.trim().isEmpty()
            textView.isSelected = !isEmpty
            // INVISIBLE keeps the view's space in the layout, so surrounding views do not shift
            // when the cost is missing.
            textView.visibility = when(isEmpty) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }
        }
    }

    companion object {
        @JvmField
        val zero = 0
        const val DEFAULT_INDEX = 0
    }
}
