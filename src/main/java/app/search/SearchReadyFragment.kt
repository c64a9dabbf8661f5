/*
 * Shows the search-ready screen. It inflates a data-bound layout tied to the fragment-scoped
 * queryViewModel, mounts the history and tags child fragments, wires the retry button and watches
 * keywords from a view model shared across the search navigation graph. Both view-model factories
 * come from the lazily built component in onAttach, so neither view model may be read before
 * attach. The binding exists only between onCreateView and onDestroyView.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.databinding.ContentFrameBinding as SearchReadyFragmentBinding
import androidx.lifecycle.Observer
import app.inapp.view.ScreenTracker
import app.collections3.DispatchingLambda
import app.navigation.SearchReadyScreen
import app.notifications.ClickListener
import app.notifications.DependencyModuleFactory
import app.pages.SearchViewModelBase
import app.search3.SearchReadyTagsFragment
import app.search6.SearchKeywordViewModel
import app.subscriptions.reset.SearchReadyFragment as SearchReadyHistoryFragment
import com.lorvarix.comics.R
import search.SearchComponent

class SearchReadyFragment : Fragment() {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  lateinit var queryPresenterFactory: ViewModelProvider.Factory

  lateinit var presenterFactory: ViewModelProvider.Factory

  val state = ScreenTracker(SearchReadyScreen.instance)
  val componentBase by lazy(DependencyModuleFactory(this, 13))

  /**
   * Scoped to the search navigation graph, so every destination in that graph gets the same
   * instance.
   */
  val searchViewModel: SearchKeywordViewModel by navGraphViewModels(R.id.nav_graph_search) {
    queryPresenterFactory
  }

  var binding: SearchReadyFragmentBinding? = null

  val queryViewModel: SearchViewModelBase by viewModels {
    presenterFactory
  }

  override fun onAttach(context: Context) {
    // If componentBase is null, both lateinit factories stay unset and the first view-model access
    // throws UninitializedPropertyAccessException.
    componentBase?.let {
      val component = it as SearchComponent
      queryPresenterFactory = component.setSearchHistoryProvider.get() as ViewModelProvider.Factory
      presenterFactory = component.searchUseCase.get() as ViewModelProvider.Factory
    }
    // The factories are assigned before super.onAttach, so they are ready before anything can
    // request a view model.
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val layoutInflater1 = LayoutInflater.from(context)
    val binding = SearchReadyFragmentBinding.inflate(
      layoutInflater1,
      container,
      false
    )
    this.binding = binding
    binding.setItem(queryViewModel)
    binding.setLifecycleOwner(viewLifecycleOwner)
    val root = binding.root
    return root
  }

  override fun onDestroyView() {
    // Clearing the reference keeps the fragment from holding the destroyed view hierarchy while on
    // the back stack.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      // commitNow attaches each child synchronously; a missing container id raises
      // IllegalArgumentException, which the catch below turns into back navigation.
      childFragmentManager.beginTransaction()
        .replace(
          R.id.search_ready_history_container,
          SearchReadyHistoryFragment()
        ).commitNow()
      childFragmentManager.beginTransaction()
        .replace(
          R.id.search_ready_tags_container,
          SearchReadyTagsFragment()
        ).commitNow()
    } catch (e: IllegalArgumentException) {
      // Leaves the screen when the child fragments cannot be attached.
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
    binding?.let {
      it.retry?.actionButton?.setOnClickListener(ClickListener(this, 8))
    }
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
    // recreated view does not add duplicate observers.
    searchViewModel.mutableKeywordsLiveData.observe(
      viewLifecycleOwner,
      Observer<Any?>(DispatchingLambda(this, 11))
    )
    queryViewModel.refreshSearchHistory()
  }
}
