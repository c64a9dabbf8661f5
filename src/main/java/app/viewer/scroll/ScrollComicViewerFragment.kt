/*
 * Shows one episode as a scrolling list of images, followed by an optional author comment, banner
 * items and a next-episode indicator, and saves or restores the reading position as a scroll
 * bookmark. The adapter, the views, the route and the dependency component are built lazily by
 * ViewerLazyProvider kinds. onCreate must fill both factory fields from that component before
 * either view model is requested. onViewCreated wires up the list, the fast scroller and the
 * pull-to-refresh, fills the adapter from the fragment arguments, then observes the parent-scoped
 * ComicViewModel through StateObserver. Pulling at the bottom asks that view model for the next
 * episode.
 */
package app.viewer.scroll

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.DispatchLambda
import app.bookmark.sync.BookmarkFragment
import app.comic.viewer.ComicViewModel
import app.comic.viewer.ComicViewerNavigation
import app.comic.viewer.Direction
import app.comic.viewer.LockState
import app.comic.viewer.PurchaseViewModel
import app.common.CommonUtils
import app.component.AppComponent2
import app.di9.ComicComponentImpl
import app.inapp.view.ScreenTracker
import app.navigation.Route
import app.navigation.ViewerRoute
import app.payment.PaymentParam
import app.progress.FullViewFactory
import app.push.Preconditions
import com.pritenor.circlerefreshlayout.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.lorvarix.api.comics.model.ContentImage
import com.lorvarix.api.common.model.inventory.InventoryItem
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerLayoutManager
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import java.util.Calendar

class ScrollComicViewerFragment: BookmarkFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var fastScroller: ScrollFastScroller? = null
    /**
     * Each lazy here runs a ViewerLazyProvider kind: 1 builds the dependency component and 0 the
     * adapter. The values are typed Any? and cast where they are read.
     */
    val contextHelper = lazy(ViewerLazyProvider(this, 1))
    val adapterLazy = lazy(ViewerLazyProvider(this, 0))
    private val screenNavigator = ScreenTracker(ViewerRoute())
    /**
     * Loading indicator whose visibility setLoading toggles.
     */
    private val progressController = FullViewFactory()
    /**
     * The store comes from requireParentFragment, so this fragment must be hosted in a parent
     * fragment and shares that parent's ComicViewModel. First access also reads
     * parentPresenterFactory, which onCreate must have set.
     */
    val viewModel: ComicViewModel by createViewModelLazy(
        ComicViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentFactoryProvider(this)
    )
    /**
     * Scoped to this fragment's own store. The owner lazy uses mode NONE because it only returns
     * this. Creation uses presenterFactory and this fragment's default creation extras.
     */
    val pageViewModel: PurchaseViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        createViewModelLazy(
            PurchaseViewModel::class,
            { owner.value.viewModelStore },
            CreationExtrasProvider(owner),
            PresenterFactoryProvider(this)
        )
    }
    /**
     * Both factories are filled in onCreate from the component and must be set before the matching
     * view model is first read.
     */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Kinds 4, 2 and 3 give the bottom pull-to-refresh layout, the list view and the screen route.
     * Both view lazies must first be read after the view exists, because a lazy keeps a null
     * result for good.
     */
    val bottomSwipeRefresh = lazy(ViewerLazyProvider(this, 4))
    val viewerView = lazy(ViewerLazyProvider(this, 2))
    val screenInfo = lazy(ViewerLazyProvider(this, 3))
    /**
     * Banners built from the arguments with a leading separator, or null when none were passed.
     * StateObserver kind 1 inserts or removes them.
     */
    var banners: ArrayList<ViewerItem>? = null

    /**
     * Timestamped with the current time and carrying the view's current offset, or 0 when the view
     * is missing. The result is null when there is no last read state.
     */
    override fun loadBookmark(): Bookmark? =
        viewModel.lastReadState.value?.run {
            Bookmark(comicViewExtra.comicAlias,
            comicViewExtra.comicTitle,
            comicViewExtra.episodeAlias,
            Calendar.getInstance().timeInMillis,
            Bookmark.Viewer.Scroll,
            (viewerView.value as ScrollComicViewerView?)?.bookmarkOffset ?: 0)
        }

    // Keeps the bookmark only if it belongs to the current episode and was saved in scroll mode
    internal fun matchScrollBookmark(bookmark: Bookmark?): Bookmark? {
        bookmark ?: return null
        // Null unless both the comic alias and the episode alias match the current extra. It is
        // also null when there is no last read state.
        val matched = viewModel.lastReadState.value?.comicViewExtra?.let { comic ->
            when (comic.comicAlias == bookmark.comicAlias && comic.episodeAlias == bookmark.episodeAlias) {
                true -> bookmark
                false -> null
            }
        }
        // Of a matching bookmark, only a Scroll one survives. For example, a matching Page
        // bookmark gives null.
        return when (matched?.bookmarkViewer) {
            Bookmark.Viewer.Scroll -> matched
            Bookmark.Viewer.Page -> null
            null -> null
        }
    }

    fun setLoading(isLoading: Boolean) {
        progressController.isVisible = isLoading
    }

    /**
     * A null bookmark resets the view offset to 0, which is what onViewCreated does when there is
     * no comic extra.
     */
    fun applyBookmark(bookmark: Bookmark?) {
        (viewerView.value as ScrollComicViewerView?)?.bookmarkOffset = bookmark?.bookmarkOffset ?: 0
    }

    /**
     * The first call builds the adapter with pageViewModel, so it also creates that view model.
     */
    fun getAdapter(): ComicViewerAdapter = adapterLazy.value as ComicViewerAdapter

    /**
     * A pull at the bottom of the episode moves on to the next one; the pull is enabled only while
     * there is a next episode, and the spinner stops when the load ends.
     */
    override fun onRefresh() {
        // The lock flag is true only while viewerState is LOCK.
        viewModel.chooseDirection(
            ComicViewerNavigation(Direction.Next, viewModel.viewerState == LockState.LOCK, false)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebinds every item before the super call so rows are redrawn for the new configuration.
        getAdapter().notifyDataSetChanged()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (contextHelper.value as ComicComponentImpl?)?.also {
            parentPresenterFactory = it.useCaseProvider.get() as ViewModelProvider.Factory
            presenterFactory = it.signedUrlProvider.get() as ViewModelProvider.Factory
            // Fails right away if the app component has no image loader.
            Preconditions.checkNotNull((it.appContext as AppComponent2).imageLoader)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.comic_viewer_scroll_fragment, container, false)

    override fun onDestroy() {
        // Any exception from Glide teardown is swallowed so super.onDestroy still runs.
        try {
            Glide.with(this).onDestroy()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter lazy lives as long as the fragment, so its reference to the old view is
        // cleared along with the fast scroller.
        getAdapter().scaledCanvasResetter = null
        fastScroller = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (bottomSwipeRefresh.value as SwipeRefreshLayout?)?.run {
            setRefreshing(false)
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun onResume() {
        // Missing arguments and missing keys both yield empty aliases.
        val contentAlias = arguments?.getString("com.lorvarix.grimm.content_alias", "") ?: ""
        val episodeAlias = arguments?.getString("com.lorvarix.grimm.episode_alias", "") ?: ""

        // A screen view is tracked only when the last read state asks for it, using the route
        // built by screenInfo.
        viewModel.lastReadState.value?.takeIf { it.willTrackScreenView }
            ?.let {
                screenNavigator.track(this, screenInfo.value as Route)
            }
        // Writes both aliases to the crash log, so reports name the episode being read.
        CommonUtils.logCrashlytics(PaymentParam.ComicAlias.value + ": " + contentAlias + ", " + PaymentParam.EpisodeAlias.value + ": " + episodeAlias)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list, adapter and fast scroller are wired only while a context is attached.
        context?.also { context ->
            (viewerView.value as ScrollComicViewerView?)?.run {
                layoutManager = ScrollComicViewerLayoutManager(context)
                // The view registers as the adapter's scaledCanvasResetter, and onDestroyView
                // clears it.
                adapter = this@ScrollComicViewerFragment.getAdapter().also { it.scaledCanvasResetter = this }
                val resources = this@ScrollComicViewerFragment.resources
                // Built from a thumb-size dimension, the same thumb and track drawables passed
                // twice, and 8, 50 and 54 dp converted to pixels. For example, 8 dp becomes 24 px
                // at density 3.
                val helper = ScrollFastScroller(this@ScrollComicViewerFragment, this,
                    resources.getDimensionPixelSize(R.dimen.fast_scroll_thumb_size),

                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.fast_scroll_thumb_drawable,
                        null
                    ) as StateListDrawable,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.fast_scroll_track_viewer_drawable,
                        null
                    ) as Drawable,

                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.fast_scroll_thumb_drawable,
                        null
                    ) as StateListDrawable,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.fast_scroll_track_viewer_drawable,
                        null
                    ) as Drawable,

                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        this.context.resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        50f,
                        this.context.resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        54f,
                        this.context.resources.displayMetrics
                    ).toInt()
                )
                fastScroller = helper
                // Scrolls one pixel down and then back up, which nets no movement but still
                // dispatches scroll events.
                smoothScrollBy(0, 1)
                smoothScrollBy(0, -1)
            }
        }

        // All adapter content comes from the arguments. Without arguments, only an error toast is
        // shown.
        arguments?.also { bundle ->
            viewModel.viewerState
            (bottomSwipeRefresh.value as SwipeRefreshLayout?)?.isEnabled  = viewModel.currentEpisode != null
            // Images go first, one GrimmContentItem each, and a missing list adds none.
            getAdapter().items.addAll(
                (bundle.getParcelableArrayList<ContentImage>("com.lorvarix.grimm.content_images")?.toList()
                    ?: emptyList()).map { GrimmContentItem(it) }
            )
            progressController.show(true)
            setLoading(true)
            // Banners are built here but not added to the adapter. Each gets the base URL (empty
            // if absent), its index and the click handler, and a separator goes in at index 0, so
            // three inventory items give four entries.
            val inventoryItems = bundle.getParcelableArrayList<InventoryItem>("com.lorvarix.grimm.banner_items")
            if (!inventoryItems.isNullOrEmpty())
                banners = ArrayList<ViewerItem>(
                    inventoryItems.toList()
                        .mapIndexed { index, inventoryItem ->
                            BannerItem(
                                inventoryItem,
                                bundle.getString("com.lorvarix.grimm.base_url") ?: "",
                                index,
                                this::onClickInventoryItem
                            )
                        }
                ).apply {
                    add(0, SeparatorItem())
                }
            val authorComment = bundle.getString("com.lorvarix.grimm.author_comment")
            if (!authorComment.isNullOrBlank()) {
                val baseUrl = bundle.getString("com.lorvarix.grimm.base_url")
                val contentId = bundle.getLong("com.lorvarix.grimm.content_id", -1L)
                checkNotNull(baseUrl)
                check(baseUrl.startsWith("http://") || baseUrl.startsWith("https://"))
                check(contentId != -1L)
                getAdapter().items.addAll(
                    listOf(
                        AuthorCommentItem(
                            authorComment,
                            baseUrl,
                            contentId
                        )
                    )
                )
            }
            // The next-episode indicator is always the last initial item and records whether a
            // next episode exists.
            getAdapter().items.addAll(
                listOf(
                    NextEpisodeIndicatorItem(
                        viewModel.currentEpisode != null
                    )
                )
            )
            getAdapter().notifyDataSetChanged()
            viewModel.run {
                // The observers are tied to viewLifecycleOwner, so they stop with the view.
                // Comment state uses kind 0, scroll state kind 1 and purchase state kind 2.
                commentState.observe(viewLifecycleOwner, Observer(StateObserver(this@ScrollComicViewerFragment, 0)))
                scrollState.observe(viewLifecycleOwner, Observer(StateObserver(this@ScrollComicViewerFragment, 1)))
                purchaseState.observe(viewLifecycleOwner, Observer(StateObserver(this@ScrollComicViewerFragment, 2)))
            }
        } ?: run {
            // Logs an error and shows a short toast, leaving the list empty.
            IllegalArgumentException("No Argument").printStackTrace()
            Toast.makeText(context, R.string.common_process_error, Toast.LENGTH_SHORT).show()
        }
        // With a comic extra, that extra is handed to the page view model through DispatchLambda
        // kind 8. Otherwise the bookmark offset resets to 0.
        viewModel.lastReadState.value?.comicViewExtra?.also {
            pageViewModel.selectOption(DispatchLambda(8, this@ScrollComicViewerFragment, it))
        } ?: run {
            applyBookmark(null)
        }
    }

    /** A banner's click: opens the link of its inventory item. */
    fun onClickInventoryItem(item: InventoryItem) {
        (activity as? AppCompatActivity)?.request(
            SharedData(GrimmDeepLink(item.url, item.destination.destination(item.url, getString(R.string.argument_default_tab))))
        )
    }
}
