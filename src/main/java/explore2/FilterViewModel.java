package explore2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.explore.ExplorePreference;

import app.main2.BalanceSource;
import norbezo.SwitchCheckedAction;

/**
 * The surface the explore tab binds to; ExploreViewModelFactory answers a request for this type
 * with ExploreViewModel. As the toolbar's adult switch presenter, its state is the balance, a
 * switch action reloads and a refresh marks success.
 */
public abstract class FilterViewModel extends ViewModel implements BalanceSource {
    public abstract MutableLiveData getAdultPreferenceEvents();

    public abstract MutableLiveData getAuthorityEvents();

    public abstract MutableLiveData getAuthorityResult();

    public abstract LiveData getState();

    public abstract LiveData getUserChangedEvents();

    public abstract void loadExplorePreference();

    public abstract void markSuccess();

    public abstract void reload(SwitchCheckedAction switchCheckedAction);

    public abstract void setAuthority(ExplorePreference.Authority authority);

    public abstract void showAdultNotice();

    public abstract void syncAdultPreference();

    public abstract void updateUserState();

    @Override
    public LiveData getBalance() {
        return getState();
    }

    @Override
    public void updateBalance(SwitchCheckedAction local) {
        reload(local);
    }

    @Override
    public void refreshBalance() {
        markSuccess();
    }
}
