/*
 * Factory that builds ExploreDetailTagsViewModel from the user session repository and tags use
 * case it was given, and creates a fresh instance on every create call.
 */
package app.explore;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailTagsWithAll;

public final class ExploreDetailTagsViewModelFactory implements ViewModelProvider.Factory {
   public final UserSessionRepository userRepository;
   public final GetExploreDetailTagsWithAll getTagsWithAll;

   public ExploreDetailTagsViewModelFactory(UserSessionRepository userRepository, GetExploreDetailTagsWithAll getTagsWithAll) {
      this.userRepository = userRepository;
      this.getTagsWithAll = getTagsWithAll;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      li.d_2.checkNotNullParameter(modelClass, "modelClass");
      // The request must be ExploreMenuViewModel or one of its supertypes. For example, asking for
      // ExploreDetailTagsViewModel.class fails this test and reaches the exception below.
      if (modelClass.isAssignableFrom(ExploreMenuViewModel.class)) {
         return new ExploreDetailTagsViewModel(this.userRepository, this.getTagsWithAll);
      } else {
         throw new IllegalStateException();
      }
   }
}
