package home.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.comic4.ServerEnvironment
import app.databinding.ListSectionBinding
import app.free.ui.ComponentProvider
import app.home.di.HomeUserGraph
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.recyclerview.TopBottomEdgeDecoration
import app.statelive.BaseViewModelA
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class NewComicFragment : Fragment, FragmentContract {
    constructor() : super()

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    private val component by lazy {
        ((requireActivity() as? ComponentProvider)?.appComponent as? HomeUserGraph)?.homeUserComponent()
    }

    private var binding: ListSectionBinding? = null

    @Inject
    lateinit var server: ServerEnvironment

    private val presenterViewModel: BaseViewModelA by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )
    private val contentsViewModel: HomeViewModel2 by activityViewModels(
        factoryProducer = { parentPresenterFactory }
    )

    override fun onAttach(context: Context) {
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListSectionBinding.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
        }.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = presenterViewModel
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.emptyText?.apply {
            // Collected in the view lifecycle scope, so the collector is cancelled in
            // onDestroyView and relaunched when a new view is created.
            RecentBooksClick(this).eventFlow(this)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        contentsViewModel.navigationState.observe(viewLifecycleOwner) {
            val comics = it.comics[tracker.readIdentifier(this)] ?: emptyList()
            // A missing title defaults to "new", so only an empty comic list hides this section
            // when the key is absent.
            val titleName = it.titles[tracker.readIdentifier(this)] ?: "new"
            binding?.root?.run {
                visibility = when (comics.isNotEmpty() && titleName.isNotBlank()) {
                    false -> View.GONE
                    true -> View.VISIBLE.also {
                        // load is called on every emission that leaves the section visible.
                        presenterViewModel.load(titleName = titleName)
                    }
                }
            }
            binding?.recyclerView?.run {
                val resources = this.resources
                addItemDecoration(
                    TopBottomEdgeDecoration(
                        resources = resources,
                        horizontalMargin = null,
                        maxWidth = null,
                        topDimen = R.dimen.margin_12,
                        bottomDimen = R.dimen.margin_12,
                        columnSpacingDimen = R.dimen.margin_4,
                        lineSpacingDimen = R.dimen.margin_4
                    )
                )
                // Each emission replaces the adapter with one holding that emission's comics.
                adapter = NewComicAdapter(server, viewLifecycleOwner, comics)
            }
        }
    }

    companion object {
        /**
         * readIdentifier(this) supplies the key for both the comics and the titles maps.
         */
        private val tracker = home.di.HomeBookTracker
    }
}
