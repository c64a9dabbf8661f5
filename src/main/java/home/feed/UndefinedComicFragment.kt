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
import app.comic4.ServerEnvironment
import app.databinding.RecyclerTextBinding3
import app.free.ui.ComponentProvider
import app.home.di.HomeGraph
import app.home2.HomeViewModel2
import app.home3.FragmentContract
import app.recyclerview.TopBottomEdgeDecoration
import app.statelive.BaseViewModelC
import com.lorvarix.comics.R
import javax.inject.Inject

/**
 * Shows one titled comic list, picked from the shared navigation state by the tracker's
 * identifier. The section is hidden when there are no comics or no title.
 */
class UndefinedComicFragment : Fragment, FragmentContract {
    constructor() : super()

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    private val component by lazy {
        ((requireActivity() as? ComponentProvider)?.appComponent as? HomeGraph)?.homeComponent()
    }

    private var binding: RecyclerTextBinding3? = null

    @Inject
    lateinit var server: ServerEnvironment

    /**
     * Scoped to the parent fragment, so sibling fragments asking for this type share one instance.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val presenterViewModel: BaseViewModelC by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { presenterFactory }
    )
    /**
     * Activity-scoped, so every fragment in the activity sees the same navigation state.
     */
    private val contentsViewModel: HomeViewModel2 by activityViewModels(
        factoryProducer = { parentPresenterFactory }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. If the activity gives no HomeGraph, component is
        // null, nothing is injected, and the first read of a lateinit field throws.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerTextBinding3.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
        }.apply {
            lifecycleOwner = viewLifecycleOwner
            item = presenterViewModel
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers reach the view only through binding?, so they skip the view work once this is
        // cleared.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentsViewModel.navigationState.observe(viewLifecycleOwner) {
            // A missing key gives an empty list, which hides the section.
            val comics = it.comics[tracker.readIdentifier(this)] ?: emptyList()
            // A missing title becomes "". A blank title hides the section even when comics exist.
            val titleName = it.titles[tracker.readIdentifier(this)] ?: ""
            binding?.root?.run {
                visibility = when (comics.isNotEmpty() && titleName.isNotBlank()) {
                    false -> View.GONE
                    true -> View.VISIBLE.also {
                        // load is called on every emission that leaves the section visible, not
                        // just the first.
                        presenterViewModel.load(titleName = titleName)
                    }
                }
            }
            binding?.list?.run {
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
                // Each emission replaces the adapter with one built from that emission's comics.
                adapter = ScheduledComicAdapter(
                    server,
                    viewLifecycleOwner,
                    tracker.readIdentifier(this@UndefinedComicFragment),
                    comics
                )
            }
        }
    }

    companion object {
        /**
         * readIdentifier(this) supplies the key for both the comics and the titles maps.
         */
        private val tracker = home.di.HomeNewTracker
    }
}
