/*
 * Shows one titled section of banners on the books home screen, backed by a BookListViewModel that
 * is shared through the parent fragment's ViewModelStore. onAttach pulls the ViewModel factory and
 * the image server from the DI component, and both must be set before the ViewModel or an adapter
 * is first used. Each time the shared contents change, the section's index picks its title and
 * banner list. The whole section is hidden when that list is empty. Otherwise the RecyclerView
 * gets a fresh adapter. Clicks on the first text view call openBannerList.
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
import androidx.lifecycle.lifecycleScope
import app.flow.throttleFirst
import reactivecircus.flowbinding.android.view.clicks as clicksAsFlow
import app.bookshome.BooksHomeSection
import app.browse.BookListViewModel
import app.comic4.ServerEnvironment
import app.databinding.RecyclerTextBinding2
import app.di13.BookComponent
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import di.component.ScreenArgsHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ArtistBannerFragment : Fragment(), BooksHomeSection {

    companion object {
        /**
         * Gives the index, through getIdentifier(this), that selects this section's entries in the
         * shared titles and banners maps.
         */
        private val companion = ScreenArgsHelper(19, 0)
    }

    private val presenterLazy by lazy {
        ComponentProvider<BookComponent>(this)
    }

    private lateinit var server: ServerEnvironment
    private lateinit var parentPresenterFactory: ViewModelProvider.Factory
    /**
     * The parent's store makes sibling sections share one ViewModel. factoryProducer reads
     * parentPresenterFactory lazily, so it has to be assigned in onAttach before first access.
     */
    private val viewModelLazy by createViewModelLazy(
        BookListViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    private var binding: RecyclerTextBinding2? = null

    override fun onAttach(context: Context) {
        presenterLazy?.let {
            parentPresenterFactory = it.getBookHomeProvider().get()
            // The !! throws if the component returns no server API, which stops the attach.
            server = it.getComponent().getServerApi()!!
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = RecyclerTextBinding2.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).also {
            this.binding = it
            // Binding expressions follow the view's lifecycle, not the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, every later use goes through binding?. and does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title clicks are throttled and collected in the view lifecycle scope, so they stop with
        // the view.
        binding?.firstText?.let { tv ->
            tv.clicksAsFlow()
                .throttleFirst()
                .onEach { openBannerList(tv) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModelLazy.books.observe(viewLifecycleOwner) { contents ->
            val index = companion.getIdentifier(this)
            val title = contents.titles[index]
            binding?.secondText?.let {
                // A null title at this index falls back to the artists_title string.
                it.text = title ?: getString(R.string.artists_title)
            }

            // A missing key gives an empty list, which hides the whole section below.
            val banners = contents.banners[index] ?: emptyList()
            binding?.root?.let {
                it.isVisible = banners.isNotEmpty()
            }
            binding?.recyclerView?.let {
                val resources = it.resources
                // The decoration is added only while none exists, so repeated emissions don't
                // stack extra margins.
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
                // A new adapter is built for each emission; its click collectors run in the view
                // lifecycle scope and end with the view.
                it.adapter = PublisherBannerAdapter(server, viewLifecycleOwner, banners)
            }
        }
    }
}
