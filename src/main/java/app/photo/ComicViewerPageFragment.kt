/*
 * Shows a comic episode one page at a time, moving between pages on swipes and taps and handing
 * off to another episode at the ends. The adapter is built lazily from fragment arguments and
 * receives this fragment's five gesture callbacks; the four side gestures all lead into
 * moveToPreviousPage or moveToNextPage. Both view models live in the parent fragment's store, so
 * page index, episode flags and read state are shared with the enclosing viewer. onCreate must
 * assign both factories before either view model is first read. The first read of the adapter
 * turns loading on, and this class turns it off only when handing off to another episode.
 */
package app.photo

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.DispatchLambda
import app.actions.MultiActionLambda
import app.bookmark.sync.BookmarkFragment
import com.bumptech.glide.Glide
import com.lorvarix.api.comics.model.ContentImage
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import app.comic.ComicHelper
import app.common.log as logCrashlytics
import app.databinding.PageComicViewerBinding as ComicViewerPageFragmentBinding
import app.di9.ComicComponentImpl
import app.progress.FullViewFactory
import app.navigation.ViewerRoute
import app.recent3.FunctionObserver
import app.payment.PaymentParam
import screen.getWindowWidth
import app.inapp.view.ScreenTracker
import app.comic.viewer.ComicViewModel
import app.comic.viewer.PurchaseViewModel
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class ComicViewerPageFragment : BookmarkFragment() {

    /**
     * Shared with the parent fragment's store (the viewer's own ComicViewModel), as the scroll
     * viewer's is.
     */
    private val viewerViewModel: ComicViewModel by createViewModelLazy(
        ComicViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = {
            parentPresenterFactory
        },
    )

    /**
     * Scoped to the parent fragment and built with presenterFactory; it is passed to the adapter
     * and also used in onViewCreated to restore a bookmark.
     */
    internal val presenterViewModel: PurchaseViewModel by viewModels<PurchaseViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            presenterFactory
        },
    )

    /**
     * Throws IllegalStateException if the argument is missing or is not a ContentDirection,
     * because the safe cast yields null in both cases.
     */
    private val direction: ContentDirection by lazy {
        arguments?.getSerializable("com.lorvarix.grimm.episode_direction") as? ContentDirection
            ?: throw IllegalStateException("No extra exists with KEY_EPISODE_DIRECTION")
    }

    private val pageLoadingController = FullViewFactory()

    /**
     * Inflated once without a parent, so every call to onCreateView returns this same root view.
     */
    internal val binding: ComicViewerPageFragmentBinding by lazy {
        ComicViewerPageFragmentBinding.inflate(layoutInflater)
    }

    /**
     * First read in onViewCreated through setAdapter; reading it disables the loading controller
     * and switches loading on as a side effect. Missing images throw. Page width is 99% of the
     * window, e.g. 1080 becomes 1069.
     */
    private val adapter: PageComicAdapter by lazy {
        val contentImages: ArrayList<ContentImage> =
            arguments?.getParcelableArrayList<ContentImage>("com.lorvarix.grimm.content_images")
                ?: throw IllegalStateException("No extra exists with KEY_CONTENT_IMAGES")

        pageLoadingController.setEnabled(false)
        setLoading(true)

        PageComicAdapter(
            this@ComicViewerPageFragment,
            binding.flPageContainer,
            presenterViewModel,
            contentImages,
            (requireContext().getWindowWidth() * 0.99f).toInt(),
            direction,
            ::onSwipeLeftToRight,
            ::onSwipeRightToLeft,
            ::onTapLeft,
            ::onTapRight,
            ::onTapCenter,
        )
    }

    /**
     * The side gestures map to previous and next the same way in both directions; the move methods
     * decide, using direction, when a boundary triggers an episode change.
     */
    private fun onSwipeLeftToRight() = moveToPreviousPage()

    private fun onSwipeRightToLeft() = moveToNextPage()

    private fun onTapLeft() = moveToPreviousPage()

    private fun onTapRight() = moveToNextPage()

    /**
     * isAtEnd is read after finishViewer, from the container's position at that moment.
     */
    private fun onTapCenter() {
        viewerViewModel.finishViewer()
        viewerViewModel.setEpisodeItem(-1, isAtEnd)
    }

    /**
     * First is the comic alias, second the episode alias; a missing argument gives an empty
     * string, which is still passed to tracking and logging.
     */
    private val aliases: Pair<String, String> by lazy {
        Pair(
            arguments?.getString("com.lorvarix.grimm.content_alias", "") ?: "",
            arguments?.getString("com.lorvarix.grimm.episode_alias", "") ?: "",
        )
    }

    private fun setLoading(isLoading: Boolean) {
        pageLoadingController.setLoading(isLoading)
    }

    /**
     * Returns null when there is no read state or extra; otherwise it stamps the current time,
     * marks the Page viewer and stores currentPage as the offset.
     */
    override fun loadBookmark(): Bookmark? = viewerViewModel.lastReadState.value?.comicViewExtra?.let { aliases ->
        Bookmark(
            aliases.comicAlias,
            aliases.comicTitle,
            aliases.episodeAlias,
            Calendar.getInstance().timeInMillis,
            Bookmark.Viewer.Page,
            currentPage,
        )
    }

    /**
     * Keeps the bookmark only if its comic and episode aliases match the shared read state and it
     * was saved by the Page viewer; a matching Scroll bookmark still gives null.
     */
    internal fun findMatchingBookmark(bookmark: Bookmark?): Bookmark? =
        bookmark
            ?.run {
                if (viewerViewModel.lastReadState.value?.comicViewExtra?.run { comicAlias == bookmark.comicAlias && episodeAlias == bookmark.episodeAlias } == true) bookmark else null
            }
            ?.let { setting ->
                when (setting.bookmarkViewer) {
                    Bookmark.Viewer.Page -> setting
                    Bookmark.Viewer.Scroll -> null
                }
            }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)

        // A fresh PageLayoutHelper re-reads the screen width after rotation, and updatePages(null)
        // lays the pages out again with the new spacing; nothing runs while detached.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT || config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            context?.let {
                binding.flPageContainer.run {
                    layoutManager = PageLayoutHelper(it)
                    updatePages(null)
                }
            }
        }
    }

    /**
     * Both factories are assigned only in onCreate; reading a view model before that, or after
     * imageLoader came back null, throws UninitializedPropertyAccessException.
     */
    private lateinit var parentPresenterFactory: ViewModelProvider.Factory

    private lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Built with an empty route; onResume tracks a new route made from the aliases.
     */
    private val bookmarkSaver = ScreenTracker(ViewerRoute())

    /**
     * Evaluated once, from onCreate; null when the fragment has no context.
     */
    private val imageLoader by lazy { context?.let { kotlin.jvm.internal.k_2.appComponent(it) }?.let { ComicHelper.buildHomeComponent(this, it) } }
    /**
     * Factories are set before super.onCreate so they exist before any lifecycle work reads the
     * view models; the cast throws if the component is another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        imageLoader?.let {
            val component = it as ComicComponentImpl
            parentPresenterFactory = component.useCaseProvider.get() as ViewModelProvider.Factory
            presenterFactory = component.signedUrlProvider.get() as ViewModelProvider.Factory
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Any exception from stopping Glide is caught so that super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            Glide.with(this).onDestroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Tracking happens only when the shared state asks for it, but the alias log line is
        // written on every resume.
        if (viewerViewModel.lastReadState.value?.willTrackScreenView == true) bookmarkSaver.track(this, ViewerRoute(aliases.first, aliases.second))
        logCrashlytics("${PaymentParam.ComicAlias.value}: ${aliases.first}, ${PaymentParam.EpisodeAlias.value}: ${aliases.second}")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is installed before the adapter. An RTL root container mirrors the
        // layout for right-to-left comics.
        binding.run {
            flPageContainer.run {
                layoutManager = PageLayoutHelper(context)
                setAdapter(this@ComicViewerPageFragment.adapter)
            }
            rootContainer.layoutDirection = when (direction) {
                ContentDirection.LEFT_TO_RIGHT -> View.LAYOUT_DIRECTION_LTR
                ContentDirection.RIGHT_TO_LEFT -> View.LAYOUT_DIRECTION_RTL
            }
        }
        viewerViewModel.run {
            settingsState.observe(viewLifecycleOwner, FunctionObserver<Any?>(17) { MultiActionLambda(this@ComicViewerPageFragment, 20)(it) })

            val comicViewExtra = lastReadState.value?.comicViewExtra
            // Without a read-state extra the viewer opens at the default first page; otherwise
            // restoring the position is left to presenterViewModel.selectOption.
            if (comicViewExtra == null) {
                scrollToBookmark(null)
            } else {
                presenterViewModel.selectOption(DispatchLambda(6, this@ComicViewerPageFragment, comicViewExtra))
            }
        }
    }

    /**
     * A null bookmark opens at the first page in reading order: index 0 for LTR, the last index
     * for RTL, e.g. 19 for 20 images. The view model is updated before the container.
     */
    fun scrollToBookmark(bookmark: Bookmark?) {
        (bookmark?.bookmarkOffset ?: when (direction) {
            ContentDirection.LEFT_TO_RIGHT -> 0
            ContentDirection.RIGHT_TO_LEFT -> adapter.contentImages.lastIndex
        }).let { page ->
            viewerViewModel.setPageIndex(page)
            binding.flPageContainer.updatePages(page)
        }
    }

    /**
     * An adapter index, not a position in reading order.
     */
    val currentPage: Int get() = binding.flPageContainer.getCurrentPosition()

    /**
     * For RTL the start is the highest index, e.g. index 9 of 10 images.
     */
    val isAtStart: Boolean
        get() = when (adapter.direction) {
            ContentDirection.LEFT_TO_RIGHT -> currentPage == 0
            ContentDirection.RIGHT_TO_LEFT -> adapter.contentImages.lastIndex == currentPage
        }

    /**
     * For RTL the end is index 0.
     */
    val isAtEnd: Boolean
        get() = when (adapter.direction) {
            ContentDirection.LEFT_TO_RIGHT -> adapter.contentImages.lastIndex == currentPage
            ContentDirection.RIGHT_TO_LEFT -> 0 == currentPage
        }

    /**
     * Moves to a lower index. Both hand-off branches fire exactly at index 0, where LTR is at its
     * start and RTL at its end, and only while comments are not shown. Otherwise the index is
     * clamped, e.g. 3 goes to 2 and 0 stays 0.
     */
    fun moveToPreviousPage() {
        when {
            viewerViewModel.commentState.value != true && isAtEnd && direction == ContentDirection.RIGHT_TO_LEFT
            -> {
                setLoading(false)
                viewerViewModel.setEpisodeFlags(true, true)
                viewerViewModel.selectEpisode(currentPage)
            }

            viewerViewModel.commentState.value != true && isAtStart && direction == ContentDirection.LEFT_TO_RIGHT
            -> {
                setLoading(false)
                viewerViewModel.setEpisodeFlags(true, true)
                viewerViewModel.selectEpisode(currentPage)
            }

            else -> {
                viewerViewModel.setEpisodeFlags(false, true)
                max(0, currentPage - 1).let { page ->
                    viewerViewModel.setPageIndex(page)
                    binding.flPageContainer.setCurrentPosition(page)
                }
            }
        }
    }

    /**
     * Moves to a higher index. Both hand-off branches fire exactly at the last index, while
     * comments are not shown. Otherwise it is clamped, e.g. with 12 images 5 goes to 6 and 11
     * stays 11.
     */
    fun moveToNextPage() {
        when {
            viewerViewModel.commentState.value != true && isAtEnd && direction == ContentDirection.LEFT_TO_RIGHT
            -> {
                setLoading(false)
                viewerViewModel.setEpisodeFlags(true, true)
                viewerViewModel.selectEpisode(currentPage)
            }

            viewerViewModel.commentState.value != true && isAtStart && direction == ContentDirection.RIGHT_TO_LEFT
            -> {
                setLoading(false)
                viewerViewModel.setEpisodeFlags(true, true)
                viewerViewModel.selectEpisode(currentPage)
            }

            else -> {
                viewerViewModel.setEpisodeFlags(false, true)
                min(adapter.contentImages.lastIndex, currentPage + 1).let { page ->
                    viewerViewModel.setPageIndex(page)
                    binding.flPageContainer.setCurrentPosition(page)
                }
            }
        }
    }

    companion object {
        const val UNSET = 0
    }
}
