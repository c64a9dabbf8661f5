/*
 * Shows recent books as authority tabs under a toolbar, with a banner area. onAttach obtains the
 * factory, and the view model is then created lazily through it. onViewCreated wires the menu,
 * toolbar, banner and an observer on the authority preference before refreshing. The tab list and
 * page listener are computed once per fragment, while the binding lives only between onCreateView
 * and onDestroyView.
 */
package app.recent3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.banner6.RecentBannersFragment
import app.databinding.TabbedAppBarBinding
import app.library.RecentBooksViewModel2
import app.menu.ToolbarMenuProvider
import app.purchase2.ParentStoreProvider
import app.recent.RecentBooksComponent
import app.userdata.ViewModelStoreOwnerProvider
import com.lorvarix.comics.R
import fragment.setToolbar
import fragment.supportActionBarOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore

class RecentBooksFragment : Fragment() {

    /* Injection */

    private val appComponent by lazy(
        RecentBooksLazyProvider(this, 0)
    );

    /**
     * Assigned only in onAttach, and only when the component resolves; the view model lazy reads
     * it, so that lazy must not be accessed before attach.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /* Fields */

    var binding: TabbedAppBarBinding? = null

    /**
     * On first access, the store comes from invoking the provider chain and the factory from
     * presenterFactory.
     */
    val recentBooksViewModel: RecentBooksViewModel2 by createViewModelLazy(
        RecentBooksViewModel2::class,
        {
            ViewModelStoreOwnerProvider(
                ParentStoreProvider(
                    this,
                    9
                ),
                19
            )() as ViewModelStore
        },
        factoryProducer = PresenterFactoryProvider(this)
    )

    /**
     * The tab list is fixed on first read, using the authorization at that moment; later changes
     * in authorization leave it unchanged.
     */
    private val bookStatesLazy = lazy(RecentBooksLazyProvider(this, 3))

    /**
     * One listener per fragment, so PreferenceSelectionHandler can unregister and re-register the
     * same instance.
     */
    val pageChangeCallback = lazy(RecentBooksLazyProvider(this, 1))

    @Suppress("UNCHECKED_CAST")
    val bookStates: List<RecentComicsTab>
        get() = bookStatesLazy.value as List<RecentComicsTab>

    /* LifeCycle */

    override fun onAttach(context: Context) {
        // Null when the fragment has no context or there is no app component; in that case
        // presenterFactory stays unassigned.
        val appComponent = this.appComponent as RecentBooksComponent?

        appComponent?.let {
            presenterFactory = appComponent.recentBooksPreferenceViewModel.get() as ViewModelProvider.Factory
        }

        super.onAttach(context)
    }

    /* View Life Cycle */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabbedAppBarBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            viewModel = recentBooksViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A menu provider whose callback performs a back press is added for the RESUMED view
        // lifecycle; the context must be a MenuHost.
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(
            ToolbarMenuProvider(null, RecentBooksLazyProvider(this, 2), null, 11),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        binding?.toolbar?.apply {
            setToolbar(defaultToolbar)
            supportActionBarOf()?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.recent_books_title)
            }
        }
        // The banner is added synchronously; any failure in the transaction closes the screen
        // through a back press.
        try {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.recent_books_banner_container,
                    RecentBannersFragment(),
                )
                .commitNow()
        } catch (error: Throwable) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Each authority emission runs PreferenceSelectionHandler while the view is active; the
        // first emission builds the pager adapter.
        recentBooksViewModel.authorityLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(0, PreferenceSelectionHandler(this))
        )
        recentBooksViewModel.refresh()
    }
}
