/*
 * Shows one section's publisher banners in a list under a clickable title, or hides the whole view
 * when the section has none. The "identifier" argument picks the section, and the banners come
 * from the HomeContents that the parent's shared HomeViewModel2 emits through navigationState.
 * Each emission builds a new PublisherBannerAdapter. Title taps run ArtistsClickAction in the view
 * lifecycle scope.
 */
package app.home.banner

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
import app.comic4.ServerEnvironment
import app.databinding.RecyclerTitleBinding
import app.home.banner.di.HomePublisherBannerComponent
import app.home2.HomeViewModel2
import com.lorvarix.library.data.core.home.HomeContents
import app.home3.FragmentContract
import app.flow.throttleFirst
import reactivecircus.flowbinding.android.view.clicks as asClickFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PublisherBannerFragment : Fragment(),
    FragmentContract {

    /**
     * Null when the fragment has no context; onAttach then injects nothing and the lateinit fields
     * stay unset.
     */
    private val component: HomePublisherBannerComponent? by lazy {
        context?.let { HomePublisherBannerComponent.create(it) }
    }

    // The view model is shared with the parent fragment.
    private val viewModel: HomeViewModel2 by createViewModelLazy(
        HomeViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    private var binding: RecyclerTitleBinding? = null

    @Inject
    internal lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var server: ServerEnvironment

    /**
     * Injection must finish before viewModel is first read in onViewCreated, because the view
     * model's factory is parentPresenterFactory.
     */
    override fun onAttach(context: Context) {
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerTitleBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use goes through binding?, so it does nothing between onDestroyView and the
        // next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.title?.let { title ->
            title.asClickFlow().throttleFirst().onEach { ArtistsClickAction(title, null).invoke(Unit, null) }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Each home contents emission shows this section's publisher banners, or hides the section
        // when it has none.
        viewModel.navigationState.observe(viewLifecycleOwner) {
            // The cast throws ClassCastException if navigationState holds anything other than
            // HomeContents. A section key missing from the map yields an empty list, which hides
            // the view and binds an empty adapter.
            val banners = (it as HomeContents).banners[sectionKey()] ?: emptyList()
            binding?.root?.isVisible = banners.isNotEmpty()
            binding?.list?.adapter = PublisherBannerAdapter(server, viewLifecycleOwner, banners)
        }

    }

    companion object {
        /**
         * Returns the "identifier" argument, or an empty string when there are no arguments or no
         * such key.
         */
        fun PublisherBannerFragment.sectionKey(): String = arguments?.getString("identifier").orEmpty()
    }
}
