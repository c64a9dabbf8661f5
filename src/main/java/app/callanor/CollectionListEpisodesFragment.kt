/*
 * Shows a comic's episodes as a grid inside a parent fragment and shares that parent's
 * ComicEpisodeViewModel. onCreate injects the fields through the lazily built component, and the
 * view model is created from the injected factory on first access. onCreateView picks the layout
 * from loadState: SectionBinding when it already holds a comic, DummyBinding otherwise.
 * onViewCreated then either wires the grid, spacing, title clicks and extraResult observers, or,
 * for the dummy view, has CollectionListActivity log and go back.
 */
package app.callanor

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import app.binding2.LocalePreferences
import app.comic.di.ComicPreviewGraph
import app.comic.purchase.ComicEpisodeViewModel
import app.databinding.DummyBinding
import app.databinding.SectionBinding
import app.flow.throttleFirst
import app.recent3.SingleReferenceHolder
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class CollectionListEpisodesFragment : Fragment() {

    // region variable

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appSessionStore: LocalePreferences

    /**
     * Non-null only between onCreateView, when loadState held a comic, and onDestroyView.
     */
    @JvmField
    internal var episodesBinding: SectionBinding? = null
    /**
     * Non-null marks that the dummy view was inflated because no comic was loaded, and
     * onViewCreated then leaves the screen.
     */
    private var collectionListEmptyBinding: DummyBinding? = null

    private val diffAdapterHolder = SingleReferenceHolder(23)
    /**
     * Kept in the parent fragment's viewModelStore, so the parent and this fragment share one
     * instance. The factory is read on first access, which must come after onCreate's injection.
     */
    val viewModel: ComicEpisodeViewModel by createViewModelLazy(
        ComicEpisodeViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentPresenterFactoryGetter(this)
    )

    /**
     * Both are built on first access by CollectionListEpisodesLazyFactory: id 1 yields the
     * component and id 0 the spacing decoration.
     */
    private val component by lazy(CollectionListEpisodesLazyFactory(this, 1))
    private val decoration by lazy(CollectionListEpisodesLazyFactory(this, 0))

    // endregion

    // region override

    override fun onCreate(savedInstanceState: Bundle?) {
        (component as ComicPreviewGraph?)?.inject(this)
        // Injection runs before super.onCreate. When no component could be built it is skipped and
        // the lateinit fields stay unset.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = viewModel.loadState.value?.let { comic ->
        SectionBinding.inflate(inflater).apply {
            this.viewModel = comic as app.episode.CollectionListComicUIModel
            this.lifecycleOwner = viewLifecycleOwner
            episodesBinding = this
        }.root
    } ?: DummyBinding.inflate(inflater).also {
        collectionListEmptyBinding = it
    }.root

    override fun onDestroyView() {
        episodesBinding = null
        collectionListEmptyBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (collectionListEmptyBinding == null) {
            episodesBinding?.also { binding ->
                binding.recyclerView?.also { recyclerView ->
                    val density = recyclerView.resources.displayMetrics.density

                    // The grid spans the container's share of the screen: its ConstraintLayout
                    // percent width, or the full width when the container or the percent is
                    // absent.
                    val proportion = activity?.findViewById<FrameLayout>(R.id.collection_list_container)?.let {
                        (it.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth
                    } ?: 1f

                    // One grid column per 104dp of the container's width, at least one.
                    val width = (recyclerView.resources.displayMetrics.widthPixels * proportion / density).toInt()
                    // For example, 1080 px at density 2.625 with proportion 1 gives 411 dp, so 3
                    // columns; with proportion 0.5 it gives 205 dp and 1 column.
                    val spanCount = max(1, width / 104)

                    GridLayoutManager(recyclerView.context, spanCount).apply {
                        spanSizeLookup = HeaderSpanSizeLookup(spanCount)
                    }.also {
                        recyclerView.layoutManager = it
                    }

                    // The lazy hands back the same decoration instance each time, and it is added
                    // to the newly created RecyclerView.
                    recyclerView.addItemDecoration(decoration as GridSpacingDecoration)
                }
            }

            // Title clicks pass through throttleFirst and are collected in the view's
            // lifecycleScope, so collection stops with the view; each click runs
            // EpisodeListSortContinuation.
            episodesBinding?.also { binding ->
                binding.titleText.clicks().throttleFirst().onEach {
                    (EpisodeListSortContinuation(this@CollectionListEpisodesFragment, null) as suspend (Unit) -> Unit)(it)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // The comic's episode items (extraResult) build the list's adapter
            viewModel.extraResult.observe(viewLifecycleOwner) { ComicListUpdater(this)(it) }
            viewModel.extraResult.observe(viewLifecycleOwner) {
                // Refreshes whatever adapter is attached when extraResult changes. Before an
                // adapter exists, the safe calls make this a no-op.
                episodesBinding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        } else {
            (activity as? CollectionListActivity)?.logAndGoBack("CollectionListEpisodesFragment.onViewCreated")
        }
    }

    // endregion
}
