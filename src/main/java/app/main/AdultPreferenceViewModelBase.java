/*
 * Abstract ViewModel that also implements BalanceSource. It declares the user, preference and
 * sync-result getters plus the load and mark calls that AdultPreferenceViewModel implements.
 */
package app.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main2.BalanceSource;

public abstract class AdultPreferenceViewModelBase extends ViewModel implements BalanceSource {
   public abstract MutableLiveData getUserLive();

   public abstract MutableLiveData getPreferenceLive();

   public abstract LiveData getSyncResult();

   public abstract void loadUser();

   public abstract void loadPreference();

   public abstract void markRefreshed();
}
