/*
 * Hosts the episode list screen inside a toolbar layout. Dependencies are injected in onAttach,
 * the data-binding view is inflated in onCreateView, and onViewCreated wires the menu, toolbar,
 * LiveData observers and a throttled refresh pipeline before starting the comic load. Injection
 * must come before any use of viewModelFactory, because both view models are created through it.
 * The binding, observers, menu provider and refresh collector live only as long as the view
 * lifecycle, while refreshChannel and the two result launchers belong to the fragment itself.
 * traceName turns each step name into the value passed to screen tracking, episode access and
 * loading.
 */
package episodelist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import app.databinding.ToolbarFragmentBinding as EpisodeListContainerFragmentBinding
import app.di4.ComicComponentImpl as EpisodeListComponent
import app.flow.throttleFirst as throttled
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.callanor.EpisodeListAppBarOffsetListener as AppBarOffsetListener
import app.callanor.EpisodeListDialogDismissListener as DialogDismissListener
import app.binding2.LocalePreferences as AppLocale
import app.menu.ToolbarMenuProvider as FragmentMenuProvider
import app.recent3.ObserverAdapter
import app.navigation.EpisodeListScreen as ScreenInfo
import app.comic4.ServerEnvironment as Server
import app.actions2.ActionDispatcher as TagSupplier
import fragment.setToolbar as setSupportActionBar
import fragment.supportActionBarOf
import app.inapp.view.ScreenTracker
import app.viewer.EpisodeViewModelBase as ComicViewModel
import app.viewer.EpisodeViewModel
import javax.inject.Inject

class EpisodeListFragment : Fragment() {
    companion object {
        /** Read by its listeners (app.callanor) to load the class; no flags are set. */
        const val defaultFlags = 0
    }

    /**
     * Resolved on first access. A null result makes onAttach skip injection, which leaves the
     * lateinit fields below unset, and reading them then throws.
     */
    private val viewModelComponent: EpisodeListComponent? by lazy { DependencyProvider(this, 0).invoke() as EpisodeListComponent? }

    @Inject
    internal lateinit var locale: AppLocale

    @Inject
    internal lateinit var server: Server

    /**
     * Both view models read this factory lazily, so neither may be touched before onAttach has
     * injected it.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var binding: EpisodeListContainerFragmentBinding? = null

    /**
     * Scoped to this fragment, while episodeViewModel is shared with the host activity and
     * survives this fragment being replaced.
     */
    val comicViewModel: ComicViewModel by viewModels { viewModelFactory }

    internal val episodeViewModel: EpisodeViewModel by activityViewModels { viewModelFactory }

    private val lifecycleTracker = ScreenTracker(ScreenInfo())
    internal val dispatcher = ScreenLoadState()

    /**
     * Holds at most one buffered refresh signal. Because the collector runs only while a view
     * exists, a signal sent with no view waits here and is delivered when onViewCreated starts a
     * new collector.
     */
    internal val refreshChannel = Channel<Unit>(1)
    internal var isRefreshPending = false

    /**
     * Registered from a property initializer, so registration happens during construction, as
     * AndroidX requires before the fragment is created. The second argument of each
     * ActivityResultHandler tells the launchers apart.
     */
    internal val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 0)
    )
    internal val norbeZoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1)
    )

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the fields are already set when the base class does
        // its attach work and when any later callback reads them.
        viewModelComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the binding the view lifecycle owner lets its LiveData expressions update only
        // while the view exists.
        binding = EpisodeListContainerFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            viewModel = comicViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no view references after its view is gone; later binding?.
        // calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onResume() {
        // If building the traced name throws IllegalArgumentException, the screen is still
        // tracked, using a default ScreenInfo.
        try {
            lifecycleTracker.track(this, ScreenInfo(traceName("onResume")))
        } catch (e: IllegalArgumentException) {
            lifecycleTracker.track(this, ScreenInfo())
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (context as MenuHost).addMenuProvider(
            FragmentMenuProvider(
                R.menu.episode_list_menu,
                ComicDetailObserver(this, 4),
                DependencyProvider(this, 1),
                ComicDetailObserver(this, 5)
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // The toolbar becomes the support action bar with a custom up arrow and an empty title.
        // appBar is nullable, so the offset listener is attached only when the layout has one.
        binding?.apply {
            this@EpisodeListFragment.setSupportActionBar(toolbar)
            this@EpisodeListFragment.supportActionBarOf()?.setDisplayHomeAsUpEnabled(true)
            this@EpisodeListFragment.supportActionBarOf()?.setHomeAsUpIndicator(R.drawable.arrow_left_32dp_white)
            this@EpisodeListFragment.supportActionBarOf()?.title = ""

            appBar?.addOnOffsetChangedListener(
                AppBarOffsetListener(this, this@EpisodeListFragment, 1)
            )
        }

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and a recreated view adds a fresh one instead of a duplicate.
        comicViewModel.bonusBadgeState.observe(viewLifecycleOwner, ObserverAdapter(10, ComicDetailObserver(this, 6)))

        comicViewModel.freeTimerLiveData.observe(viewLifecycleOwner, ObserverAdapter(10) { ErrorDialogHandler(this)(it as CoroutineState.Error?) })

        comicViewModel.episodeState.observe(viewLifecycleOwner, ObserverAdapter(10, ComicDetailObserver(this, 2)))

        comicViewModel.errorState.observe(viewLifecycleOwner, ObserverAdapter(10, ComicDetailObserver(this, 3)))

        // The as? cast hands the handler null for any value that is not an Error.
        comicViewModel.episodeStateLiveData.observe(viewLifecycleOwner, ObserverAdapter(10) { EpisodeErrorHandler(this)(it as? CoroutineState.Error) })

        comicViewModel.purchaseDialogState.observe(viewLifecycleOwner, ObserverAdapter(10, ComicDetailObserver(this, 1)))

        comicViewModel.accessState.observe(viewLifecycleOwner, ObserverAdapter(10, ComicDetailObserver(this, 0)))

        // Each refresh signal passes through the throttled operator before RefreshAction runs.
        // Collection uses the view's lifecycle scope, so it is cancelled at onDestroyView.
        refreshChannel
            .receiveAsFlow()
            .throttled()
            .onEach(RefreshAction(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The same traced name is both the access name and the key for the application's headers.
        // The header is null when the application is not a ComicsApplication or has no entry for
        // that key.
        val fetchComicAndEpisodesName = traceName("onViewCreated.fetchComicAndEpisodes")
        comicViewModel.setEpisodeAccess(
            fetchComicAndEpisodesName,
            (activity?.application as? ComicsApplication)?.headers?.get(fetchComicAndEpisodesName)
        )
        comicViewModel.loadComic(traceName("onViewCreated.fetchBulkRewardScopes"))

        dispatcher.setActive(false)
    }

    // Keeps the viewer extra of the shown episode under its deep link, or clears it when it does not match.
    fun updateViewerExtras(comicAlias: String, episodeAlias: String) {
        val application = activity?.application as? ComicsApplication ?: return
        comicViewModel.comicViewExtra?.let { extra ->
            if (extra.comic.alias == comicAlias && extra.episode.alias == episodeAlias) {
                val alias = extra.episode.alias
                // The key is built from the comic alias, episode alias, locale language and adult
                // flag, in that order. For example, aliases "a" and "b", language "en" and a
                // non-adult user give the path segments a/b/en/false.
                val url = "comicapp://comic/$comicAlias/$alias/${locale.language}/${application.userViewModel.isAdult()}"
                // mapOf replaces the whole map, so only the current episode's extra is kept.
                application.viewerExtras = mapOf(url to extra)
            } else {
                application.viewerExtras = null
            }
        } ?: run {
            application.viewerExtras = null
        }
    }

    /**
     * Does nothing once the fragment is detached. The positive button has no listener and only
     * closes the dialog; onDismiss is wrapped only when it is given.
     */
    fun showAlert(message: Int, positiveButton: Int, onDismiss: ((DialogInterface) -> Unit)? = null) {
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(positiveButton, null)
            .setOnDismissListener(onDismiss?.let { DialogDismissListener(1, it) })
            .create()
            .show()
    }

    /**
     * Wraps the name in a TagSupplier bound to this fragment and resolves it through the
     * activity-scoped episodeViewModel, so it needs an attached activity.
     */
    fun traceName(name: String) = episodeViewModel.resolveImageUrl(TagSupplier(28, this, name))

}
