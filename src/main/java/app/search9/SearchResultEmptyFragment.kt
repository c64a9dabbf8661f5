package app.search9

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContentBinding as SearchResultEmptyFragmentBinding
import app.ranking.di.PresenterComponent
import javax.inject.Inject
import app.ranking.AbstractRankingViewModel

class SearchResultEmptyFragment : Fragment() {

    private var binding: SearchResultEmptyFragmentBinding? = null

    private val presenterLazy by lazy { context?.let { PresenterComponent.create(it) } }
    /**
     * Scoped to the parent fragment, so the ViewModel is shared with it; requireParentFragment
     * throws if an activity hosts this fragment directly.
     */
    private val viewModelLazy: AbstractRankingViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        // First read in onCreateView, after onAttach has injected the factory.
        presenterFactory
    }

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        presenterLazy?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        return SearchResultEmptyFragmentBinding.inflate(
            layoutInflater, container, false
        ).also { b ->
            binding = b
            b.vm = viewModelLazy
            b.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so emissions stop at onDestroyView; each emission builds a
        // new unit for the list.
        viewModelLazy.hotEmbeddedSlotsId.observe(viewLifecycleOwner){ songs ->
            val m = PriorityList(viewLifecycleOwner, null)
            SearchResultEmptyUnit(m, songs).let { collect ->
                TrackEffect.networkDefender(binding?.recyclerView, collect)
            }
        }
        // Runs on every view creation, including a return from the back stack.
        viewModelLazy.loadRanking("_all")
    }
}
