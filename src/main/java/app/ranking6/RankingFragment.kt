/*
 * Hosts the ranking screen: a genre tab fragment, plus a comics fragment for the genre of each
 * ranking preference the ranking view model emits. The ranking view model lives in this fragment's
 * own store, so child comics fragments that look it up through their parent share this instance.
 * The tab filter view model comes from the parent fragment's store. The binding's two flags and
 * the header button's listener follow the view model's loading and error states, and each view
 * creation starts a refresh.
 */
package app.ranking6

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingPreference
import app.databinding.FlagsBinding
import explore2.FilterViewModel
import extensions.replaceFragment
import app.di11.UserComponentImpl
import app.notifications.DependencyModuleFactory
import javax.inject.Inject
import explore.detail.ErrorDismissClickListener
import app.ranking2.RankingViewModelBase
import app.navigation.RankingRoute
import app.inapp.view.ScreenTracker

class RankingFragment : Fragment() {

    @Inject
    lateinit var explorePresenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    private val pageTracker = ScreenTracker(RankingRoute.INSTANCE)

    private var binding: FlagsBinding? = null

    private val rankingComponent: UserComponentImpl? by lazy { DependencyModuleFactory(this, 5)() as UserComponentImpl? }

    private val tabViewModel: FilterViewModel by createViewModelLazy(
        FilterViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { explorePresenterFactory },
    )

    private val parentViewModel: RankingViewModelBase by createViewModelLazy(
        RankingViewModelBase::class,
        { viewModelStore },
        factoryProducer = { presenterFactory },
    )

    /**
     * Both factories must be set before super.onAttach and before the lazy view models are first
     * read in onViewCreated.
     */
    override fun onAttach(context: Context) {
        rankingComponent?.let { component ->
            explorePresenterFactory = component.userUseCase.get() as ViewModelProvider.Factory
            presenterFactory = component.rankingUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FlagsBinding.inflate(LayoutInflater.from(context), container, false).apply {
        binding = this
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        // Tracks the screen each time it returns to the foreground, before super.onResume runs.
        pageTracker.track(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any change event from the tab filter, whatever its value, asks the ranking view model to
        // load more.
        tabViewModel.userChangedEvents.observe(viewLifecycleOwner) { _ ->
            parentViewModel.loadMore()
        }

        parentViewModel.rankingErrorState.observe(viewLifecycleOwner) { value ->
            (value as RankingPreference?)?.let { preference ->
                childFragmentManager.replaceFragment(
                    R.id.ranking_comics,
                    RankingComicsFragment.newInstance(preference.genreId),
                )
            }
        }

        parentViewModel.refresh()

        parentViewModel.rankingLoadState.observe(viewLifecycleOwner) { value ->
            val isLoading = value == true
            requireBinding().apply {
                secondFlag = isLoading
                if (isLoading) {
                    firstFlag = false
                    headerBinding.actionButton.setOnClickListener(null)
                }
            }
        }

        parentViewModel.rankingItems.observe(viewLifecycleOwner) { value ->
            val error = value as? CoroutineState.Error ?: return@observe
            requireBinding().apply {
                secondFlag = false
                firstFlag = true
                headerBinding.actionButton.setOnClickListener(ErrorDismissClickListener(error, 0))
            }
        }

        // The LiveData observers above fire only once the view lifecycle is started, so these
        // initial flags are set before any of them run.
        requireBinding().apply {
            secondFlag = true
            firstFlag = false
            headerBinding.actionButton.setOnClickListener(null)
        }

        // Placed in the child fragment manager, so this fragment is its parent.
        childFragmentManager.replaceFragment(R.id.ranking_tab, RankingGenresFragment())
    }

    private fun requireBinding(): FlagsBinding =
        binding ?: throw IllegalArgumentException("View binding is not initialized.")

    companion object {
        private const val DEFAULT_TAB: Int = 0
    }
}
