/*
 * Shows tags from a search view model in a list. onAttach copies two factories from the component
 * into lateinit fields, and both view models read those fields lazily through provider objects.
 * Both view models live in the parent fragment's store, so they are shared with the parent. Each
 * tagsData emission goes to TagListObserver, which places a new TagAdapter on the binding's list.
 * Any read of a view model before onAttach fails.
 */
package app.search3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.comics.R
import app.databinding.RecyclerBinding5
import app.pages.SearchViewModelBase
import app.search.di2.SearchComponent
import app.notifications.DependencyModuleFactory
import app.viewmodel2.BaseViewModel

class SearchReadyTagsFragment : Fragment() {

    /**
     * If this is null, neither factory is set, and creating either view model throws.
     */
    private val component: SearchComponent? by lazy {
        DependencyModuleFactory(this, 15).invoke() as SearchComponent?
    }

    var binding: RecyclerBinding5? = null
    lateinit var parentPresenterFactory: ViewModelProvider.Factory
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * The store comes from the parent fragment. The factory is fetched through a provider so that
     * the lateinit field is read only on first access.
     */
    private val viewModel: Lazy<SearchViewModelBase> = createViewModelLazy(
        SearchViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentPresenterFactoryProvider(this)
    )

    private val presenter: Lazy<BaseViewModel> = run {
        val presenterFactory = PresenterFactoryProvider(this)
        // The parent is resolved once, without locking, and reused for both the store and the
        // creation extras, so they refer to the same owner.
        val viewModelOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
        val creationExtras = CreationExtrasProvider(viewModelOwner)
        createViewModelLazy(BaseViewModel::class, { viewModelOwner.value.viewModelStore }, creationExtras, presenterFactory)
    }

    override fun onAttach(context: Context) {
        component?.let {
            // Both are assigned before super.onAttach so they exist before any lazy view model is
            // created.
            parentPresenterFactory = it.presenterProvider.get() as ViewModelProvider.Factory
            presenterFactory = it.navigatorProvider.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RecyclerBinding5 =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.search_ready_tags_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView. TagListObserver reads binding with a null check, so
        // a late emission is ignored.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Each non-empty emission replaces the adapter.
        viewModel.value.tagsData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(TagListObserver(this)))
    }
}
