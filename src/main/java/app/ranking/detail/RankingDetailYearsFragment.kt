package app.ranking.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.actions3.DispatchAction
import app.databinding.FilterListBinding3
import app.loader.RankingYearsViewModelBase
import app.ranking.di2.RankingYearsComponent
import app.ui.components.FilterAdapter
import javax.inject.Inject
import presents.PresentNavigator

class RankingDetailYearsFragment : Fragment() {

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares one helper.
         */
        private val arrayAdapterHelper = PresentNavigator(11, 0)

        /** The genre id the container handed this fragment; "_all" when none was given. */
        fun getGenreId(fragment: Fragment): String =
                fragment.arguments?.getString(PartialRankingKey.GenreId.value) ?: "_all"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding: FilterListBinding3? = null

    private val itemSpacing = PresentNavigator(15)

    private val parentComponent = lazy {
        findComponentInHierarchy<RankingYearsComponent.Builder> {
            it.build()
        }
    }

    private val viewModel by viewModels<RankingYearsViewModelBase> {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        // Injection must finish before viewModel is first read, because its lazy reads
        // viewModelFactory.
        parentComponent.value?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterListBinding3
                .inflate(LayoutInflater.from(context), container, false)
                .apply {
                    // Points the layout's filter variable at the view model, so layout expressions
                    // read from it.
                    filter = viewModel
                    lifecycleOwner = viewLifecycleOwner
                }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException with this message if onCreateView did not set the binding.
        val binding = requireNotNull(binding) { "View binding is not initialized." }

        val adapter = FilterAdapter(
                tabList = binding.rankingDetailYears,
                lifecycleOwner = viewLifecycleOwner,
                onHeaderBind = { _, _ -> },
                onItemBind = { tab, idx -> tab.text = "${(tab.text)}ë…„" })

        // Observers and the adapter are attached only when the years list is present in the
        // binding.
        this.binding?.rankingDetailYears?.let { recyclerView: RecyclerView ->
            viewModel.apply {
                years.observe(viewLifecycleOwner,
                        Observer(DispatchAction(adapter, this@RankingDetailYearsFragment, 4, recyclerView)))

                yearsData.observe(viewLifecycleOwner, Observer(ErrorClickHandler(this@RankingDetailYearsFragment)))
            }
            recyclerView.adapter = adapter
        }

        // Called after the observers are registered, so the first years result reaches them.
        viewModel.loadYears()
    }

}
