/*
 * Renders one home section, chosen by the "identifier" argument, as a title and a list of comics.
 * onAttach takes the view model factories and the server from the home component. This fragment
 * owns its own view model, while HomeViewModel2 is shared through the parent fragment's store.
 * onViewCreated observes the shared contents, hides the section when it is empty, and otherwise
 * loads the title and installs a fresh adapter.
 */
package home.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import app.databinding.RecyclerTextBinding
import app.home.banner.di.HomeBannerComponent
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.analytics2.AppHelpers
import app.binding3.startActivitySafely
import app.statelive.BaseViewModelB
import app.statelive.SecondViewModelFactory
import android.net.Uri
import com.lorvarix.library.data.core.explore.ExplorePreference
import com.lorvarix.library.data.core.home.HomeContents
import app.comic4.ServerEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import app.recyclerview.TopBottomEdgeDecoration
import app.flow.throttleFirst

class ScheduledLatestFragment : Fragment(), FragmentContract {

    companion object {
        /**
         * Fallback title used when the contents carry none for this section's key.
         */
        private const val PAGE_NAME = "scheduled_latest"

        // Key of this section in the maps of the home contents
        fun sectionKey(fragment: ScheduledLatestFragment) = fragment.arguments?.getString("identifier").orEmpty()
    }

    /**
     * Assigned in onAttach when the component exists, and read by the factory lambdas below on
     * first view model access.
     */
    @Inject
    internal lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var parentPresenterFactory: ViewModelProvider.Factory

    internal var binding: RecyclerTextBinding? = null

    @Inject
    internal lateinit var server: ServerEnvironment

    /** The home component; null while there is no context or app component. */
    private val component by lazy {
        // The lazy keeps its first result, null included. onAttach reads it first, when the host
        // context is already set.
        context?.let { HomeBannerComponent.home(it) }
    }

    private val viewModel: BaseViewModelB by viewModels(factoryProducer = { presenterFactory })

    /**
     * Scoped to the parent fragment so sibling sections share the same state.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val latestViewModel: HomeViewModel2 by createViewModelLazy(
        HomeViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    override fun onAttach(context: Context) {
        // The fields are set before super.onAttach, so they are ready before any view model is
        // created.
        component?.let {
            presenterFactory = SecondViewModelFactory()
            parentPresenterFactory = it.viewModelFactory.get() as ViewModelProvider.Factory
            server = it.dependencies.serverApi
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerTextBinding.inflate(LayoutInflater.from(context), container, false)
            .also {
                binding = it
                // Binding to the view lifecycle stops LiveData updates in the layout once the view
                // is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.setViewModel(viewModel)
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference frees the destroyed views. The code below uses binding?. and does
        // nothing while it is null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titleView?.let { view ->
            view.clicks()
                .throttleFirst()
                .onEach { view.openScheduledComics() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        latestViewModel.navigationState
            .observe(
                viewLifecycleOwner,
                { value ->
                    val it = value as HomeContents
                    // A missing key gives an empty list, which hides the section.
                    val comics = it.comics[sectionKey(this)] ?: emptyList()

                    val title = it.titles[sectionKey(this)] ?: PAGE_NAME

                    // Example: with 3 comics under the key and the title "Weekly", this calls
                    // load("Weekly") and shows the section. With no comics the section is hidden
                    // and load is skipped. load runs again on every emission that has content.
                    binding?.root?.visibility = when (comics.isEmpty() || title.isBlank()) {
                        true -> View.GONE
                        false -> {
                            viewModel.load(title)
                            View.VISIBLE
                        }
                    }

                    binding?.recyclerView?.let { view ->
                        if ((0 until view.itemDecorationCount).none { index -> view.getItemDecorationAt(index) is TopBottomEdgeDecoration }) view.addItemDecoration(
                            TopBottomEdgeDecoration(
                                view.resources,
                                null,
                                null,
                                R.dimen.margin_12,
                                R.dimen.margin_12,
                                R.dimen.margin_4,
                                R.dimen.margin_4
                            )
                        )

                        // Each emission sets a new adapter, which replaces the previous list.
                        view.adapter = ScheduledLatestAdapter(server, viewLifecycleOwner, comics)
                    }
                }
            )
    }

    /** Opens the series comics page, the full list behind this section. */
    private fun View.openScheduledComics() {
        val authority = ExplorePreference.Authority.SeriesComic
        // Builds the deep link from the authority's value and path. When no intent resolves,
        // nothing happens.
        val uri = Uri.Builder().scheme("lorvarix").authority(authority.getValue()).path(authority.getPath()).build()
        AppHelpers.resolveDeepLinkIntent(context, uri)?.let { context.startActivitySafely(it) }
    }
}
