/*
 * Shows the years available for a yearly ranking as a selectable filter list. onAttach builds a
 * RankingYearsComponent and takes the view model factory from it. onCreateView binds the layout to
 * the years view model, which is the first read of that view model, so the factory must already be
 * set. onViewCreated fills a FilterAdapter from the years LiveData, marks the year the container
 * is showing, routes yearsData to ErrorClickHandler, and finally requests the years. Tap handling
 * goes to TabSelectionHandler with kinds 0 and 1.
 */
package app.ranking.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterListBinding3
import app.loader.RankingYearsViewModelBase
import app.ranking.di2.RankingYearsComponent
import app.ranking3.RankingYearsModule
import com.lorvarix.comics.R
import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule
import com.lorvarix.library.domain.ranking.detail.di.GetRankingYearsModule
import kotlin.jvm.internal.k_2
import app.ui.components.FilterAdapter
import com.lorvarix.library.core.coroutines.CoroutineState
import javax.inject.Inject
import presents.PresentNavigator

class RankingDetailYearsFragment : Fragment() {

    companion object {
        private val arrayAdapterHelper = PresentNavigator(11, 0)

        /** The genre id the container handed this fragment; "_all" when none was given. */
        fun getGenreId(fragment: Fragment): String =
                fragment.arguments?.getString(PartialRankingKey.GenreId.value) ?: "_all"
    }

    /**
     * Assigned by hand in onAttach from the component's getRankingYears provider. If no component
     * was built, the first read of viewModel throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FilterListBinding3? = null

    private val itemSpacing = PresentNavigator(15)

    /** Null while there is no context or app component; injection is then skipped. */
    private val parentComponent = lazy {
        context?.let { k_2.appComponent(it) }?.let {
            RankingYearsComponent(
                RankingYearsModule(),
                GetRankingYearsModule(),
                RankingDetailRepositoryModule(),
                RankingDetailRemoteApiModule(),
                RankingDetailRemoteDataSourceModule(),
                it
            )
        }
    }

    /**
     * The factory lambda is evaluated only on first access, which is why setting it in onAttach is
     * early enough.
     */
    private val viewModel by viewModels<RankingYearsViewModelBase> {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        // The lazy component is built on the first attach and reused for later attaches of the
        // same instance.
        parentComponent.value?.let {
            viewModelFactory = it.getRankingYears.get() as ViewModelProvider.Factory
        }
        // The factory is set before super.onAttach, so it is ready before any later lifecycle
        // step.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil
                .inflate<FilterListBinding3>(LayoutInflater.from(context), R.layout.ranking_detail_years_fragment, container, false)
                .apply {
                    // Passing viewModel here creates it through viewModelFactory.
                    setFilter(viewModel)
                    lifecycleOwner = viewLifecycleOwner
                }
        // Safe to assert, since binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding keeps the destroyed view from being held by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException with this message if the view was never bound.
        val binding = requireNotNull(binding) { "View binding is not initialized." }

        // A tapped year switches the ranking; every tap is also logged.
        val adapter = FilterAdapter(
                binding.filterList,
                viewLifecycleOwner,
                TabSelectionHandler(this, 0),
                TabSelectionHandler(this, 1))

        this.binding?.filterList?.let { recyclerView: RecyclerView ->
            viewModel.apply {
                // Each year becomes a tab labelled "<year>년"; the year the container shows is
                // selected.
                years.observe(viewLifecycleOwner, Observer<Any?> { value ->
                    val items = (value as List<*>?)?.map { year -> YearModel("${year}년", (year as Number).toInt()) }
                            ?: return@Observer
                    adapter.setItems(ArrayList(items))
                    // getInt yields 0 when the year is missing, so no tab is selected unless 0 is
                    // in the list.
                    val shown = arguments?.getInt(PartialRankingKey.RankingYear.value)
                    // With duplicate years, the first matching tab is the one selected.
                    items.firstOrNull { it.data == shown }?.let { adapter.setSelectedItem(it) }
                })

                // Each emission is cast to CoroutineState.Error?, so any other non-null value
                // fails the cast.
                yearsData.observe(viewLifecycleOwner, Observer<Any?> { ErrorClickHandler(this@RankingDetailYearsFragment).invoke(it as CoroutineState.Error?) })
            }
            // The adapter is attached only after both observers are registered.
            recyclerView.adapter = adapter
        }

        // Called on every view creation, so a recreated view fetches the years again.
        viewModel.loadYears()
    }

}
