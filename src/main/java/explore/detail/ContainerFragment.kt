/*
 * Hosts the explore detail screen. It sets the toolbar and a title taken from the filter in its
 * arguments. It then places three children, for banners, tags and contents, each given the same
 * menu value. Finally it refreshes the ExploreDetailViewModel. The children share that ViewModel
 * by reading this fragment's viewModelStore, so this fragment acts as the shared owner.
 */
package explore.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.banner.di2.ContainerInjector
import app.banner.di2.ExploreDetailComponent
import app.billing.coin.RankingListFragmentFactory
import app.databinding.ContentAppBarBinding
import app.flow.ExploreFilterHelper
import app.explore.ExploreDetailViewModel
import appbar.setToolbar
import appbar.supportActionBarOf
import com.lorvarix.comics.R
import javax.inject.Inject

internal class ContainerFragment : Fragment() {

    private var _binding: ContentAppBarBinding? = null
    private val binding get() = _binding

    @Inject internal lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * The injector comes from a factory call and a nullable cast. When it is null,
     * presenterFactory is never assigned.
     */
    private val injector: ContainerInjector? by lazy { RankingListFragmentFactory(this, 24).invoke() as ContainerInjector? }

    private val viewModel: ExploreDetailViewModel by viewModels {
        presenterFactory
    }

    override fun onAttach(context: Context) {
        (injector as ExploreDetailComponent?)?.let {
            // presenterFactory is assigned by hand from the component here, not through member
            // injection. It must be set before super.onAttach and before viewModel is first read,
            // or the lateinit access throws.
            presenterFactory = it.exploreDetailViewModelProvider.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ContentAppBarBinding.inflate(LayoutInflater.from(context), container, false)
            .also {
                _binding = it
                it.lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is configured only while a binding exists.
        binding?.let { binding ->
            setToolbar(binding.toolbar.defaultToolbar)

            supportActionBarOf(this)?.apply {
                setDisplayHomeAsUpEnabled(true)
                // filterFromFragmentType comes from the ExploreFilterHelper companion and reads
                // this fragment's arguments. Its label becomes the action bar title.
                setTitle(filterFromFragmentType(this@ContainerFragment).label)
            }
        }

        // commitNow executes each replace immediately instead of queueing it. The three children
        // are therefore added in order before refresh is called below.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.banners_container,
                BannerFragment().apply {
                    // All three children get the same menu code under the key ExploreFilterHelper.filterFromFragment reads.
                    arguments = bundleOf(IdentifierKey.Identifier.value to filterFromFragmentType(this@ContainerFragment).menu.getValue())
                }
            )
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.tags_container,
                ExploreDetailTagsFragment().apply {
                    arguments = bundleOf(IdentifierKey.Identifier.value to filterFromFragmentType(this@ContainerFragment).menu.getValue())
                }
            )
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.contents_container,
                ExploreDetailFragment().apply {
                    arguments = bundleOf(IdentifierKey.Identifier.value to filterFromFragmentType(this@ContainerFragment).menu.getValue())
                }
            )
            .commitNow()

        // Refreshes the shared ViewModel only after all three children have been placed.
        viewModel.refresh()
    }

    /**
     * Supplies filterFromFragmentType as the companion's inherited helper.
     */
    internal companion object : ExploreFilterHelper()
}
