/*
 * Defines the view model contract a screen uses to choose the recent-series preference. It toggles
 * all or membership-only filtering, sets an authority and refreshes, and it exposes the preference
 * both as writable and as read-only LiveData.
 */
package app.weltemex;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

public abstract class ZaldaRoViewModelBase extends ViewModel {
    public abstract void setAllSelected(boolean selected);

    public abstract void setMembershipOnly(boolean membershipOnly);

    public abstract void refresh();

    public abstract void setPreferenceAuthority(ZaldaRoPreference.Authority authority);

    public abstract boolean isAllAuthority();

    public abstract MutableLiveData<ZaldaRoPreference> getPreferenceLive();

    public abstract LiveData getPreference();
}
