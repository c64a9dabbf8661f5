/*
 * Hosts one books-home comic section. onAttach fills the factories and server from the component.
 * The presenter and parentPresenter lazies read those factories through provider objects the first
 * time they are accessed. onViewCreated observes the parent's book list and passes each update to
 * BooksHomeContentsObserver. The binding is set in onCreateView and cleared in onDestroyView, so
 * it is null outside the view's lifetime.
 */
package app.home.comic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.bookshome.BooksHomeSection as BooksHomeFragmentContract
import app.books.section.FragmentIdentifier
import app.browse.BookListViewModel
import app.databinding.ListHeaderBinding as BooksHomeUndefinedComicFragmentBinding
import book.provider2.ComicsModule as BooksHomeUndefinedComicComponent
import ui.viewmodel.ObservableViewModel
import app.comic4.ServerEnvironment

class BooksHomeUndefinedComicFragment : Fragment(), BooksHomeFragmentContract {

    /**
     * Assigned in onAttach. Reading one of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    lateinit var parentPresenterFactory: ViewModelProvider.Factory
    var binding: BooksHomeUndefinedComicFragmentBinding? = null
    lateinit var server: ServerEnvironment

    /**
     * If create returns null, the lateinit fields stay unset.
     */
    private val component: BooksHomeUndefinedComicComponent? by lazy {
        BooksHomeUndefinedComicComponent.create(this)
    }

    /**
     * Scoped to this fragment's own store. The owner and the factory are both resolved only when
     * the presenter is first read.
     */
    val presenter: ObservableViewModel by run {
        val factoryProducer = PresenterFactoryProvider(this)
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            ObservableViewModel::class,
            { owner.value.viewModelStore },
            FragmentViewModelOwnerLambda(owner),
            factoryProducer
        )
    }

    /**
     * Scoped to the parent fragment's store, so sibling sections share the one BookListViewModel
     * that the parent loads.
     */
    private val parentPresenter: BookListViewModel by createViewModelLazy(
        BookListViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = ParentPresenterFactoryProvider(this)
    )

    override fun onAttach(context: Context) {
        component?.let {
            presenterFactory = it.presenterFactory()
            parentPresenterFactory = it.parentPresenterFactory()
            server = it.server()
        }

        // The fields are assigned before super.onAttach, so they are already set by the time any
        // later lifecycle step first reads the lazies.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment's context rather than from the inflater that was passed in.
        return BooksHomeUndefinedComicFragmentBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                binding = this
                // Ties the layout's data bindings to the view lifecycle, so they stop when the
                // view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@BooksHomeUndefinedComicFragment.presenter)
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer uses safe calls on binding, so after this it changes nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // new view registers its own observer.
        parentPresenter.getBooks().observe(viewLifecycleOwner, BooksHomeContentsObserver(this))
    }

    /**
     * getIdentifier(fragment), inherited from FragmentIdentifier, is the key the observer uses to
     * pick this section's comics and title.
     */
    companion object : FragmentIdentifier()
}
