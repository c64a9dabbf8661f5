/*
 * Hosts the pick-banner list as a dialog and also serves as each holder's action handler. onAttach
 * takes the view-model factory and locale preferences from the component that contextLazy builds,
 * which must happen before viewModel is first read because the factory is lateinit. onViewCreated
 * installs the adapter and observes loading, error and banner states. An empty banner list
 * dismisses the dialog, and every dismissal asks the view model to refresh the bookmark.
 */
package comic.banner

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.ComicHelper
import app.databinding.ListContentBinding as ComicViewerPickBannerDialogFragmentBinding
import app.purchase2.ViewModelStoreProducer
import app.di9.ComicComponentImpl
import app.binding2.LocalePreferences
import app.comic.viewer.ComicViewModel
import app.recent3.ObserverAdapter

class PickBannerDialogFragment : AppCompatDialogFragment(), BannerHolderActions {

    private var binding: ComicViewerPickBannerDialogFragmentBinding? = null
    lateinit var presenterFactory: ViewModelProvider.Factory

    @JvmField var localePreferences: LocalePreferences? = null

    val bannerHelper = ComicHelper(22)
    val viewerHelper = ComicHelper(28)

    val viewModel: ComicViewModel by createViewModelLazy(
        ComicViewModel::class,
        ViewModelStoreProducer(this, 3),
        factoryProducer = PresenterFactoryProvider(this)
    )
    /**
     * First read in onViewCreated, where the view lifecycle owner that the adapter's scope comes
     * from is available.
     */
    val adapterLazy = lazy(DialogValueProvider(this, 0))
    @JvmField val comicLazy = lazy(DialogValueProvider(this, 1))

    val contextLazy = lazy(DialogValueProvider(this, 2))

    override fun onAttach(context: Context) {
        (contextLazy.value as ComicComponentImpl?)?.let { sc ->
            presenterFactory = sc.useCaseProvider.get() as ViewModelProvider.Factory
            localePreferences = sc.appContext.localePreferences
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog title; theme 0 lets the default dialog theme apply.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComicViewerPickBannerDialogFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            // Lets the layout's binding expressions observe LiveData for as long as the view
            // lives.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one BannerObserver triggers for an empty banner
        // list.
        viewModel.refreshBookmark()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        with(requireBinding().list) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = adapterLazy.value as PickBannerAdapter
            addItemDecoration(BannerItemDecoration(context))
        }

        // All three observers deliver only while the view lifecycle is active and are removed when
        // the view is destroyed.
        viewModel.getLoadingState().observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15,
                BannerObserver(
                    this,
                    0
                )
            )
        )
        viewModel.getErrorState().observe(
            viewLifecycleOwner,
            ObserverAdapter(15, ErrorToastHandler(this))
        )
        viewModel.getPickBannerState().observe(
            viewLifecycleOwner,
            ObserverAdapter(
                15,
                BannerObserver(
                    this,
                    1
                )
            )
        )
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView has set the binding.
     */
    fun requireBinding(): ComicViewerPickBannerDialogFragmentBinding =
        binding ?: throw IllegalArgumentException("View binding is not initialized.")
}
