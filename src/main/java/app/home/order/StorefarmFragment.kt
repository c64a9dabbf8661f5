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
import app.di.component.HomeStorefarmsComponent
import app.free.ui.ComponentProvider
import app.home3.FragmentContract
import com.lorvarix.library.data.core.home.HomeStorefarms
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.viewmodel.StorefarmsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StorefarmFragment : Fragment(), FragmentContract {

    companion object {
        const val defaultId: Int = 0
    }

    @Inject lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Null when there is no context or app component; presenterFactory then stays unset, and
     * reading the view model would throw.
     */
    private val parentComponent by lazy {
        ComponentProvider(this, 23).invoke() as HomeStorefarmsComponent?
    }

    val viewModel by viewModels<StorefarmsViewModel> {
        presenterFactory
    }

    internal var binding: HomeOrderStorefarmFragmentBinding? = null

    override fun onAttach(context: Context) {
        // The factory is assigned before super.onAttach, so it is set before the view model is
        // created.
        parentComponent?.let { component ->
            presenterFactory = component.homeStorefarmsViewModel.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return HomeOrderStorefarmFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setPage(viewModel)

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
        // The retry button of the error view loads the storefarms again.
        binding?.emptyView?.button?.clicks()?.throttleFirst()?.onEach {
            viewModel.refresh()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each loaded storefarm list is bound into the section.
        viewModel.storefarmsLive.observe(viewLifecycleOwner, Observer<Any?> {
            (it as? HomeStorefarms)?.let(StorefarmsBindAction(this))
        })

        // Runs on every onViewCreated, so each recreated view triggers a new fetch.
        viewModel.refresh()
    }

}
