/*
 * Shows the empty search result message with a ranking below it, using a ranking view model shared
 * with the parent fragment. onAttach fetches the view model factory from a dependency module. The
 * view model is created on first use in onViewCreated, which observes its genre data and requests
 * a load.
 */
package app.search9

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.collections3.DispatchingLambda
import app.databinding.ContentBinding as SearchResultEmptyFragmentBinding
import app.free.ui.FunctionObserverWrapper
import app.notifications.DependencyModuleFactory
import app.ranking.di.RankingDependencies
import app.ranking.AbstractRankingViewModel

class SearchResultEmptyFragment : Fragment() {

    var binding: SearchResultEmptyFragmentBinding? = null

    /**
     * The as cast throws if the module returns a non-null value of another type. A null result
     * leaves presenterFactory unassigned.
     */
    private val presenterLazy by lazy { DependencyModuleFactory(this, 19).invoke() as RankingDependencies? }
    /**
     * Scoped to the parent fragment's ViewModelStore, so an instance already stored there is
     * reused and the factory only creates one when none exists. requireParentFragment throws if
     * there is no parent fragment.
     */
    private val viewModelLazy: AbstractRankingViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        // First read in onViewCreated, after onAttach has injected the factory.
        presenterFactory
    }

    /**
     * The factory lambda reads this on the first viewModelLazy access, so that access throws if
     * onAttach did not assign it.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        presenterLazy?.let { presenterFactory = it.rankingSetProvider.get() as ViewModelProvider.Factory }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        return SearchResultEmptyFragmentBinding.inflate(
            layoutInflater, container, false
        ).also { b ->
            binding = b
            b.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so emissions stop at onDestroyView; each non-empty list
        // shows a new ranking of all comics below the empty message.
        viewModelLazy.genresLiveData.observe(viewLifecycleOwner, FunctionObserverWrapper(21, DispatchingLambda(this, 16)))
        // Runs on each view creation, so a view recreated from the back stack requests the ranking
        // again.
        viewModelLazy.loadRanking("_all")
    }
}
