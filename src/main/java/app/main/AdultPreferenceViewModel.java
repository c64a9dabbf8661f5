/*
 * Tracks the signed-in user and the adult-content preference for the main screen. loadUser
 * compares the current user id and session flag with the last pair stored in userState and posts
 * whether they changed into syncState. loadPreference launches a NavigationFlowJob, and
 * updateBalance cancels the previous PresentLoader job before launching another. refreshState is
 * written by refreshBalance and by AdultPreferenceErrorContinuation, and is read through
 * refreshLive.
 */
package app.main;

import norbezo.SwitchCheckedAction;
import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import errorlivedata.ErrorLiveDataUtils;

import kotlinx.coroutines.Job;

public final class AdultPreferenceViewModel extends AdultPreferenceViewModelBase {
   /**
    * The last job launched by updateBalance. It is kept so that the next call can cancel it.
    */
   public Job syncJob;
   public final UserSessionRepository userRepository;
   public final SyncUserAdultPreference syncAdultPreference;
   public final GetStateMainNavigation getMainNavigation;
   /**
    * Holds the last (userId, sessionActive) pair posted by loadUser.
    */
   public final MutableLiveData userState;
   public final MutableLiveData syncState;
   public final MutableLiveData syncResult;
   public final MutableLiveData adultState;
   public final MutableLiveData adultResult;
   public final MutableLiveData navigationState;
   public final MutableLiveData navigationResult;
   public final MutableLiveData refreshState;
   public final LiveData refreshLive;

   public AdultPreferenceViewModel(UserSessionRepository userRepository, SyncUserAdultPreference syncAdultPreference, GetStateMainNavigation getMainNavigation) {
      this.userRepository = userRepository;
      this.syncAdultPreference = syncAdultPreference;
      this.getMainNavigation = getMainNavigation;
      this.userState = new MutableLiveData<>();
      this.syncState = new MutableLiveData<>();
      // The result fields alias their state holders, so the getters hand out the same objects the
      // view model posts to.
      this.syncResult = this.syncState;
      this.adultState = new MutableLiveData<>();
      this.adultResult = this.adultState;
      this.navigationState = new MutableLiveData<>();
      this.navigationResult = this.navigationState;
      this.refreshState = new MutableLiveData<>();
      this.refreshLive = ErrorLiveDataUtils.switchToErrors(this.refreshState);
   }

   @Override
   public final MutableLiveData getUserLive() {
      // Returns navigationState, through its alias navigationResult.
      return this.navigationResult;
   }

   @Override
   public final MutableLiveData getPreferenceLive() {
      return this.adultResult;
   }

   @Override
   public final LiveData getSyncResult() {
      return this.syncResult;
   }

   @Override
   public final LiveData getBalance() {
      return this.refreshLive;
   }

   @Override
   public final void loadUser() {
      // Stays null when buildUser returns no user.
      Long userId = null;
      User user = this.userRepository.buildUser();
      if (user != null) {
         userId = user.getId();
      }

      boolean active = this.userRepository.isSessionActive();
      // the user changed when either the id or the session flag differs from the last posted pair
      this.syncState.postValue(!li.d_2.areEqual(userId, this.userState.getValue() != null ? (Long)((kotlin.Pair)this.userState.getValue()).getFirst() : null) || !li.d_2.areEqual(active, this.userState.getValue() != null ? ((kotlin.Pair)this.userState.getValue()).getSecond() : null));
      this.userState.postValue(new kotlin.Pair(userId, active));
   }

   @Override
   public final void loadPreference() {
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new NavigationFlowJob(this), 3);
   }

   @Override
   public final void markRefreshed() {
      // Seen by observers through getPreferenceLive.
      this.adultState.postValue(true);
   }

   @Override
   public final void refreshBalance() {
      // A Success value passes through switchToErrors into getBalance observers.
      this.refreshState.postValue(CoroutineState.Success.INSTANCE);
   }

   @Override
   public final void updateBalance(SwitchCheckedAction action) {
      Job job = this.syncJob;
      if (job != null) {
         // Cancels the earlier job before the new launch below, so a slower earlier job does not
         // keep running next to the newer one.
         job.cancel(null);
      }

      this.syncJob = li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new PresentLoader(this, action), 3);
   }
}
