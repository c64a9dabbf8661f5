/*
 * Hosts one episode's viewer. On attach it pulls the factory and app settings out of the viewer's
 * object graph. Once the view exists it routes each ComicViewModel state to a handler: most go to
 * ViewerStateHandler under their own number, and the rest go to the menu, error and mode updaters.
 * openViewer starts loading from the fragment arguments on first creation, and again when sign-in
 * or adult authentication returns RESULT_OK. handleError and showMessageDialog both show their
 * dialogs through errorDialog, whose setter keeps at most one of them on screen. The binding and
 * popup are released in onDestroyView, and the media player in onDestroy.
 */
package comic.viewer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.binding2.LocalePreferences
import app.binding2.StatusBarColorAnimator
import app.comic.ComicHelper
import app.comic.viewer.ComicViewModel
import app.comic.viewer.ViewerActionViewModel
import app.comic4.ServerEnvironment
import app.component.AppComponent2
import app.databinding.ComicViewerBottomBinding
import app.di9.ComicComponentImpl
import app.inapp.view.ScreenTracker
import app.navigation.ViewerRoute
import app.reader.MediaPlayerHolder
import app.auth.UserSessionRepository
import analytics.AnalyticsEvents
import app.listitem.EmptyModel
import app.screen.ViewerKey
import app.ui.dialog.LorvarixPurchaseError
import auth.ArtistNavigator
import app.tracking.events.SubscriptionChange
import java.util.Locale
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import com.lorvarix.library.data.remote.response.error.HttpError
import comic.banner.PurchaseDialogFragment
import fragment.setToolbar

/**
 * Hosts the scroll or page viewer of one episode: the app bar with the viewer menu, the bottom
 * navigation, the pass tooltip and the background music. The child viewer is swapped by
 * [ViewerModeUpdater] whenever the view model posts a new [app.comic.viewer.EpisodeData].
 */
class ComicViewerFragment : Fragment() {

    /** The viewer's object graph, built from the application's component. */
    private val component = lazy(ViewerLazyInitializer(1, this))

    /** Factory of [viewerViewModel]; the child viewers share it through this fragment's store. */
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * These are set in onAttach only when the component resolves to a non-null ComicComponentImpl;
     * if they stay unset, any read throws UninitializedPropertyAccessException.
     */
    lateinit var locale: LocalePreferences
    lateinit var server: ServerEnvironment
    lateinit var userViewModel: UserSessionRepository

    /**
     * This view model is created on first read with presenterFactory and kept in this fragment's
     * ViewModelStore, so it outlives a configuration change of the fragment.
     */
    val viewerViewModel: ComicViewModel by viewModels { presenterFactory }

    /** The activity's view model, which keeps the aliases for recreation and back navigation. */
    val containerViewModel: ViewerActionViewModel by activityViewModels()

    /**
     * The binding is non-null only from onCreateView to onDestroyView; requireBinding throws
     * outside that span.
     */
    @JvmField
    var binding: ComicViewerBottomBinding? = null

    /**
     * ViewerLazyInitializer builds it on first access; onDestroy reads it, so it is built there if
     * nothing used it earlier.
     */
    val mediaPlayerHolder: MediaPlayerHolder by lazy(ViewerLazyInitializer(0, this)) as Lazy<MediaPlayerHolder>
    /**
     * onDestroyView reads isShowing, which creates the popup at that point if it was never used.
     */
    val lorvarixPassPopup: PopupWindow by lazy(ViewerLazyInitializer(2, this)) as Lazy<PopupWindow>
    /**
     * The animator and the colour are computed only when first read.
     */
    val windowStyler: Lazy<StatusBarColorAnimator> = lazy { StatusBarColorAnimator() }
    val statusBarColor: Lazy<Int> = lazy(PrimaryDarkColorProvider(this))
    val screenTracker = ScreenTracker(ViewerRoute())
    val viewerHelper = ComicHelper(23)

    /** An error dialog shown by [ErrorDialogHandler]; it is shown as soon as it is set. */
    var errorDialog: Dialog? = null
        set(value) {
            // The dialog being replaced is dismissed first, so assigning a new dialog or null
            // never leaves the old one on screen.
            field?.dismiss()
            field = value
            // Assigning a dialog shows it at once; assigning null only dismisses.
            value?.show()
        }

    /** Sign-in and adult authentication; the comic is opened again when they succeed. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered in a property initializer because
            // registerForActivityResult must be called before the fragment is created; any result
            // other than RESULT_OK, a cancel included, leaves the viewer through the back
            // dispatcher.
            if (it.resultCode == Activity.RESULT_OK) openViewer() else onBackPressed()
        }

    /**
     * This throws IllegalStateException when called while binding is null, that is before
     * onCreateView or after onDestroyView.
     */
    fun requireBinding(): ComicViewerBottomBinding =
        binding ?: throw IllegalStateException("View binding is not initialized.")

    override fun onAttach(context: Context) {
        // The factory must be set before viewerViewModel is first read.
        (component.value as ComicComponentImpl?)?.let {
            // The cast fails with ClassCastException if the use case provider yields anything
            // other than a ViewModelProvider.Factory.
            presenterFactory = it.useCaseProvider.get() as ViewModelProvider.Factory
            // The app context is read as AppComponent2 to reach the locale, server and session
            // bindings.
            val app = it.appContext as AppComponent2
            locale = app.localePreferences
            server = app.server
            userViewModel = app.userSessionRepository
        }
        // The fields are assigned before super.onAttach, so they are in place for every later
        // lifecycle step.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This enables the onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected
        // callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's lifecycle owner is the view's, so bound LiveData stops updating after
        // onDestroyView.
        binding = DataBindingUtil.inflate<ComicViewerBottomBinding>(
            inflater, R.layout.comic_viewer_container_fragment, container, false
        ).also { it.lifecycleOwner = viewLifecycleOwner }
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        setToolbar(binding.appBar.findViewById<Toolbar>(R.id.default_toolbar))
        // Taps on the bottom bar go to ViewerClickHandler, which also gets the bar itself.
        binding.bottomNavigation.listener = ViewerClickHandler(this, binding.bottomNavigation)

        // Every state is observed through observe, which binds to viewLifecycleOwner, so the
        // observers go away with the view and are added again on the next onViewCreated.
        viewerViewModel.run {
            observe(commentState, ViewerStateHandler(this@ComicViewerFragment, 0))
            observe(coinBalanceState, ViewerStateHandler(this@ComicViewerFragment, 1))
            observe(prevEpisodeState, ViewerStateHandler(this@ComicViewerFragment, 2))
            observe(passDialogState, ViewerStateHandler(this@ComicViewerFragment, 3))
            observe(loadingState, ViewerStateHandler(this@ComicViewerFragment, 4))
            observe(passState, ViewerStateHandler(this@ComicViewerFragment, 5))
            observe(userState, ViewerStateHandler(this@ComicViewerFragment, 6))
            observe(navigationState, ViewerStateHandler(this@ComicViewerFragment, 7))
            observe(freeState, ViewerStateHandler(this@ComicViewerFragment, 8))
            observe(dialogState, ViewerStateHandler(this@ComicViewerFragment, 9))
            observe(coinState, ViewerStateHandler(this@ComicViewerFragment, 10))
            observe(scrollState, ViewerStateHandler(this@ComicViewerFragment, 11))
            observe(settingsState, ViewerStateHandler(this@ComicViewerFragment, 12))
            observe(episodeListState, ViewerStateHandler(this@ComicViewerFragment, 13))
            observe(lastReadState, ViewerStateHandler(this@ComicViewerFragment, 14))
            observe(unlockState, ViewerStateHandler(this@ComicViewerFragment, 15))
            observe(bannerState, ViewerStateHandler(this@ComicViewerFragment, 16))
            // A bookmark change refreshes the menu, for example the view mode icon.
            observe(bookmarkState) { MenuRefreshHandler(this@ComicViewerFragment)(it as Bookmark.Viewer?) }
            // Any value that is not a CoroutineState.Error reaches the handler as null.
            observe(errorState) { ViewerErrorHandler(this@ComicViewerFragment)(it as? CoroutineState.Error) }
            observe(sessionState) { ViewerErrorHandler(this@ComicViewerFragment)(it as? CoroutineState.Error) }
            // the episode's own errors; its HTTP errors reach sessionState, which merges them
            observe(freePassState) { ViewerRetryErrorHandler(this@ComicViewerFragment)((it as? CoroutineState.Error)?.takeIf { e -> e.cause !is HttpError }) }
            // Each posted EpisodeData swaps the child viewer; a null value does nothing.
            observe(lastReadState) { state ->
                (state as app.comic.viewer.EpisodeData?)?.let { ViewerModeUpdater(this@ComicViewerFragment)(it) }
            }
        }
        // On recreation savedInstanceState is non-null and openViewer is skipped; the
        // fragment-scoped viewerViewModel is the one that survived the change.
        if (savedInstanceState == null) openViewer()
    }

    /**
     * The unchecked cast lets one helper observe LiveData of any type, with every observer tied to
     * the view's lifecycle.
     */
    private fun observe(data: LiveData<*>, handler: (Any?) -> Unit) =
        (data as LiveData<Any?>).observe(viewLifecycleOwner) { handler(it) }

    /** Loads the comic and episode named by the arguments that [newViewerFragment] wrote. */
    private fun openViewer() {
        // Without arguments nothing is loaded.
        val args = arguments ?: return
        // A missing locale argument falls back to the preferred language, while missing aliases
        // are passed on as null.
        viewerViewModel.openViewer(
            args.getString(ViewerArgKeyAlt.Locale.value) ?: locale.language,
            args.getString(ViewerArgKeyAlt.ComicAlias.value),
            args.getString(ViewerArgKeyAlt.EpisodeAlias.value),
            false,
            args.getBoolean(ViewerArgKeyAlt.IsFreeEpisode.value),
            null
        )
    }

    override fun onDestroyView() {
        // The popup is dismissed while its anchor view still exists.
        if (lorvarixPassPopup.isShowing) lorvarixPassPopup.dismiss()
        // Clearing the binding drops the references to the destroyed views; requireBinding throws
        // from here on.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The player is released and its reference cleared, so a later onDestroy read finds null
        // and skips the release.
        mediaPlayerHolder.player?.release()
        mediaPlayerHolder.player = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.comic_viewer, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        ViewerMenuUpdater(this)(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // Every other item reports itself handled, whether or not ViewerMenuClickHandler acts on
        // it.
        ViewerMenuClickHandler(this)(item)
        return true
    }

    fun onBackPressed() {
        // Going through the dispatcher lets registered back callbacks run first; when the fragment
        // is detached this does nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Sets the view mode item's icon to the mode a tap switches to. */
    fun updateViewerModeMenuItem(menuItem: MenuItem, viewer: Bookmark.Viewer?) {
        // In Page mode the icon offers scroll; in any other mode, or with null, it offers page.
        menuItem.setIcon(
            if (viewer == Bookmark.Viewer.Page) R.drawable.grm_ic_viewer_mode_scroll
            else R.drawable.grm_ic_viewer_mode_page
        )
    }

    /** Reports the new subscription state of the comic in the given language. */
    fun updateSubscription(comic: Comic, language: String, subscribed: Boolean) {
        // A comic without a display title is reported with an empty title, and the language string
        // becomes a Locale.
        AnalyticsEvents.trackSubscribeEvent(
            ViewerKey.INSTANCE,
            if (subscribed) SubscriptionChange.Subscribe else SubscriptionChange.Unsubscribe,
            EmptyModel(comic.display?.title ?: ""),
            viewerHelper.fromApiComic(comic),
            Locale(language)
        )
    }

    /**
     * Opens the purchase dialog for the episodes; point is the reward of a bulk purchase and
     * selects the bulk dialog when it is above zero.
     */
    fun requestPurchase(comic: Comic, episodes: List<BaseEpisode<*>>, point: Int) {
        // An empty list opens no dialog.
        if (episodes.isEmpty()) return
        val dialog = PurchaseDialogFragment()
        // For example, point 30 selects BULK, while point 0 or a negative point selects SINGLE;
        // the episodes are copied into an ArrayList to fit the bundle.
        dialog.arguments = bundleOf(
            "key_purchase_dialog_type" to if (point > 0) EpisodePurchaseDialogType.BULK else EpisodePurchaseDialogType.SINGLE,
            "key_comic" to comic,
            "key_episodes" to ArrayList(episodes),
            "key_bulk_reward_point" to point
        )
        // The dialog reports back through a ViewerPair of this fragment and the dialog itself.
        dialog.presenter = ViewerPair(this, dialog)
        dialog.show(childFragmentManager, PurchaseDialogFragment::class.java.canonicalName)
    }

    /** Sign-in, adult and store errors go to [ErrorDialogHandler]; too few coins to the charge screen; others offer the retry. */
    fun handleError(cause: Throwable?, retry: (() -> Unit)?) {
        when (cause) {
            // A null cause is ignored.
            null -> Unit
            is HttpError.Unauthorized, is HttpError.Forbidden ->
                ErrorDialogHandler(this)(CoroutineState.Error(cause, retry))
            is LorvarixPurchaseError -> context?.let { startActivity(ArtistNavigator.chargeCoinIntent(it, cause.insufficientAmount)) }
            else -> {
                // Without a context no dialog is shown.
                val context = context ?: return
                // The positive button reads Retry and calls retry when there is one, and plain OK
                // otherwise; cancel leaves the viewer; the dialog cannot be cancelled, so one of
                // the two must be chosen.
                errorDialog = MaterialAlertDialogBuilder(context)
                    .setMessage(R.string.common_process_error)
                    .setPositiveButton(if (retry != null) R.string.action_retry else R.string.action_ok) { _, _ -> retry?.invoke() }
                    .setNegativeButton(R.string.action_cancel) { _, _ -> onBackPressed() }
                    .setCancelable(false)
                    .create()
            }
        }
    }

    /** Shows the message; when leave is true, closing the dialog runs onLeave. */
    fun showMessageDialog(message: String, leave: Boolean, onLeave: () -> Unit) {
        val context = context ?: return
        // A null positive listener only dismisses the dialog; onLeave runs on dismissal only when
        // leave is true.
        errorDialog = MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.action_ok, null)
            .setOnDismissListener(if (leave) DismissCallbackListener(onLeave, 0) else null)
            .create()
    }

    companion object {
        /**
         * This delegates to ComicHelper.newViewerFragment with the same arguments.
         */
        fun newViewerFragment(
            locale: String?, comicAlias: String, episodeAlias: String,
            isFreeEpisode: Boolean, isCollection: Boolean, purchaseReferer: String?,
        ): ComicViewerFragment = ComicHelper.newViewerFragment(
            locale, comicAlias, episodeAlias, isFreeEpisode, isCollection, purchaseReferer
        )

        /** The purchase referer the viewer was opened with (empty when none), reported with each purchase. */
        fun getRefer(fragment: ComicViewerFragment, state: Any?): String =
            fragment.arguments?.getString(ViewerArgKeyAlt.PurchaseReferer.value) ?: ""
    }
}
