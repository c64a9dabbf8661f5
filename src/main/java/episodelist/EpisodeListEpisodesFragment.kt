/*
 * Shows the episode list's header area, choosing its layout from the view model's episode state as
 * it stands when the view is created. onCreate takes shared preferences and the parent presenter
 * factory from the dependency graph. This must happen before viewModel is first read, because its
 * factory comes from parentPresenterFactory. onCreateView inflates a placeholder when the state is
 * null and the full binding otherwise. onViewCreated then uses whichever binding exists either to
 * wire title clicks, up to three notice rows and two observers, or to hand off to the activity's
 * logAndGoBack. onDestroyView drops both bindings.
 */
package episodelist

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.artist3.ViewModelStoreProvider
import app.billing.coin.RankingListFragmentFactory
import app.databinding.ComicListAppBarBinding
import app.databinding.DummyBinding
import app.databinding.SeparatorBinding
import app.di4.ComicDependencyGraph
import app.di4.Marker
import app.component.AppComponent2
import app.ui.layout.ConstraintLayoutHelper
import app.viewer.EpisodeViewModelBase
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import app.comic.ComicHelper
import app.flow.throttleFirst
import androidx.lifecycle.ViewModelStore

class EpisodeListEpisodesFragment : Fragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Assigned only in onCreate and only when lazyState is non-null; a read before that, or when
     * the graph was absent, throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: SharedPreferences
    /**
     * ParentPresenterFactoryProvider returns this as the view model's factory, so viewModel must
     * not be touched before onCreate assigns it.
     */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * Non-null only when onCreateView found no episode state; onViewCreated treats its presence as
     * the signal to leave the screen.
     */
    var loadingBinding: DummyBinding? = null
    @JvmField var binding: ComicListAppBarBinding? = null
    val pendingItems = ComicHelper(10)

    internal val viewModel: EpisodeViewModelBase by createViewModelLazy(
        viewModelClass = EpisodeViewModelBase::class,
        storeProducer = { ViewModelStoreProvider(this, 28).invoke() as ViewModelStore },
        factoryProducer = ParentPresenterFactoryProvider(this)
    )

    /**
     * Evaluated once, on first access in onCreate; a null result skips all of the field setup
     * below.
     */
    private val lazyState: Marker? by lazy { RankingListFragmentFactory(this, 15).invoke() as Marker? }

    override fun onCreate(savedInstanceState: Bundle?) {
        lazyState?.let {
            // Both casts throw ClassCastException if the graph or its component is of another
            // type.
            val graph = it as ComicDependencyGraph
            sharedPreference = (graph.component as AppComponent2).getSharedPreferences()
            parentPresenterFactory = graph.comicService.get() as ViewModelProvider.Factory
        }
        // The fields are set before super.onCreate runs, so anything started by super.onCreate
        // already sees them.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        viewModel.episodeState.value.let { listState ->
            if (listState == null) {
                loadingBinding = DummyBinding.inflate(inflater)

                loadingBinding!!.run {
                    root
                }
            } else {
                binding = ComicListAppBarBinding.inflate(
                    inflater
                ).apply {
                    // The state bound here is the value read once at inflation; later emissions
                    // reach the fragment through the observers added in onViewCreated.
                    this.listState = listState

                    // Lets binding expressions observe LiveData on the view lifecycle rather than
                    // the fragment lifecycle.
                    lifecycleOwner = viewLifecycleOwner
                }

                binding!!.run {
                    root
                }
            }
        }

    override fun onDestroyView() {
        // Both bindings are dropped so neither keeps the destroyed view hierarchy alive.
        binding = null
        loadingBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null loadingBinding means onCreateView saw no state, so only the other branch sets
        // up the content.
        when (loadingBinding) {
            null -> {
                binding?.let {

                    // Title clicks pass through throttleFirst before ScrollToTopSortToggle handles
                    // them. Launching in the view lifecycle scope cancels the collection when the
                    // view is destroyed.
                    kotlin.jvm.internal.b0_2.launchIn(
                        kotlin.jvm.internal.b0_2.onEach(
                            ScrollToTopSortToggle(this, null),
                            kotlin.jvm.internal.b0_2.clicks(it.titleText).throttleFirst()
                        ),
                        viewLifecycleOwner.lifecycleScope
                    )
                }

                viewModel.episodeState.value?.let {
                    // Holds the view the next notice row is placed after; it starts at PARENT_ID
                    // so the first row anchors to the parent.
                    var lastTopViewId = ConstraintSet.PARENT_ID

                    // At most three notices are shown: with five notices only indexes 0 to 2 are
                    // added, and an empty list adds nothing.
                    it.notices.take(3).forEachIndexed { index, s ->
                        binding?.let {
                            // A fresh id per row lets the following row use this one as its
                            // anchor.
                            val currentId = View.generateViewId()

                            it.contentLayout?.let {
                                val childBinding = SeparatorBinding.inflate(
                                    LayoutInflater.from(it.context)
                                ).apply {
                                    root.id = currentId

                                    titleText.text = s
                                }

                                ConstraintLayoutHelper.addViewWithConstraints(
                                    it,
                                    childBinding.root,
                                    0,
                                    ConstraintSet.PARENT_ID,
                                    lastTopViewId,
                                    ConstraintSet.PARENT_ID,
                                    0
                                )
                            }

                            lastTopViewId = currentId
                        }
                    }
                }

                // State changes after creation go to SortOptionObserver with mode 0.
                viewModel.episodeState.observe(
                    viewLifecycleOwner,
                    SortOptionObserver(this, 0)
                )

                // errorState emissions go to EpisodeListObserver, which rebuilds the episode
                // adapter from the emitted list.
                viewModel.errorState.observe(
                    viewLifecycleOwner,
                    EpisodeListObserver(this)
                )
            }
            else -> {
                (activity as? EpisodeListActivity)?.logAndGoBack("EpisodeListEpisodesFragment.onViewCreated")
            }
        }
    }
}
