/*
 * Shows one untitled home section of banners from the BookListViewModel held in the parent
 * fragment's ViewModelStore. onAttach takes the ViewModel factory and the image server from the DI
 * component before the ViewModel can be created. Each change of the shared contents selects this
 * section's banners by index. An empty or missing list hides the section. Otherwise the list goes
 * to a new UndefinedBannerAdapter.
 */
package app.banner4

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.bookshome.BooksHomeSection
import app.browse.BookListViewModel
import app.comic4.ServerEnvironment
import app.databinding.RecyclerBinding3
import app.di13.BookComponentProvider
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import di.component.ScreenArgsHelper

class UndefinedBannerFragment : Fragment(), BooksHomeSection {

    companion object {
        /**
         * getIdentifier(this) on this helper gives the key used to look up the section's banners.
         */
        private val companion = ScreenArgsHelper(20, 0)
    }

    private val presenterLazy by lazy {
        ComponentProvider<BookComponentProvider>(this)
    }

    private lateinit var server: ServerEnvironment
    private lateinit var parentPresenterFactory: ViewModelProvider.Factory
    /**
     * Shared through the parent's store; parentPresenterFactory must be assigned in onAttach
     * before this is first read.
     */
    private val viewModelLazy by createViewModelLazy(
        BookListViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    private var binding: RecyclerBinding3? = null

    override fun onAttach(context: Context) {
        presenterLazy?.let {
            parentPresenterFactory = it.getBookHomeProvider().get()
            // The !! throws if the component supplies no server API.
            server = it.getComponent().getServerApi()!!
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = RecyclerBinding3.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).also {
            this.binding = it
            // Ties binding expressions to the view lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later uses go through binding?. and so do nothing once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.books.observe(viewLifecycleOwner) { contents ->
            val index = companion.getIdentifier(this)
            // A missing key is treated as an empty list, which hides the section.
            val banners = contents.banners[index] ?: emptyList()
            binding?.root?.let {
                it.isVisible = banners.isNotEmpty()
            }
            binding?.recyclerView?.let {
                val resources = it.resources
                // The check keeps repeated emissions from adding one decoration each time.
                if (it.itemDecorationCount == 0) it.addItemDecoration(
                    TopBottomEdgeDecoration(
                        resources,
                        null,
                        null,
                        R.dimen.margin_12,
                        R.dimen.margin_12,
                        R.dimen.margin_4,
                        R.dimen.margin_4
                    )
                )
                // Rebuilt on every emission; click collectors run in the view lifecycle scope and
                // stop with the view.
                it.adapter = UndefinedBannerAdapter(server, viewLifecycleOwner, banners)
            }
        }
    }
}
