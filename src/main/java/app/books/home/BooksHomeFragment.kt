/*
 * BooksHomeFragment shows the books home screen: a genre filter row, a top section, a ranking
 * panel and a grid of books, all fed by GenreListViewModel. onAttach builds the factory and server
 * from a lazily created RankingBookComponent, and both must exist before the view model or
 * BooksAdapter are first used. onViewCreated wires the toolbar, child fragments, observers and
 * click handlers to the view lifecycle. Then it sets the initial "all" filter.
 */
package app.books.home

import analytics2.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.library.data.book.di.BookRepositoryModule
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingType
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule
import com.lorvarix.library.domain.ranking.di.GetBookRankingSetModule
import app.component.AppComponent as ComicsModuleComponent
import app.databinding.FilterListBinding2
import app.tagdetail.di.RankingBookComponent
import factory2.ComicsModule as FactoryModule
import app.ui.components.FilterAdapter
import app.ui.components.FilterItem
import app.browse.GenreListViewModel
import kotlin.jvm.internal.CommentsProviderKt
import app.common.CommonUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.ToolbarMenuProvider as MenuProviderKot
import app.ranking6.RankingFragmentArgs
import reactivecircus.flowbinding.android.view.clicks
import app.navigation.RefererRoute
import di.component.ScreenArgsHelper
import app.comic4.ServerEnvironment
import app.listitem.TabTitleModel
import app.tracking.events.TabClickSource
import app.pushsettings.FragmentExtensions
import util.Extensions
import app.binding3.ViewUtils

class BooksHomeFragment : Fragment() {
    val adapter = ScreenArgsHelper(29)

    /**
     * Lazy caches its first result, including null. If this is first read while there is no
     * context or app component, it stays null for the fragment's lifetime.
     */
    val component: RankingBookComponent? by lazy {
        val context = context ?: return@lazy null
        val appComponent = CommentsProviderKt.getAppComponent(context) ?: return@lazy null
        RankingBookComponent(
            FactoryModule(), GetGenresModule(), GetGenresWithAllModule(),
            GetBookRankingSetModule(), GetBooksComicPagingModule(),
            RankingRepositoryModule(), BookRepositoryModule(),
            RankingRemoteApiModule(), RankingRemoteDataSourceModule(),
            BookRemoteApiModule(), BookRemoteDataSourceModule(), appComponent
        )
    }

    /**
     * Assigned only in onAttach when component is non-null. The viewModels delegate reads it on
     * first access, so a missing component makes that access throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    var binding: FilterListBinding2? = null
    /**
     * Assigned alongside presenterFactory in onAttach. BooksAdapter reads it in onViewCreated.
     */
    lateinit var server: ServerEnvironment

    val viewModel: GenreListViewModel by viewModels { presenterFactory }

    /**
     * Collapses the app bar with animation and scrolls back to the top before the genre selection
     * is handed to the view model. The cast throws if the item's data is not a Genre.
     */
    private fun handleGenreClick(filterItem: FilterItem) {
        binding?.appBar?.setExpanded(false, true)
        binding?.scrollView?.smoothScrollTo(0, 0)
        viewModel.selectGenre(filterItem.data as Genre)
    }

    /**
     * Logs only while attached to a context. The label is derived from the genre id through
     * TabTitleModel.
     */
    private fun handleTabClick(filterItem: FilterItem) {
        if (context != null) {
            val genre = (filterItem.data as Genre).id
            AnalyticsLogger.logActionEvent("단행본_홈_UI", TabClickSource.ClickTab.value, TabTitleModel(genre).label)
        }
    }

    // Opens the episode list of a clicked book and logs the click with the selected genre.
    private fun handleComicClick(comic: Comic) {
        // With no genre value, this falls back to "_all". For example, a genre id "drama" gives
        // the event "comic_home.updated.drama".
        val genreId = viewModel.getUserId().value?.id ?: "_all"
        adapter.logEvent(comic.alias, "comic_home.updated.$genreId")
        context?.let { startActivity(EpisodeListActivity.createIntent(it, comic.alias)) }
    }

    /**
     * The factory and server are resolved before super.onAttach. The cast to ComicsModuleComponent
     * throws if the app component is of another type.
     */
    override fun onAttach(context: Context) {
        val rankingBookComponent = component
        if (rankingBookComponent != null) {
            presenterFactory = rankingBookComponent.viewModelFactory.get()
            val appComponent = rankingBookComponent.appComponent as ComicsModuleComponent
            server = Extensions.checkNotNullFromComponent(appComponent.getServerEnvironment())
            Extensions.checkNotNullFromComponent(appComponent.getBookmarkSettingsProvider())
        }
        super.onAttach(context)
    }

    /**
     * Inflates with LayoutInflater.from(context) rather than the given inflater. Giving the
     * binding the view model and the view lifecycle owner lets its layout expressions observe
     * LiveData only while the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FilterListBinding2.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                setItem(viewModel)
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    /**
     * Dropping the binding here keeps the fragment from holding views after they are destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Every observer here is tied to viewLifecycleOwner, so recreating the view registers fresh
     * ones without leaking the old ones. The cast to MenuHost throws if the host context is not
     * one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(
            MenuProviderKot(null, { activity?.onBackPressedDispatcher?.onBackPressed() }, null),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        binding?.toolbar?.let {
            FragmentExtensions.setToolbar(this, it.defaultToolbar)
            FragmentExtensions.getSupportActionBar(this)?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.explore_detail_book)
            }
        }
        // commitNow adds the top fragment synchronously, so the retry handler's findFragmentById
        // can find it. If the transaction throws, the screen navigates back instead.
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.books_home_top_container, BooksHomeTopFragment())
                .commitNow()
        } catch (e: Throwable) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Loads the genre's content each time getUserId emits a non-null value; null values are
        // ignored.
        viewModel.getUserId().observe(viewLifecycleOwner) { genre ->
            if (genre != null) {
                viewModel.loadGenre(genre.id)
            }
        }
        // The filter adapter's first callback handles genre clicks and the second handles tab
        // clicks. Its items come from getLegacyUser.
        binding?.filterRecyclerView?.let { filterRecyclerView ->
            val filterAdapter = FilterAdapter(
                filterRecyclerView,
                viewLifecycleOwner,
                { handleGenreClick(it as FilterItem) },
                { handleTabClick(it as FilterItem) }
            )
            viewModel.getLegacyUser().observe(viewLifecycleOwner) { filterAdapter.setItems(it) }
            filterRecyclerView.adapter = filterAdapter
        }
        // The ranking panel is hidden when the list is null or empty. Otherwise every new list
        // replaces the container with a fresh ranking fragment for the current genre, or "_all",
        // and hands it the list through comics.
        viewModel.isAdult().observe(viewLifecycleOwner) { list ->
            binding?.leftContainer?.let { container ->
                if (list.isNullOrEmpty()) {
                    container.visibility = View.GONE
                } else {
                    container.visibility = View.VISIBLE
                    val genreId = viewModel.getUserId().value?.id ?: "_all"
                    val fragment = RankingFragmentArgs.newInstance(
                        genreId,
                        RankingType.Book,
                        null,
                        RefererRoute("books_home_ranking", "단행본_홈_랭킹"),
                        0
                    )
                    fragment.comics = list
                    ViewUtils.replaceFragment(childFragmentManager, container.id, fragment)
                }
            }
        }
        // The error's Retry loads the failed parts again: the genres, else the selected genre's books, and the top part.
        binding?.includedBinding3?.actionButton?.setOnClickListener {
            (viewModel.getFilterError().value ?: viewModel.getContentError().value)?.retry?.invoke()
            (childFragmentManager.findFragmentById(R.id.books_home_top_container) as? BooksHomeTopFragment)?.retry()
        }
        // Needs server to be already assigned, which only happens in onAttach.
        val booksAdapter = BooksAdapter(viewLifecycleOwner, server) { comic: Comic -> handleComicClick(comic) }
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = CommonUtils.createGridLayoutManager(requireContext(), resources.displayMetrics)
            recyclerView.adapter = booksAdapter
            // Each list from getSyncError is submitted as the books grid content.
            viewModel.getSyncError().observe(viewLifecycleOwner) { booksAdapter.submitList(it) }
        }
        // The books list's "more" opens the books of the selected genre (OpenBooksCoroutine).
        // Collection is cancelled when the view lifecycle ends.
        binding?.titleText?.let { titleText ->
            Extensions.throttleFirst(titleText.clicks())
                .onEach(OpenBooksCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Runs last, after every observer above is attached, and uses the localized "all" label as
        // the initial filter.
        viewModel.setFilter(getString(R.string.common_filter_all))
    }

    companion object {
        const val SORT_INDEX = 0
    }
}
