/*
 * Shows one curation section of the home screen inside a parent fragment. newInstance stores the
 * parent's identifier and the curation's identifier in the arguments, and onAttach takes the
 * factories and the server environment from the parent's component. onViewCreated observes the
 * home view model's curations, picks this section's curation by its identifier and hands it to the
 * list view model shared with the parent; that view model's curation stream goes to
 * CurationBindAction. Both view models that reach past this fragment are scoped to the parent
 * fragment, so requireParentFragment throws if there is no parent when either is first read.
 */
package app.home.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.comic4.ServerEnvironment
import app.home2.HomeViewModel2
import com.lorvarix.library.data.core.home.HomeCurations
import app.databinding.RecyclerTextBinding4 as HomeOrderCurationComicsFragmentBinding
import app.di.component.ExcludedGenresSourceComponent as CurationComponentImpl
import app.viewmodel.SearchViewModel as CurationItemViewModel
import app.viewmodel.HomeCurationViewModel as CurationListViewModel
import javax.inject.Inject

class CurationComicsFragment : Fragment(), CurationPage {

    companion object {

        /** Key of type 2: reads the Identifier entry this fragment's arguments hold. */
        @JvmField val identifierKey = HomeListKey(2)

        fun newInstance(identifier: String, curationIdentifier: String): CurationComicsFragment = CurationComicsFragment().apply {
            arguments = bundleOf(
                    ArgumentKey.Identifier.value to identifier,
                    ArgumentKey.CurationIdentifier.value to curationIdentifier
            )
        }

    }

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * Computed once. If there is no parent fragment at the first read, it stays null and onAttach
     * injects nothing, so reading itemViewModel or presenter later throws
     * UninitializedPropertyAccessException.
     */
    private val parentComponent by lazy {
        parentFragment?.let { parentFragment ->
            SharedComponentProvider.curation(parentFragment)
        }
    }

    internal val itemViewModel by viewModels<CurationItemViewModel> {
        presenterFactory
    }

    // Shared with the parent fragment through its view model store
    private val listViewModel by createViewModelLazy(
            CurationListViewModel::class,
            { requireParentFragment().viewModelStore },
            factoryProducer = { parentPresenterFactory }
    )

    // The home's view model, whose curations hold this section's curation under its identifier
    private val homeViewModel by viewModels<HomeViewModel2>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var presenter: ServerEnvironment

    internal var binding: HomeOrderCurationComicsFragmentBinding? = null

    override fun onAttach(context: Context) {
        // The fields are filled before super.onAttach, ahead of onCreateView, which is where
        // itemViewModel is first read.
        parentComponent?.let { component ->
            val impl = component as CurationComponentImpl
            presenterFactory = impl.presenterFactory.get()
            parentPresenterFactory = impl.parentPresenterFactory.get()
            // checkNotNull throws IllegalStateException when the component yields no server
            // environment.
            presenter = checkNotNull(impl.component.serverEnvironment())
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the context's inflater rather than the one passed in. The binding gets
        // the view's lifecycle owner, so its LiveData expressions stop with the view.
        return HomeOrderCurationComicsFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setItem(itemViewModel)
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views after its view is gone. The binding
        // is non-null only between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listViewModel.curation().observe(viewLifecycleOwner, Observer(CurationBindAction(this)))
        // The home's curations, loaded by retryLoad, give this section its curation.
        homeViewModel.curationState.observe(viewLifecycleOwner, Observer<Any?> {
            listViewModel.setCuration((it as HomeCurations).curations[identifierKey.getIdentifier(this)])
        })
        // This runs each time the view is created, so every new view of this section asks the home
        // view model to load again.
        homeViewModel.retryLoad()
    }

}
