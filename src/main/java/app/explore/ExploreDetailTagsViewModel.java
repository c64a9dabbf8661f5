/*
 * Supplies an explore detail screen with menu labels and tags through two LiveData streams.
 * loadMenu hands the menu, the label used for the "all" entry and this view model to a new
 * ExploreMenuTagLoader, launched in the view model scope. getMenuLiveData returns labelsState as
 * it is, while getTagLiveData returns tagsState wrapped by ErrorLiveDataUtils.switchToErrors.
 */
package app.explore;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.explore.ExploreMenu;
import com.lorvarix.library.domain.explore.detail.GetExploreDetailTagsWithAll;

import errorlivedata.ErrorLiveDataUtils;

public final class ExploreDetailTagsViewModel extends ExploreMenuViewModel {
   public final UserSessionRepository userRepository;
   public final GetExploreDetailTagsWithAll getTagsWithAll;
   public final MutableLiveData labelsState;
   public final MutableLiveData tagsState;
   public final MutableLiveData labelsLive;
   public final LiveData tagsLive;

   public ExploreDetailTagsViewModel(UserSessionRepository userRepository, GetExploreDetailTagsWithAll getTagsWithAll) {
      this.userRepository = userRepository;
      this.getTagsWithAll = getTagsWithAll;
      this.labelsState = new MutableLiveData<>();
      this.tagsState = new MutableLiveData<>();
      // labelsLive is the same object as labelsState, so observers of getMenuLiveData receive
      // every value posted to labelsState.
      this.labelsLive = this.labelsState;
      // Tag observers never subscribe to tagsState directly; they see it only through this
      // switchToErrors wrapper.
      this.tagsLive = ErrorLiveDataUtils.switchToErrors(this.tagsState);
   }

   @Override
   public final LiveData getMenuLiveData() {
      return this.labelsLive;
   }

   @Override
   public final LiveData getTagLiveData() {
      return this.tagsLive;
   }

   @Override
   public final void loadMenu(ExploreMenu menu, String label) {
      li.d_2.checkNotNullParameter(menu, "menu");
      li.d_2.checkNotNullParameter(label, "labelForAll");
      // Each call launches a separate loader, and no Job is kept, so earlier loads are not
      // cancelled.
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new ExploreMenuTagLoader(this, menu, label), 3);
   }
}
