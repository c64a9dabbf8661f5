/*
 * Presents a bottom sheet for the explore detail sort and filter preferences. Both factories are
 * taken from a component in onCreate. They build this sheet's ExploreSortViewModel and the
 * ExploreDetailViewModel shared through the parent fragment's store. Sort state is observed into
 * PreferenceUpdateHandler, four containers each get a FilterClickListener with their own index,
 * and the sort model is reset once the views exist. trackFilter and trackOrder send a click
 * analytics event carrying a fixed label.
 */
package explore.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.banner.di2.ExploreDetailPreferenceComponent
import app.banner.di2.PreferenceInjector
import app.billing.coin.RankingListFragmentFactory
import app.databinding.ExplorePreferenceBinding
import app.explore.ExploreDetailViewModel
import app.explore.ExploreSortViewModel
import app.listitem.FilterButtonItem
import app.ui.explore.PreferenceLogger
import analytics.AnalyticsEvents
import app.tracking.events.ClickKey
import bottomsheet.setUpBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import javax.inject.Inject

internal class PreferenceBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: ExplorePreferenceBinding? = null
    private val binding get() = _binding

    @Inject
    internal lateinit var presenterFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A nullable cast, so a missing injector leaves both lateinit factories unset, and the first
     * ViewModel access then throws.
     */
    private val injector: PreferenceInjector? by lazy { RankingListFragmentFactory(this, 26).invoke() as PreferenceInjector? }

    val viewModel: ExploreSortViewModel by viewModels {
        presenterFactory
    }

    // Shared with the container fragment that opened this sheet.
    internal val parentViewModel: ExploreDetailViewModel by createViewModelLazy(
        ExploreDetailViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val preferenceLogger = PreferenceLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        (injector as ExploreDetailPreferenceComponent?)?.let {
            presenterFactory = it.preferenceUseCaseProvider.get() as ViewModelProvider.Factory
            viewModelFactory = it.viewModelProvider.get() as ViewModelProvider.Factory
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so no layout params come from the sheet's container.
        return ExplorePreferenceBinding.inflate(inflater).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheet(view)

        // Observers and click listeners are wired only when a binding exists.
        binding?.onViewCreated()

        // Runs after the observer is registered, so the state produced by the reset reaches
        // PreferenceUpdateHandler.
        viewModel.reset()
    }

    private fun ExplorePreferenceBinding.onViewCreated() {
        // Inside this extension, this is the binding and this@PreferenceBottomSheetFragment is the
        // fragment.
        viewModel.sortLiveData.observe(viewLifecycleOwner, PreferenceUpdateHandler(this, this@PreferenceBottomSheetFragment))

        // The indexes 0 to 3 tell each FilterClickListener which container was tapped.
        firstContainer.setOnClickListener(FilterClickListener(this@PreferenceBottomSheetFragment, 0))
        secondContainer.setOnClickListener(FilterClickListener(this@PreferenceBottomSheetFragment, 1))
        thirdContainer.setOnClickListener(FilterClickListener(this@PreferenceBottomSheetFragment, 2))
        fourthContainer.setOnClickListener(FilterClickListener(this@PreferenceBottomSheetFragment, 3))
    }

    fun trackFilter(filter: ExploreDetailPreference.Filter) {
        // The when is an exhaustive expression over the enum, so a new Filter value needs a new
        // branch here before this compiles.
        val value = when (filter) {
            ExploreDetailPreference.Filter.All -> "전체"
            ExploreDetailPreference.Filter.Completed -> "완결"
        }

        // The second FilterButtonItem argument is 0 for filter clicks and 1 for order clicks
        // below.
        AnalyticsEvents.trackCommentModalEvent(ClickKey.Click, FilterButtonItem(value, 0))
    }

    fun trackOrder(order: ExploreDetailPreference.Order) {
        val value = when (order) {
            ExploreDetailPreference.Order.Popular -> "인기순"
            ExploreDetailPreference.Order.New -> "신규순"
        }

        AnalyticsEvents.trackCommentModalEvent(ClickKey.Click, FilterButtonItem(value, 1))
    }
}
