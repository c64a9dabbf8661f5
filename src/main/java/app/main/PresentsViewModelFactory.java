/*
 * Factory that creates PresentsViewModel from the session repository, the presents paging, reward
 * and navigation cache use cases it holds, with a new instance on every create call.
 */
package app.main;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.main.SetCacheMainNavigation;
import com.lorvarix.library.domain.user.present.GetPresentsPaging;
import com.lorvarix.library.domain.user.present.RewardPresent;

public final class PresentsViewModelFactory implements ViewModelProvider.Factory {
   public final UserSessionRepository userRepository;
   public final GetPresentsPaging getPresentsPaging;
   public final RewardPresent rewardPresent;
   public final SetCacheMainNavigation setMainNavigation;

   public PresentsViewModelFactory(UserSessionRepository userRepository, GetPresentsPaging getPresentsPaging, RewardPresent rewardPresent, SetCacheMainNavigation setMainNavigation) {
      this.userRepository = userRepository;
      this.getPresentsPaging = getPresentsPaging;
      this.rewardPresent = rewardPresent;
      this.setMainNavigation = setMainNavigation;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      li.d_2.checkNotNullParameter(modelClass, "modelClass");
      // Accepts PresentsViewModelBase or a supertype such as ViewModel. Requesting
      // PresentsViewModel.class itself fails this test and throws IllegalStateException with no
      // message.
      if (modelClass.isAssignableFrom(PresentsViewModelBase.class)) {
         return (ViewModel)(new PresentsViewModel(this.userRepository, this.getPresentsPaging, this.rewardPresent, this.setMainNavigation));
      } else {
         throw new IllegalStateException();
      }
   }
}
