package app.home.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.RankingListBinding2 as HomeOrderStorefarmFragmentBinding
import app.di.component.StorefarmComponentImpl
import app.home.section.SectionPage
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.viewmodel.StorefarmViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StorefarmFragment : Fragment(), SectionPage {

    companion object {
        const val defaultId: Int = 0
    }

    @Inject lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Null when there is no parent fragment; presenterFactory then stays unset, and reading the
     * view model would throw.
     */
    private val parentComponent by lazy {
        parentFragment?.let { parentFragment ->
            SharedComponentProvider.storefarm(parentFragment)
        }
    }

    val viewModel by viewModels<StorefarmViewModel> {
        presenterFactory
    }

    private var binding: HomeOrderStorefarmFragmentBinding? = null

    override fun onAttach(context: Context) {
        // The factory is assigned before super.onAttach, so it is set before the view model is
        // created.
        parentComponent?.let { component ->
            presenterFactory = (component as StorefarmComponentImpl).storefarmsFactory.get()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return HomeOrderStorefarmFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; binding stays null until the next
        // onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button flow is throttled against double taps and collected in the view's lifecycle
        // scope, so it stops with the view.
        binding?.section?.button?.clicks()?.throttleFirst()?.onEach {
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.action().observe(viewLifecycleOwner, Observer {
        })

        // Runs on every onViewCreated, so each recreated view triggers a new fetch.
        viewModel.fetch()
    }

}
