/*
 * Backs a paged list of presents and the action of rewarding one. refreshPresents builds an
 * empty-aware paged LiveData and posts it into pageState, which switchLatest exposes as
 * pageStateFiltered. loadPresents runs a RangeLoader and cancels any earlier one first, while
 * rewardPresent launches a RewardPresentLoader on each call. presentsState, rewardState and
 * refreshState each fan out through PresentStateMappers and the unauthorized filter, and
 * statusMerged combines the error sources of all three. loadingState starts at false and is shared
 * with every paged load.
 */
package app.main;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.domain.main.SetCacheMainNavigation;
import com.lorvarix.library.domain.user.present.GetPresentsPaging;
import com.lorvarix.library.domain.user.present.RewardPresent;

import kotlin.NoWhenBranchMatchedException;

import app.paging.EmptyAwarePagedLists;

import app.billing3.DispatchLambda;

import errorlivedata.ErrorLiveDataUtils;
import errorlivedata.UnauthorizedFilterMapper;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import presentmappers.PresentStateMappers;

public final class PresentsViewModel extends PresentsViewModelBase {
   /**
    * The last RangeLoader job launched by loadPresents. It is kept so that the next call can
    * cancel it.
    */
   public Job syncJob;
   public final UserSessionRepository userRepository;
   public final GetPresentsPaging presentsPaging;
   public final RewardPresent rewardPresent;
   public final SetCacheMainNavigation setMainNavigation;
   /**
    * Holds a LiveData of paged presents. A new inner LiveData is posted on each refreshPresents
    * call.
    */
   public final MutableLiveData pageState;
   public final MutableLiveData presentsState;
   public final MutableLiveData rewardState;
   public final MutableLiveData refreshState;
   public final MutableLiveData loadingState;
   public final LiveData rewardPresentLive;
   public final LiveData presentsResult;
   public final LiveData pageStateErrors;
   public final LiveData presentsStatus;
   public final LiveData rewardStatus;
   public final LiveData pageResult;
   public final LiveData pageStateFiltered;
   public final LiveData presentsLive;
   /**
    * Alias of rewardRequests, handed out as a writable holder by getRewardState.
    */
   public final MutableLiveData rewardLive;
   public final MutableLiveData loadingLive;
   public final MediatorLiveData statusMerged;
   public final MutableLiveData rewardRequests;
   /**
    * Drives rewardResult, rewardPresentState and rewardPresentResult; each derives its own view
    * from the same posted value.
    */
   public final MutableLiveData rewardPresentRequest;
   public final LiveData rewardStateLive;
   public final LiveData rewardResult;
   public final LiveData rewardPresentState;
   public final LiveData rewardPresentResult;

   public PresentsViewModel(UserSessionRepository userRepository, GetPresentsPaging presentsPaging, RewardPresent rewardPresent, SetCacheMainNavigation setMainNavigation) {
      this.userRepository = userRepository;
      this.presentsPaging = presentsPaging;
      this.rewardPresent = rewardPresent;
      this.setMainNavigation = setMainNavigation;
      this.pageState = new MutableLiveData<>();
      this.presentsState = new MutableLiveData<>();
      this.rewardState = new MutableLiveData<>();
      this.refreshState = new MutableLiveData<>();
      // Starts at false so the paged builder receives a defined loading flag from the first load.
      this.loadingState = new MutableLiveData<>(false);
      this.pageStateFiltered = ErrorLiveDataUtils.switchLatest(this.pageState);
      // presentsLive switches its source each time presentsState changes, using the source that
      // UnauthorizedFilterMapper returns for the new state.
      this.presentsLive = Transformations.switchMap(this.presentsState, (kotlin.jvm.functions.Function1) UnauthorizedFilterMapper.INSTANCE);
      this.presentsStatus = Transformations.map(this.presentsState, PresentStateMappers.PRESENTS_STATUS);
      this.presentsResult = Transformations.map(this.presentsState, PresentStateMappers.PRESENTS_RESULT);
      // refreshState feeds both getPageState, through switchToErrors, and getPageResult.
      this.pageStateErrors = ErrorLiveDataUtils.switchToErrors(this.refreshState);
      this.pageResult = Transformations.map(this.refreshState, PresentStateMappers.PAGE_RESULT);
      // rewardState fans out into a filtered stream and into REWARD_PRESENT and REWARD_STATUS
      // views.
      this.rewardStateLive = Transformations.switchMap(this.rewardState, (kotlin.jvm.functions.Function1) UnauthorizedFilterMapper.INSTANCE);
      this.rewardPresentLive = Transformations.map(this.rewardState, PresentStateMappers.REWARD_PRESENT);
      this.rewardStatus = Transformations.map(this.rewardState, PresentStateMappers.REWARD_STATUS);
      this.loadingLive = this.loadingState;
      // One stream carrying the error sources of the presents, reward and refresh states together.
      this.statusMerged = ErrorLiveDataUtils.mergeErrorSources(this.presentsState, this.rewardState, this.refreshState);
      this.rewardRequests = new MutableLiveData<>();
      this.rewardPresentRequest = new MutableLiveData<>();
      this.rewardLive = this.rewardRequests;
      // Uses ErrorStateMapper rather than UnauthorizedFilterMapper, unlike the other two switchMap
      // streams.
      this.rewardResult = Transformations.switchMap(this.rewardPresentRequest, (kotlin.jvm.functions.Function1) ErrorStateMapper.INSTANCE);
      this.rewardPresentState = Transformations.map(this.rewardPresentRequest, PresentStateMappers.REWARD_PRESENT_STATE);
      this.rewardPresentResult = Transformations.map(this.rewardPresentRequest, PresentStateMappers.REWARD_PRESENT_RESULT);
   }

   @Override
   public final LiveData getPageState() {
      // Returns the switchToErrors view of refreshState, not pageState itself.
      return this.pageStateErrors;
   }

   @Override
   public final LiveData getPageResult() {
      return this.pageResult;
   }

   @Override
   public final void loadPresents(Integer step, Integer filter) {
      Job job = this.syncJob;
      if (job != null) {
         // Cancelling before relaunching keeps one RangeLoader current per call sequence. step and
         // filter are passed unchanged, nulls included.
         job.cancel(null);
      }

      this.syncJob = li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new RangeLoader(this, step, filter), 3);
   }

   @Override
   public final void refreshPresents(boolean refresh) {
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
      MutableLiveData source = this.presentsState;
      MutableLiveData rewardState = this.rewardState;
      // the state that is not marked as Success here tracks the new paged load
      if (refresh) {
         source.postValue(CoroutineState.Success.INSTANCE);
         source = rewardState;
      } else {
         if (refresh) {
            throw new NoWhenBranchMatchedException();
         }
         rewardState.postValue(CoroutineState.Success.INSTANCE);
      }

      // The paged builder also receives refreshState and loadingState, so that load's status goes
      // to the same holders on every refresh.
      LiveData presents = EmptyAwarePagedLists.createEmptyAwarePagedLiveData(viewModelScope, source, this.refreshState, this.loadingState, (kotlin.jvm.functions.Function2) new DispatchLambda(this, 6));
      // postValue delivers on the main thread. If two refreshes post before it runs, only the
      // later LiveData reaches observers.
      this.pageState.postValue(presents);
   }

   @Override
   public final void rewardPresent(int position, String presentId) {
      li.d_2.checkNotNullParameter(presentId, "presentId");
      // No Job is kept here, so repeated rewards run side by side and none cancels another. The
      // position travels with the request to the loader.
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new RewardPresentLoader(position, this, presentId), 3);
   }

   @Override
   public final LiveData getStatusMerged() {
      return this.statusMerged;
   }

   @Override
   public final LiveData getPresentsLive() {
      return this.presentsLive;
   }

   @Override
   public final LiveData getPageState2() {
      // Returns the switchLatest view of pageState, which carries the paged list itself.
      return this.pageStateFiltered;
   }

   @Override
   public final LiveData getRewardLive() {
      return this.rewardStateLive;
   }

   @Override
   public final MutableLiveData getRewardState() {
      // Returns the writable rewardRequests holder.
      return this.rewardLive;
   }

   @Override
   public final LiveData getRewardResult() {
      return this.rewardResult;
   }

   @Override
   public final LiveData getLoadingLive() {
      return this.loadingLive;
   }

   @Override
   public final LiveData getPresentsResult() {
      return this.presentsResult;
   }

   @Override
   public final LiveData getPresentsStatus() {
      return this.presentsStatus;
   }

   @Override
   public final LiveData getRewardStatus() {
      return this.rewardStatus;
   }

   @Override
   public final LiveData getRewardPresentLive() {
      return this.rewardPresentLive;
   }

   @Override
   public final LiveData getRewardPresentResult() {
      return this.rewardPresentResult;
   }

   @Override
   public final LiveData getRewardPresentState() {
      return this.rewardPresentState;
   }
}
