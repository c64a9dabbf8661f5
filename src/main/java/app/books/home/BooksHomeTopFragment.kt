package app.books.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.banner4.ArtistBannerFragment
import app.banner4.ItemKeyType
import app.banner4.SectionKeyType
import app.banner4.UndefinedBannerFragment
import app.billing.coin.RankingListFragmentFactory
import app.browse.BookListViewModel
import app.browse.HomeContentsViewModel
import app.databinding.LoadingVisibilityBinding
import app.home.comic.BooksHomeUndefinedComicFragment
import app.home.comic.ComicHomeSectionType
import app.tagdetail.di.BookHomeComponent
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.book.BooksHomeContentType
import com.lorvarix.library.data.core.book.BooksHomeContents

/**
 * Top part of the books home: loads the home contents and shows one section fragment per content
 * id, in order. The sections share this fragment's BookListViewModel through its view model store.
 */
class BooksHomeTopFragment : Fragment() {

    /**
     * Built from the parent BooksHomeFragment; null while it has no context or app component, and
     * then the factory stays unset.
     */
    private val component: BookHomeComponent? by lazy {
        (parentFragment as? BooksHomeFragment)?.let {
            RankingListFragmentFactory(it, 5).invoke() as BookHomeComponent?
        }
    }

    lateinit var presenterFactory: ViewModelProvider.Factory

    private val viewModel: BookListViewModel by viewModels { presenterFactory }

    private var binding: LoadingVisibilityBinding? = null

    override fun onAttach(context: Context) {
        component?.let { presenterFactory = it.homeDetailUseCase.get() as ViewModelProvider.Factory }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<LoadingVisibilityBinding>(
            LayoutInflater.from(context), R.layout.books_home_top_fragment, container, false
        ).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.setRating(viewModel)
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.books.observe(viewLifecycleOwner) { contents -> showSections(contents) }
        viewModel.setLoading(false)
    }

    /** Loads the contents again when their last load failed (the books home's Retry). */
    fun retry() {
        ((viewModel as HomeContentsViewModel).refreshTrigger.value as? CoroutineState.Error)?.retry?.invoke()
    }

    /**
     * Adds a section for each id that has none yet; sections already added keep their place and
     * update themselves from the shared view model.
     */
    private fun showSections(contents: BooksHomeContents) {
        val sections = ((binding?.root as? ViewGroup)?.getChildAt(0) as? LinearLayout) ?: return
        contents.ids.forEach { id ->
            if (childFragmentManager.findFragmentByTag(id) != null) return@forEach
            val fragment = when {
                id == BooksHomeContentType.PublisherBanner.value -> ArtistBannerFragment().apply {
                    arguments = bundleOf(ItemKeyType.Identifier.value to id)
                }
                contents.banners.containsKey(id) -> UndefinedBannerFragment().apply {
                    arguments = bundleOf(SectionKeyType.Identifier.value to id)
                }
                else -> BooksHomeUndefinedComicFragment().apply {
                    arguments = bundleOf(ComicHomeSectionType.Identifier.value to id)
                }
            }
            val frame = FrameLayout(sections.context).apply { this.id = View.generateViewId() }
            sections.addView(frame, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ))
            childFragmentManager.beginTransaction().add(frame.id, fragment, id).commit()
        }
    }
}
