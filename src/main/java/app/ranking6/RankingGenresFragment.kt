package app.ranking6

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.databinding.FilterListBinding5
import app.di11.RankingWithAllComponentImpl
import app.notifications.DependencyModuleFactory
import app.ranking2.GenreWithAllViewModelBase
import app.ranking2.RankingViewModelBase
import app.ui.components.FilterAdapter
import app.ui.components.FilterItem
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingPreference

/**
 * The genre tabs over the ranking: the genres (with "all" first) as filter items; choosing one
 * selects that genre in the ranking view model it shares with its parent RankingFragment.
 */
class RankingGenresFragment : Fragment() {

    /** Factory of the genre list; set in onAttach from the component. */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /** Factory of the parent's ranking view model; set in onAttach from the component. */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    private val component by lazy { DependencyModuleFactory(this, 6)() as RankingWithAllComponentImpl? }

    /** Shared with the parent RankingFragment through the parent's store. */
    val rankingViewModel: RankingViewModelBase by createViewModelLazy(
        RankingViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = GenreTabParentFactoryGetter(this)
    )

    private val genresViewModel: GenreWithAllViewModelBase by createViewModelLazy(
        GenreWithAllViewModelBase::class,
        { viewModelStore },
        factoryProducer = GenreTabPresenterFactoryGetter(this)
    )

    private var binding: FilterListBinding5? = null

    override fun onAttach(context: Context) {
        // Both factories must be set before super.onAttach, ahead of any view model read.
        component?.let {
            presenterFactory = it.genresWithAllUseCase.get() as ViewModelProvider.Factory
            parentPresenterFactory = it.rankingUseCase.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FilterListBinding5.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = binding?.filterList ?: return
        val adapter = FilterAdapter(list, viewLifecycleOwner, GenreTabHandler(this, 0), GenreTabHandler(this, 1))
        list.adapter = adapter

        // The genres arrive as a list; each becomes a filter item titled with its label.
        genresViewModel.genreWithAllState.observe(viewLifecycleOwner) { value ->
            val items = (value as? List<*>)?.mapNotNull {
                when (it) {
                    is FilterItem -> it
                    is Genre -> GenreModel(it.label, it)
                    else -> null
                }
            } ?: return@observe
            adapter.setItems(ArrayList(items))
            selectGenre(adapter, rankingViewModel.rankingErrorState.value as? RankingPreference)
        }

        // The stored preference marks its genre's tab as selected.
        rankingViewModel.rankingErrorState.observe(viewLifecycleOwner) { value ->
            selectGenre(adapter, value as? RankingPreference)
        }

        genresViewModel.genreWithAllSelection.observe(viewLifecycleOwner) { value ->
            GenreTabErrorObserver(this).invoke(value as? CoroutineState.Error)
        }

        genresViewModel.load(getString(R.string.common_filter_all))
    }

    private fun selectGenre(adapter: FilterAdapter, preference: RankingPreference?) {
        val genreId = preference?.genreId ?: return
        adapter.items.firstOrNull { (it.data as? Genre)?.id == genreId }?.let {
            adapter.setSelectedItem(it)
            binding?.filterList?.scrollToPositionCentered(adapter.items.indexOf(it))
        }
    }
}
