/*
 * Abstract contract for the presents screen view model. It declares the state, result and status
 * streams for the paged list and for rewards, plus the three calls that drive them: loadPresents,
 * refreshPresents and rewardPresent.
 */
package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class PresentsViewModelBase extends ViewModel {
   public abstract LiveData getPageState();

   public abstract LiveData getPageResult();

   public abstract LiveData getPresentsStatus();

   public abstract LiveData getPresentsResult();

   public abstract LiveData getRewardStatus();

   public abstract LiveData getRewardPresentState();

   public abstract LiveData getRewardPresentResult();

   public abstract LiveData getRewardPresentLive();

   /**
    * Declared as MutableLiveData, so callers can post into it as well as observe it.
    */
   public abstract MutableLiveData getRewardState();

   public abstract LiveData getRewardResult();

   public abstract LiveData getLoadingLive();

   public abstract LiveData getStatusMerged();

   public abstract LiveData getPresentsLive();

   public abstract LiveData getPageState2();

   public abstract LiveData getRewardLive();

   /**
    * Both arguments are boxed and may be null. PresentsViewModel passes them unchanged to its
    * RangeLoader.
    */
   public abstract void loadPresents(Integer step, Integer filter);

   /**
    * The flag picks which of the presents or reward state holders is marked Success and which
    * tracks the new paged load.
    */
   public abstract void refreshPresents(boolean refresh);

   public abstract void rewardPresent(int position, String presentId);
}
