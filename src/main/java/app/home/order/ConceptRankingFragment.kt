/*
 * Shows a clickable text header above a child ConceptRankingComicsFragment, backed by a lazily
 * created BaseGenreSelectionViewModel. onAttach takes the view model factory from the injected
 * component. The view model is first read in onViewCreated, when the "all" genre is selected. That
 * order matters, because creating the view model reads the lateinit presenterFactory. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.home.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.genre.Genre
import app.databinding.FrameTextBinding
import app.home3.FragmentContract
import search.artists.lambdas.OwnerProvider
import app.viewmodel.BaseGenreSelectionViewModel
import home.feed.OwnerInitializer
import app.flow.throttleFirst
import app.di.component.ExcludedGenresComponent as ConceptRankingComponent
import app.di.component.ExcludedGenresComponent as ConceptRankingComponentImpl
import app.free.ui.ComponentProvider
import app.binding3.ViewUtils.Companion.replaceFragment
import app.di5.AnalyticsTracker
import app.home.order.RankingHomeLinkAction as TextViewClickAction
import app.home.order.ConceptRankingComicsFragment

class ConceptRankingFragment : Fragment(), FragmentContract {

    @JvmField val tracker = AnalyticsTracker(21)

    private val component by lazy(ComponentProvider(this, 15))

    lateinit var presenterFactory: ViewModelProvider.Factory

    private val viewModel: Lazy<BaseGenreSelectionViewModel>

    @JvmField
    var binding: FrameTextBinding? = null

    init {
        // The factory is looked up only when the view model is first created, by reading
        // presenterFactory at that moment.
        val factoryProducer = PresenterFactoryProvider2(this)
        val ownerProducer = OwnerProvider({ this }, 11)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(ownerProducer, 3))
        // With tag 0, ViewModelStoreProvider falls into its 0..28 branch and takes the store from
        // the owner as a ViewModelStoreOwner; the creation extras come from the same owner.
        viewModel = createViewModelLazy(
                BaseGenreSelectionViewModel::class,
                ViewModelStoreProvider(owner, 0),
                CreationExtrasProvider(owner),
                factoryProducer)
    }

    override fun onAttach(context: Context) {
        (component as ConceptRankingComponent?)?.let {
            // Set before super.onAttach, so the factory is ready before any view model read.
            presenterFactory = (it as ConceptRankingComponentImpl).excludedGenresFactory.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameTextBinding.inflate(LayoutInflater.from(context), container, false).apply {
            binding = this
            // Lets data binding expressions follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that callbacks reading binding after the view is gone get null and do
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textView?.let { textView ->
            val clicks = kotlin.jvm.internal.b0_2.clicks(textView).throttleFirst()
            val onClick = kotlin.jvm.internal.b0_2.onEach(TextViewClickAction(textView, this, null), clicks)
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
            kotlin.jvm.internal.b0_2.launchIn(onClick, viewLifecycleOwner.lifecycleScope)
        }
        viewModel.value.selectGenre(Genre(getString(R.string.common_filter_all)))
        binding?.let { binding ->
            replaceFragment(childFragmentManager, binding.container.id, ConceptRankingComicsFragment())
        }
    }

}
