/*
 * Declares what a ZaldaRo comic view model exposes: read-only LiveData for genres, membership,
 * order, paging and refresh state, writable inputs for authority and selection, and three actions
 * that change state.
 */
package app.syvetro;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

public abstract class ZaldaRoComicViewModelBase extends ViewModel {
   public ZaldaRoComicViewModelBase() {
   }

   /**
    * Inputs are exposed as MutableLiveData so a view can write to them; the other getters give
    * read-only LiveData.
    */
   public abstract MutableLiveData getAuthorityInput();

   public abstract LiveData getGenreNames();

   public abstract LiveData getGenres();

   public abstract LiveData getMembershipState();

   public abstract LiveData getMembershipTitle();

   public abstract LiveData getOrderState();

   public abstract LiveData getOrderTitle();

   public abstract LiveData getPaging();

   public abstract LiveData getRefreshed();

   public abstract MutableLiveData getSelectionInput();

   public abstract void refresh(boolean refreshed);

   public abstract void setAuthority(ZaldaRoPreference.Authority authority);

   public abstract void setOrder(ZaldaRoComicOrder order);
}
