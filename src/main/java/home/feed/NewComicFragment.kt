/*
 * Shows one home-feed section of new comics. The comics and the title come from the parent
 * fragment's shared HomeViewModel2, looked up by this fragment's "identifier" argument. onAttach
 * sets the factories and the server before any view model is read. onCreateView binds the
 * presenter view model to the layout. onViewCreated wires the empty-text click and observes the
 * navigation state. Each emission shows or hides the section, asks the presenter to load the title
 * and installs a fresh NewComicAdapter.
 */
package home.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.comic4.ServerEnvironment
import app.databinding.ListSectionBinding
import app.flow.throttleFirst
import app.home.banner.di.HomeBannerComponent
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.recyclerview.TopBottomEdgeDecoration
import app.statelive.BaseViewModelA
import app.statelive.FirstViewModelFactory
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class NewComicFragment : Fragment, FragmentContract {
    constructor() : super()

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /** The home component; null while there is no context or app component. */
    private val component by lazy {
        context?.let { HomeBannerComponent.home(it) }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks use safe calls so that
     * nothing runs against a destroyed view.
     */
    private var binding: ListSectionBinding? = null

    @Inject
    lateinit var server: ServerEnvironment

    /**
     * Both view models are owned by the parent fragment, so requireParentFragment throws if this
     * fragment is not nested. The factories are read lazily, on first access after onAttach.
     */
    private val presenterViewModel: BaseViewModelA by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )
    // The home contents are shared with the parent home fragment.
    private val contentsViewModel: HomeViewModel2 by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { parentPresenterFactory }
    )

    /**
     * The fields are assigned before super.onAttach so they are ready before any view model is
     * created. When the component is null, nothing is assigned, and the first read of a lateinit
     * field throws.
     */
    override fun onAttach(context: Context) {
        component?.let {
            presenterFactory = FirstViewModelFactory()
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
        // Inflates with the fragment's context rather than the supplied inflater. It also keeps
        // the binding so that later callbacks can reach its views.
        return ListSectionBinding.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
        }.apply {
            // Binding expressions observe LiveData only while the view's lifecycle is active, not
            // the fragment's longer lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(presenterViewModel)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector runs in the view's lifecycle scope, so it ends with the view. Throttling
        // drops rapid repeat taps.
        binding?.emptyText?.apply {
            clicks().throttleFirst()
                .onEach { RecentBooksClick(this, null).invoke(Unit, null) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        contentsViewModel.navigationState.observe(viewLifecycleOwner) { value ->
            val it = value as HomeContents
            val comics = it.comics[sectionKey()] ?: emptyList()
            // A missing title falls back to "new", which is never blank. For a key with 3 comics
            // and no title, the section is visible and loads "new".
            val titleName = it.titles[sectionKey()] ?: "new"
            binding?.root?.run {
                // The section is visible only when it has comics and a non-blank title. A missing
                // key yields an empty list and hides it.
                visibility = when (comics.isNotEmpty() && titleName.isNotBlank()) {
                    false -> View.GONE
                    true -> View.VISIBLE.also {
                        // Runs on every emission that keeps the section visible, so a repeated
                        // state triggers another load.
                        presenterViewModel.load(titleName)
                    }
                }
            }
            binding?.recyclerView?.run {
                val resources = this.resources
                // The observer fires on every emission, and this check adds the edge decoration
                // only once. Without it, each emission would stack another set of offsets.
                if ((0 until itemDecorationCount).none { i -> getItemDecorationAt(i) is TopBottomEdgeDecoration }) addItemDecoration(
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
                // A new adapter is built on each emission, so the list always reflects the latest
                // comics for this section.
                adapter = NewComicAdapter(server, viewLifecycleOwner, comics)
            }
        }
    }

    /** The section's identifier argument, the key of both the comics and the titles maps. */
    private fun sectionKey(): String = arguments?.getString("identifier").orEmpty()
}
