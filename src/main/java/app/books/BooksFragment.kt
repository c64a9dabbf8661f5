/*
 * Shows a grid of comics filtered by genre, with a filter bar, pull-to-refresh, an empty view and
 * a loading state, all driven by a GenreBooksViewModel. onAttach must run first: it reads the lazy
 * BookComponent to fill presenterFactory and server, which the view model factory and the list
 * adapter read later. onCreateView inflates the binding and gives it the view model. onViewCreated
 * then connects the view model's LiveData to numbered BooksFragmentCallbacks, which route clicks,
 * selections and state changes back to this fragment.
 */
package app.books

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuHost
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.lorvarix.comics.R

import app.databinding.ComicListBinding

import app.common.CommonUtils

import app.component.AppComponent2

import app.actions.DispatchLambda
import app.actions.MultiActionLambda
import app.billing3.FunctionObserver
import app.ui.adapter.ScrollToTopObserver
import app.ui.components.FilterAdapter
import app.genre.GenreBooksViewModel
import app.recent3.ComicNavigator
import app.comic4.ServerEnvironment
import app.menu.ToolbarMenuProvider
import app.userdata.ViewModelStoreOwnerProvider
import app.purchase2.ParentStoreProvider
import book.provider.BookComponent

import fragment.setToolbar
import fragment.supportActionBarOf

import kotlin.jvm.internal.b0_2

class BooksFragment : Fragment() {
    /**
     * Set in onAttach and read through PresenterFactoryProvider when viewModel is first created,
     * so viewModel must not be read before attach or this lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks reach views through
     * binding?. so late events do nothing once the view is gone.
     */
    var binding: ComicListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val childBinding = DataBindingUtil.inflate<ComicListBinding>(LayoutInflater.from(context), R.layout.books_fragment, group, false)
        binding = childBinding
        childBinding.viewModel = viewModel
        childBinding.lifecycleOwner = viewLifecycleOwner
        return childBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (context as MenuHost).addMenuProvider(ToolbarMenuProvider(null, null, BooksComponentProvider(this, 1), null), viewLifecycleOwner, Lifecycle.State.RESUMED)  //  menu options
        binding?.let {
            setToolbar(this, it.toolbar.defaultToolbar)
            supportActionBarOf(this)?.run {
                setDisplayHomeAsUpEnabled(true)  //  back button
                setTitle(R.string.books_comics_title)
            }
        }

        // Genre changes go to callback kind 1, which either refreshes or resets the adult filter,
        // depending on whether sortState holds a value.
        viewModel.scrollPosition.observe(viewLifecycleOwner, FunctionObserver(24, BooksFragmentCallbacks(this, 1)))

        binding?.filterList?.run {
            adapter = FilterAdapter(this, viewLifecycleOwner, BooksFragmentCallbacks(this@BooksFragment, 2), BooksFragmentCallbacks(this@BooksFragment, 3)).apply {
                // Inside apply, this is the new FilterAdapter, so DispatchLambda receives the
                // adapter and the fragment along with each pagingState value.
                viewModel.pagingState.observe(viewLifecycleOwner, FunctionObserver<Any?>(24) { DispatchLambda(4, this, this@BooksFragment).invoke(it) })
            }
        }
        viewModel.sortState.observe(viewLifecycleOwner, FunctionObserver(24, BooksFragmentCallbacks(this, 4)))

        binding?.emptyView?.run {
            // Empty-view clicks become a flow passed through mi.a_2.throttleFirst before
            // ReloadContinuation runs; launching it in the view lifecycle scope cancels collection
            // when the view is destroyed.
            b0_2.launchIn(b0_2.onEach(ReloadContinuation(this@BooksFragment, null), mi.a_2.throttleFirst(b0_2.clicks(this))), viewLifecycleOwner.lifecycleScope)
        }
        binding?.loadingState?.actionButton?.setOnClickListener { viewModel.refresh() }

        // Item clicks go to callback kind 0, which opens the episode list. The scroll-to-top
        // observer is registered before the adapter is set on the RecyclerView.
        ComicListAdapter(viewLifecycleOwner, viewModel, server, BooksFragmentCallbacks(this, 0)).also {
            binding?.recyclerView?.run {
                layoutManager = CommonUtils.createGridLayoutManager(context, resources.displayMetrics)
                it.registerAdapterDataObserver(ScrollToTopObserver(this))
                adapter = it
                viewModel.booksLiveData.observe(viewLifecycleOwner, FunctionObserver<Any?>(24) { value -> MultiActionLambda(it, 10).invoke(value) })
            }
        }.run {
            viewModel.genreList.observe(viewLifecycleOwner, FunctionObserver(24, BooksFragmentCallbacks(this@BooksFragment, 5)))
        }

        binding?.refreshLayout?.run {
            setOnRefreshListener(androidx.core.view.inputmethod.a_2(this@BooksFragment, 4))
        }
        // Runs last, after every observer is registered; the keyword is the localized all-filter
        // label.
        viewModel.setKeyword(getString(R.string.common_filter_all))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        (component as BookComponent?)?.run {
            presenterFactory = bookService.get() as ViewModelProvider.Factory
            val appServer = (this.component as AppComponent2).serverApi
            mi.a_2.checkNotNullFromComponent(appServer)
            server = appServer
        }
        super.onAttach(context)
    }

    /**
     * The ViewModel store comes from the owner that ViewModelStoreOwnerProvider builds over
     * ParentStoreProvider, not from this fragment's own store, and the factory is read lazily
     * through PresenterFactoryProvider.
     */
    val viewModel by createViewModelLazy(
        GenreBooksViewModel::class,
        { ViewModelStoreOwnerProvider(ParentStoreProvider(this, 9), 19).invokeOwner().viewModelStore },
        factoryProducer = PresenterFactoryProvider(this)
    )
    val pagingConfig = ComicNavigator(0)
    val component by lazy(BooksComponentProvider(this, 0))

    lateinit var server: ServerEnvironment

    companion object {
        const val DEFAULT_TAB = 0
    }
}
