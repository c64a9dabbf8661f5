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
import app.comic4.ServerEnvironment
import app.databinding.RecyclerTextBinding3
import app.home.banner.di.HomeBannerComponent
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.recyclerview.TopBottomEdgeDecoration
import app.statelive.BaseViewModelC
import app.statelive.ThirdViewModelFactory
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.comics.R
import javax.inject.Inject

/**
 * Shows one titled comic list, picked from the shared navigation state by the section's
 * identifier. The section is hidden when there are no comics or no title.
 */
class UndefinedComicFragment : Fragment, FragmentContract {
    constructor() : super()

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /** The home component; null while there is no context or app component. */
    private val component by lazy {
        context?.let { HomeBannerComponent.home(it) }
    }

    private var binding: RecyclerTextBinding3? = null

    @Inject
    lateinit var server: ServerEnvironment

    /**
     * Scoped to the parent fragment, so sibling fragments asking for this type share one instance.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val presenterViewModel: BaseViewModelC by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )
    /**
     * Scoped to the parent home fragment, so this section sees the home's navigation state.
     */
    private val contentsViewModel: HomeViewModel2 by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { parentPresenterFactory }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. Without a home component nothing is injected, and
        // the first read of a lateinit field throws.
        component?.let {
            presenterFactory = ThirdViewModelFactory()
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
        return RecyclerTextBinding3.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
        }.apply {
            lifecycleOwner = viewLifecycleOwner
            setItem(presenterViewModel)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers reach the view only through binding?, so they skip the view work once this is
        // cleared.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentsViewModel.navigationState.observe(viewLifecycleOwner) { value ->
            val it = value as HomeContents
            // A missing key gives an empty list, which hides the section.
            val comics = it.comics[sectionKey()] ?: emptyList()
            // A missing title becomes "". A blank title hides the section even when comics exist.
            val titleName = it.titles[sectionKey()] ?: ""
            binding?.root?.run {
                visibility = when (comics.isNotEmpty() && titleName.isNotBlank()) {
                    false -> View.GONE
                    true -> View.VISIBLE.also {
                        // load is called on every emission that leaves the section visible, not
                        // just the first.
                        presenterViewModel.load(titleName)
                    }
                }
            }
            binding?.list?.run {
                val resources = this.resources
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
                // Each emission replaces the adapter with one built from that emission's comics.
                adapter = ScheduledComicAdapter(
                    server,
                    viewLifecycleOwner,
                    sectionKey(),
                    comics
                )
            }
        }
    }

    /** The section's identifier argument, the key of both the comics and the titles maps. */
    private fun sectionKey(): String = arguments?.getString("identifier").orEmpty()
}
