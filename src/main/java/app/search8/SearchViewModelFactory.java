/*
 * Creates SearchViewModel instances, passing in the session repository and the search-preview use
 * case held by the factory; each create call builds a new instance.
 */
package app.search8;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.GetSearchPreview;

import app.di.KotlinSupport;

 public final class SearchViewModelFactory implements ViewModelProvider.Factory {

  public final UserSessionRepository userViewModel;

  public final GetSearchPreview searchPreview;

  public SearchViewModelFactory(UserSessionRepository userViewModel, GetSearchPreview searchPreview) {
    this.userViewModel = userViewModel;
    this.searchPreview = searchPreview;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
    // isAssignableFrom passes only when the requested class is SearchViewModelBase or one of its
    // supertypes, such as ViewModel; any other class throws IllegalStateException.
    if (!modelClass.isAssignableFrom(SearchViewModelBase.class)) {
      throw new IllegalStateException();
    }
    return new SearchViewModel(userViewModel, searchPreview);
  }

}
