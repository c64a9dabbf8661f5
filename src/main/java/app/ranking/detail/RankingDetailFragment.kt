/*
 * Screen showing a paged ranking list for the genre and ranking type in its arguments.
 * Dependencies are injected in onAttach, and the view model is created lazily through a factory
 * producer. onViewCreated wires the binding's list, retry button and swipe refresh to the view
 * model's LiveData, then requests the detail with localized labels. Retry and refresh both go
 * through loadRanking and differ only in the reset flag.
 */
package app.ranking.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.collections3.DispatchingLambda
import app.comic4.ServerEnvironment
import app.component.AppComponent
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerRefreshBinding3
import app.loader.RankingDetailViewModelBase
import app.purchase2.ResultDispatcher
import app.ranking.di2.RankingDetailComponent
import app.recyclerview.LeftRightEdgeDecoration
import app.ui.adapter.ScrollToTopObserver
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.ranking.RankingType
import fragment.supportActionBarOf

class RankingDetailFragment : Fragment() {

    companion object {
        const val flag = 0

        /** The genre id of the arguments; "_all" when none was given. */
        fun Fragment.getGenre(): String = RankingRequestArgsKt.getGenre(this)

        /** The ranking type of the arguments; Realtime when none was given. */
        fun Fragment.getRankingType(): RankingType = RankingRequestArgsKt.getRankingType(this)
    }

    lateinit var viewModelFactory : ViewModelProvider.Factory

    var binding : RecyclerRefreshBinding3? = null

    lateinit var server : ServerEnvironment

    val component by lazy(RankingDetailComponentProvider(this, 0))

    /**
     * The view model is created on first access, which is in onCreateView, so the factory producer
     * runs after onAttach has injected the fields.
     */
    val viewModel : RankingDetailViewModelBase by viewModels(factoryProducer = RankingPresenterFactoryProvider(this))

    /**
     * Registered in a field initializer because activity result callers must be registered before
     * the fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultDispatcher(this, 10).onActivityResult(it) }

    override fun onAttach(context: Context) {
        // Injects the dependencies held by the ranking detail component
        (component as RankingDetailComponent?)?.let {
            viewModelFactory = it.getRankingDetailProvider.get() as ViewModelProvider.Factory
            val serverEnvironment = (it.component as AppComponent).serverApi
            mi.a_2.checkNotNullFromComponent(serverEnvironment)
            server = serverEnvironment
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<RecyclerRefreshBinding3>(inflater, R.layout.ranking_detail_fragment, container, false).apply {
            binding = this
            setListModel(viewModel)
            // Ties LiveData bindings in the layout to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops a fragment on the back stack from holding the destroyed view
        // tree, and later binding?. calls become no-ops.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBarOf(this)?.run {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        viewModel.keyword.observe(viewLifecycleOwner, RankingDetailEventHandler(this, 0))
        // Throws IllegalArgumentException with this message if onCreateView did not store a
        // binding. The retry button loads without reset.
        requireNotNull(binding) { "View binding is not initialized." }
            .error.actionButton.setOnClickListener { loadRanking(false) }

        val adapter = RankingDetailAdapter(viewLifecycleOwner, viewModel, server, getGenre(), getRankingType()).apply {
            binding?.list?.run {
                // Observers use viewLifecycleOwner, so they are removed when the view is destroyed
                // and added again when it is recreated.
                viewModel.rankingState.observe(viewLifecycleOwner, RankingErrorHandler(this@RankingDetailFragment))
                addItemDecoration(LeftRightEdgeDecoration(resources, R.dimen.margin_16, R.dimen.margin_16, R.dimen.margin_16, R.dimen.margin_16, R.dimen.margin_8, R.dimen.margin_8))
                registerAdapterDataObserver(ScrollToTopObserver(this))
                this.adapter = this@apply
                kotlin.jvm.internal.k_2.setUpList(this, resources)
                viewModel.genres.observe(viewLifecycleOwner, DispatchingLambda(this@apply, 9))
            }
        }
        viewModel.refreshTitle.observe(viewLifecycleOwner, RankingDetailEventHandler(this, 1))

        binding?.swipeRefresh?.setOnRefreshListener {
            loadRanking(true)
        }

        val callback = RankingDetailComponentProvider(this, 1)
        // The when is an expression, so it must cover every RankingType. For Realtime, the third
        // argument is the text of ranking_type_realtime.
        viewModel.fetchRankingDetail(getGenre(), getString(R.string.common_filter_all), getString(when (getRankingType()) {
            RankingType.Year -> R.string.ranking_type_year
            RankingType.Realtime -> R.string.ranking_type_realtime
            RankingType.New -> R.string.ranking_type_new
            RankingType.Event -> R.string.ranking_type_event
            RankingType.Book -> R.string.ranking_type_book
        }), callback)
    }

    /**
     * reset is true from swipe refresh and false from the error retry button.
     */
    fun loadRanking(reset : Boolean) {
        // If takeIf yields null, nothing loads. Otherwise runCatching catches and discards any
        // exception from loadRankingPaging, and the year passed is null only when there are no
        // arguments.
        getRankingType().takeIf {
            when (it) {
                // Bundle.getInt returns a non-null Int, so a Year ranking proceeds exactly when
                // arguments exist. Every other type always proceeds.
                RankingType.Year -> arguments?.getInt(RankingOptionKey.RankingYear.value) != null
                else -> true
            }
        }?.runCatching { this.run { this@RankingDetailFragment.viewModel.loadRankingPaging(getGenre(), getRankingType(), arguments?.getInt(RankingOptionKey.RankingYear.value), reset) } }
    }
}
