/*
 * Shows the rankings for one genre as a stack of child ranking fragments, one per ranking type,
 * and rebuilds them whenever the genre view model emits a new ranking set. The genre id travels in
 * the fragment arguments. onAttach fills both view model factories and the locale from the
 * dependency component, and onViewCreated starts the genre view model's load. A second view model,
 * shared through the parent fragment's store, carries the loading flag and the selected genre, and
 * a change of genre scrolls the page back to the top.
 */
package app.ranking6

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.core.ranking.RankingType
import app.databinding.RefreshBinding
import app.di11.RankingComponentImpl
import app.notifications.DependencyModuleFactory
import com.lorvarix.comics.R
import extensions.replaceFragment
import app.binding2.LocalePreferences
import app.ranking2.GenreViewModelBase
import app.ranking2.RankingViewModelBase

class RankingComicsFragment : Fragment() {

    internal var binding: RefreshBinding? = null

    lateinit var presenterFactory: ViewModelProvider.Factory

    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    lateinit var locale: LocalePreferences

    /**
     * Resolved once, on first use; when it yields null, onAttach assigns none of the lateinit
     * fields.
     */
    private val rankingComponent: RankingComponentImpl? by lazy { DependencyModuleFactory(this, 4)() as RankingComponentImpl? }

    /**
     * Scoped to this fragment; its factory is read lazily, so presenterFactory must be set before
     * first access.
     */
    val presenterViewModel: GenreViewModelBase by viewModels { presenterFactory }
    /**
     * Taken from the parent fragment's store, so this is the instance the parent and its other
     * children get for this class.
     */
    private val parentViewModel: RankingViewModelBase by createViewModelLazy(
        RankingViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    /**
     * The fields are filled before super.onAttach and before any view model is read, because the
     * lazy view models read these lateinit fields.
     */
    override fun onAttach(context: Context) {
        rankingComponent?.let { component ->
            presenterFactory = component.genreRankingUseCase.get() as ViewModelProvider.Factory
            parentPresenterFactory = component.rankingPreferenceUseCase.get() as ViewModelProvider.Factory
            locale = component.appProvider.localePreferences
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = DataBindingUtil
        .inflate<RefreshBinding>(inflater, R.layout.ranking_comics_fragment, container, false)
        .apply {
            binding = this
            // Binds the layout to the genre view model; setting the lifecycle owner lets the
            // layout's LiveData values update the views.
            setState(presenterViewModel)
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released; requireBinding throws from here until
        // the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The genre selection's state is checked first, then the ranking selection's. For example,
        // if the genre selection holds null and the ranking selection holds an Error, that Error's
        // retry runs. If neither holds an Error, nothing retries.
        requireBinding().toolbar.actionButton.setOnClickListener {
            parentViewModel.setLoading(false)
            // The shown error's retry loads the blocks again (the parent's loading flag starts no load).
            ((presenterViewModel.genreSelection.value ?: presenterViewModel.rankingSelection.value) as? CoroutineState.Error)?.retry?.invoke()
        }

        // Read once from the arguments; requireNotNull throws IllegalArgumentException when the id
        // argument is missing.
        val genreId = this.genreId

        parentViewModel.rankingSelectedGenre.observe(viewLifecycleOwner) { requireBinding().scrollView.smoothScrollTo(0, 0) }

        presenterViewModel.genreState.observe(viewLifecycleOwner, { value ->
            val set = value as RankingSet
            // The safe call skips the rebuild when the view has already been destroyed.
            binding?.apply {
                val fragmentManager = childFragmentManager

                // Each replace swaps out the child in its container, so a later set replaces the
                // earlier children instead of stacking them. Realtime goes to footerView, new to
                // contentView and event to errorView.
                fragmentManager.replaceFragment(footerView.id, RankingFragmentArgs
                    .newInstance(genreId, RankingType.Realtime, null, null, 0)
                    .apply {
                        comics = set.realtime.comics
                    })
                
                fragmentManager.replaceFragment(contentView.id, RankingFragmentArgs
                    .newInstance(genreId, RankingType.New, null, null, 0)
                    .apply {
                        comics = set.new.comics
                    })

                fragmentManager.replaceFragment(errorView.id, RankingFragmentArgs
                    .newInstance(genreId, RankingType.Event, null, null, 0)
                    .apply {
                        comics = set.event.comics
                    })

                // The book ranking, built from the printed set, is shown only for the Japan
                // locale; elsewhere its container is hidden and gets no child.
                if (locale.localeType == LorvarixLocaleType.JAPAN) {
                    loadingView.run {
                        visibility = View.VISIBLE
                        fragmentManager.replaceFragment(id, RankingFragmentArgs
                            .newInstance(genreId, RankingType.Book, null, null, 0)
                            .apply {
                                comics = set.printed.comics
                            })
                    }
                } else {
                    loadingView.visibility = View.GONE
                }

                // The annual ranking also carries the year of the annual set.
                fragmentManager.replaceFragment(emptyView.id, RankingFragmentArgs
                    .newInstance(genreId, RankingType.Year, set.annual.rankYear, null, 0)
                    .apply {
                        comics = set.annual.comics
                    })
            }
        })

        presenterViewModel.rankingTitle.observe(viewLifecycleOwner) { refreshing ->
            requireBinding().refreshLayout.isRefreshing = refreshing as Boolean
        }

        requireBinding().refreshLayout.setOnRefreshListener(GenreRefreshListener(this, genreId))

        // The second argument is true for every locale except Japan, so a Japan locale passes
        // false.
        presenterViewModel.load(genreId, locale.localeType != LorvarixLocaleType.JAPAN, false)
    }

    private fun requireBinding(): RefreshBinding =
        binding ?: throw IllegalArgumentException("View binding is not initialized.")

    companion object {
        private val Fragment.genreId: String
            get() = requireNotNull(arguments?.getString(GenreParam.GenreId.value))

        // Keeping the id in the arguments lets the fragment still have it when the system
        // recreates it.
        fun newInstance(genreId: String): Fragment = RankingComicsFragment().apply {
            arguments = bundleOf(GenreParam.GenreId.value to genreId)
        }
    }
}
