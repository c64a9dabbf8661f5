/*
 * Creates HomeViewModel instances from the session repository and GetHomeStorefarms held by the
 * factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.home.GetHomeStorefarms;

import app.auth.UserSessionRepository;
import app.di.KotlinSupport;

 public final class StorefarmsViewModelFactory implements ViewModelProvider.Factory {

  public final UserSessionRepository userViewModel;

  public final GetHomeStorefarms storefarms;

  public StorefarmsViewModelFactory(UserSessionRepository userViewModel, GetHomeStorefarms storefarms) {
    this.userViewModel = userViewModel;
    this.storefarms = storefarms;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
    // Only StorefarmsViewModel or one of its supertypes, such as ViewModel, passes; any other
    // requested class throws IllegalStateException, and each passing call builds a new
    // HomeViewModel.
    if (!modelClass.isAssignableFrom(StorefarmsViewModel.class)) {
      throw new IllegalStateException();
    }
    return (ViewModel) (new HomeViewModel(userViewModel, storefarms));
  }

}
