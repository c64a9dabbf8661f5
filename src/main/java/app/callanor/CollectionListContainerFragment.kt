/*
 * Hosts a comic's collection list screen. In onAttach it builds a dependency component from the
 * app component and injects the factory, locale and environment fields; the view then binds a
 * ViewModel made by that factory. Once the view exists, a menu provider and LiveData observers are
 * attached to the view lifecycle, and indices sent to fetchChannel are collected and passed to a
 * fetch handler. The first comic load can reuse a response kept in the application's configValues
 * under a saved tracking key. Injection must happen before collectionListViewModel is first read,
 * because its factory is a lateinit field.
 */
package app.callanor

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.MenuHost
import app.callanor.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule
import app.comic.di.ComicDataComponent
import app.comic.purchase.ComicEpisodeViewModel
import app.comic.purchase.ExtraViewModel
import app.comic3.AppHolder
import app.databinding.AppBarCoordinatorBinding
import app.menu.ToolbarMenuProvider
import app.inapp.view.ScreenTracker
import app.navigation.CollectionListRoute
import app.recent3.ComicNavigator
import app.recent3.FunctionObserver
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import fragment.setToolbar
import fragment.supportActionBarOf
import javax.inject.Inject
import app.component.appComponent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.actions2.ActionDispatcher

class CollectionListContainerFragment : Fragment() {
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Records screen views; onResume gives it a new route built from a saved tracking key, or a
     * default route if building that key fails.
     */
    internal val trackerDispatcher = ScreenTracker(CollectionListRoute())

    internal val eventHandler = ComicNavigator(22)

    /**
     * Built on first read. It is null when there is no context or the context has no app
     * component, and lazy caches that null, so later reads do not retry and the lateinit fields
     * stay unset.
     */
    private val diComponent: ComicDataComponent? by lazy {
        context?.appComponent?.let { appComponent ->
            ComicDataComponent(
                AppHolder(),
                GetGenresModule(),
                GetExcludedGenresModule(),
                GetEpisodeInventoryGroupModule(),
                GetComicPreferencesModule(),
                SetCollectionsChangedModule(),
                GetComicAndEpisodesModule(),
                GetBulkPurchaseRewardScopesModule(),
                EpisodeRepositoryModule(),
                ComicPreferenceRepositoryModule(),
                CollectionsRepositoryModule(),
                ComicAndEpisodesRepositoryModule(),
                BundleRepositoryModule(),
                CollectionsCacheDataSourceModule(),
                EpisodeRemoteApiModule(),
                EpisodeRemoteDataSourceModule(),
                ComicPreferenceRemoteApiModule(),
                ComicPreferenceRemoteDataSourceModule(),
                CollectionsRemoteApiModule(),
                CollectionsRemoteDataSourceModule(),
                ComicAndEpisodesRemoteApiModule(),
                ComicAndEpisodesRemoteDataSourceModule(),
                BundleRemoteApiModule(),
                BundleRemoteDataSourceModule(),
                appComponent,
            )
        }
    }

    /**
     * Set only by diComponent.inject in onAttach; the viewModels factory lambda reads it, so
     * touching collectionListViewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    val collectionListViewModel: ComicEpisodeViewModel by viewModels { presenterFactory }

    /**
     * Shared with the host activity and created with the activity's default factory;
     * savedTrackingKey formats every key through it.
     */
    private val presenterViewModel: ExtraViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so any code that may run outside that
     * window has to read it null-safely.
     */
    internal var binding: AppBarCoordinatorBinding? = null

    @Inject
    lateinit var locale: LocalePreferences

    @Inject
    lateinit var tracker: ServerEnvironment

    // Receives the indices that trigger a fetch.
    internal val fetchChannel: Channel<Int> = Channel(1)

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created; results go to a CallbackDispatcher
     * bound to this fragment.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 27),
        )

    /**
     * Injecting here, the first callback with a context, sets the lateinit fields before onCreate
     * and the view callbacks read them.
     */
    override fun onAttach(context: Context) {
        diComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is stored before its variables are set. The ViewModel becomes the layout's
        // appBarState, and the view lifecycle is its owner, so data bindings stop updating once
        // the view is destroyed.
        return AppBarCoordinatorBinding.inflate(LayoutInflater.from(context), container, false)
            .also { binding = it }
            .apply {
                appBarState = collectionListViewModel
                lifecycleOwner = viewLifecycleOwner
            }.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding a destroyed view hierarchy while
        // the instance itself lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // If building the keyed route throws IllegalArgumentException, a route with no key is
        // tracked instead, so every resume is still recorded.
        try {
            trackerDispatcher.track(this, CollectionListRoute(savedTrackingKey("onResume")))
        } catch (e: IllegalArgumentException) {
            trackerDispatcher.track(this, CollectionListRoute())
        }
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The context must be a MenuHost, or the cast throws ClassCastException. The provider is
        // tied to the view lifecycle and shown only while the view is at least RESUMED; its lambda
        // argument forwards to the activity's back-press dispatcher.
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                R.menu.collection_list_menu,
                ComicInfoEventHandler(this, 4),
                { activity?.onBackPressedDispatcher?.onBackPressed() },
                ComicInfoEventHandler(this, 5),
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
        binding?.let { binding ->
            binding.toolbar.let {
                setToolbar(this, it)
                supportActionBarOf(this)?.setDisplayHomeAsUpEnabled(true)
                supportActionBarOf(this)?.setHomeAsUpIndicator(R.drawable.arrow_left_32dp_white)
                supportActionBarOf(this)?.title = String()
                // The app bar is nullable in the binding; when it is absent, no offset listener is
                // added.
                binding.appBar?.addOnOffsetChangedListener(EpisodeListAppBarOffsetListener(binding, this, 0))
            }
        }
        // Every observer below is bound to viewLifecycleOwner, so it is removed with the view and
        // added again on the next onViewCreated without piling up duplicates.
        collectionListViewModel.loadingEvent.observe(
            viewLifecycleOwner,
            FunctionObserver(5, ComicInfoEventHandler(this, 6)),
        )
        collectionListViewModel.descriptionState.observe(
            viewLifecycleOwner,
            FunctionObserver(5, SignInErrorHandler(this)),
        )
        collectionListViewModel.loadState.observe(
            viewLifecycleOwner,
            FunctionObserver(5, ComicInfoEventHandler(this, 2)),
        )
        collectionListViewModel.extraResult.observe(
            viewLifecycleOwner,
            FunctionObserver(5, ComicInfoEventHandler(this, 3)),
        )
        collectionListViewModel.purchaseState.observe(
            viewLifecycleOwner,
            FunctionObserver(5, ComicInfoErrorHandler(this)),
        )
        collectionListViewModel.purchaseResult.observe(
            viewLifecycleOwner,
            FunctionObserver(5, ComicInfoEventHandler(this, 1)),
        )
        collectionListViewModel.dialogState.observe(
            viewLifecycleOwner,
            FunctionObserver(5, ComicInfoEventHandler(this, 0)),
        )

        // A repeated index sent back to back is dropped, so the same fetch does not run twice in a
        // row. Collection runs in the view's lifecycleScope, so it ends with the view.
        fetchChannel
            .receiveAsFlow()
            .distinctUntilChanged()
            .onEach(FetchIndexSuspendLambda(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // One key serves both to name the load and to look up a stored response. The response is
        // null when the application is not a ComicsApplication, configValues is null, or no entry
        // exists; a stored value of another type makes the cast throw ClassCastException.
        val comicAndEpisodesKey = savedTrackingKey("onViewCreated.fetchComicAndEpisodes")
        collectionListViewModel.loadComicWithResponse(
            comicAndEpisodesKey,
            (activity?.application as? ComicsApplication)?.configValues?.get(
                comicAndEpisodesKey,
            ) as ComicAndEpisodesResponse?,
        )
        collectionListViewModel.loadComic(
            savedTrackingKey(
                "onViewCreated.fetchBulkRewardScopes",
            ),
        )
    }

    /**
     * Stores the current extra only when both aliases match it, and clears extraParams otherwise.
     * For example, an extra for comic a and episode b called with (a, b) stores one entry keyed by
     * a comic URI built from a, b, the language and the adult flag, while (a, c) sets null.
     * Without a ComicsApplication, nothing changes.
     */
    internal fun updateDeepLink(
        comicAlias: String,
        episodeAlias: String,
    ) {
        val application = activity?.application as? ComicsApplication ?: return
        val extra = collectionListViewModel.extra
        if (extra == null) {
            application.extraParams = null
            return
        }
        if (extra.comic.alias == comicAlias && extra.episode.alias == episodeAlias) {
            val alias = extra.episode.alias
            val languageCode = locale.language
            val isAdultUser = application.userViewModel.isAdult()
            application.extraParams =
                mapOf("lorvarix://comic/$comicAlias/$alias/$languageCode/$isAdultUser" to extra)
        } else {
            application.extraParams = null
        }
    }

    internal fun showDialog(
        @StringRes message: Int,
        @StringRes positiveTextResId: Int,
        positiveListener: ((DialogInterface, Int) -> Unit)? = null,
        dismissListener: ((DialogInterface) -> Unit)? = null,
    ) {
        // Nothing is shown without a context. A null listener is passed through as null, so the
        // positive button still appears and simply dismisses; lambdas are wrapped in the platform
        // listener interfaces.
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(
                    positiveTextResId,
                    positiveListener?.let { listener ->
                        DialogInterface.OnClickListener { dialog, which -> listener(dialog, which) }
                    },
                )
                .setOnDismissListener(
                    dismissListener?.let { listener ->
                        DialogInterface.OnDismissListener { dialog -> listener(dialog) }
                    },
                )
                .create()
                .show()
        }
    }

    /** Share and episode-list menu items; any other id does nothing. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun handleMenuItem(itemId: Int) {
        (EpisodeListShareContinuation(this, null) as suspend (Int) -> Unit)(itemId)
    }

    /**
     * Wraps this fragment and the raw key in an ActionDispatcher and formats it through the shared
     * ViewModel; onResume guards this call against IllegalArgumentException.
     */
    fun savedTrackingKey(key: String): String =
        presenterViewModel.formatTitle(ActionDispatcher(27, this, key))
}
