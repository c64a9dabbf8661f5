/*
 * Shows a comic's detail panel with a close control and a list of related comics, both driven by
 * the comic arguments the fragment was created with. onAttach must set the view-model factory from
 * the dependency component before the viewModels delegate is first read, which happens in
 * onViewCreated. The view binding lives from onCreateView until onDestroyView. The close button's
 * constraints depend on a tablet-landscape argument, and its throttled clicks run
 * CloseComicInfoAction in the view lifecycle scope. After wiring, the view model is asked for data
 * by comic id, and the messages it emits go to ComicsListObserver.
 */
package episodelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clicktag.ClickTagNotifier
import app.clicktag.ComicClickTagNotifier
import com.lorvarix.comics.R
import common.SharedCompanion
import app.databinding.EpisodeListDetailBinding
import app.billing.coin.RankingListFragmentFactory
import app.di4.ComponentHolder
import app.di4.SuggestedComicComponentImpl
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import android.view.View as RowView
import app.viewer.ViewerViewModel

class EpisodeListDetailFragment : Fragment(), ClickTagNotifier by ComicClickTagNotifier() {

    /**
     * Internal so helper classes can reach the views; null before onCreateView and after
     * onDestroyView.
     */
    internal var binding: EpisodeListDetailBinding? = null
    /**
     * Resolved on first access in onAttach; a null component leaves viewModelFactory unset, so the
     * first viewModel read throws.
     */
    private val componentLazy = lazy<ComponentHolder?> { RankingListFragmentFactory(this, 14).invoke() as ComponentHolder? }

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads the factory lazily on first access, not at construction.
     */
    private val viewModel: ViewerViewModel by viewModels {
        viewModelFactory
    }

    /**
     * A tapped related or suggested comic opens that comic's episode list; nothing happens while
     * the fragment has no context.
     */
    internal val clickHandler: (RowView, EpisodeListDetailUIModel) -> Unit = { _, comic ->
        context?.let { startActivity(EpisodeListActivity.args.createIntent(it, comic.alias)) }
    }

    /**
     * One decoration per fragment, added to the related-comics list only when that list is
     * non-empty.
     */
    internal val itemDecoration = EpisodeSpacingDecoration(this)

    override fun onAttach(context: Context) {
        // The factory is set before super.onAttach, so it exists before anything can touch the
        // view model.
        componentLazy.value?.let { component ->
            viewModelFactory = (component as SuggestedComicComponentImpl).suggestedComicsUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        return EpisodeListDetailBinding.inflate(inflater).run {
            binding = this
            setComic(SharedCompanion.comicArguments(this@EpisodeListDetailFragment))
            // Binding to the view lifecycle stops layout data bindings from updating a destroyed
            // view.
            lifecycleOwner = viewLifecycleOwner

            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The panel's close (the binding's imageButton, episode_list_detail_comic_info_close)
            imageButton.apply {
                val params: ViewGroup.LayoutParams = layoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    // In tablet landscape the close is pinned to the parent's end with a 12dp
                    // end margin. Otherwise it is pinned to the start with a start margin.
                    if (arguments?.getBoolean(EpisodeListArgKey.IsTabletLandscape.value, false) == true) {
                        params.apply {
                            // Clearing the start constraint keeps the button from being pinned to
                            // both edges and centered.
                            startToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                            marginStart = 0
                            // getDimension returns pixels as a float, rounded to the nearest
                            // integer; for example, 12dp at density 2.625 is 31.5, which becomes
                            // 32.
                            marginEnd = this@EpisodeListDetailFragment.resources.getDimension(R.dimen.margin_12).roundToInt()
                        }
                    } else {
                        params.apply {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            // The end constraint is cleared for the same reason, leaving only the
                            // start pin.
                            endToEnd = ConstraintLayout.LayoutParams.UNSET

                            marginStart = this@EpisodeListDetailFragment.resources.getDimension(R.dimen.margin_12).roundToInt()
                            marginEnd = 0
                        }
                    }
                }

                // throttleFirst keeps the first click and drops rapid repeats; collection stops
                // when the view is destroyed.
                clicks().throttleFirst()
                    .onEach(CloseComicInfoAction(this@EpisodeListDetailFragment, null) as suspend (Unit) -> Unit)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            SharedCompanion.comicArguments(this@EpisodeListDetailFragment).relatedComics.also {
                // With no related comics, the list gets neither an adapter nor a decoration.
                if (it.isNotEmpty()) {
                    episodeList.apply {
                        addItemDecoration(itemDecoration)
                        adapter = EpisodeListDetailAdapter(viewLifecycleOwner, it, clickHandler)
                    }
                }
            }
        }

        // A new observer for each created view, tied to this fragment instance.
        val selectedAliasObserver = ComicsListObserver(this)
        // The unchecked cast assumes the view model emits lists of EpisodeListDetailUIModel.
        viewModel.getMessages().observe(viewLifecycleOwner) { selectedAliasObserver(it as List<EpisodeListDetailUIModel>) }

        // Requested after the observer is registered, so the first result is delivered to it.
        viewModel.setMessage(SharedCompanion.comicArguments(this).id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // lives on.
        binding = null
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
