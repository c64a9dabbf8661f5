/*
 * Declares the subscriptions screen contract that SubscriptionsViewModelFactory fulfils with a
 * SubscriptionsViewModel. Getters expose LiveData for observers. The action methods return void,
 * so any outcome has to reach callers through the exposed LiveData.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import kotlin.jvm.functions.Function1;

public abstract class SubscriptionsViewModel2 extends ViewModel {

    /**
     * Getters typed LiveData allow only observing, because setValue and postValue are not public
     * on LiveData.
     */
    public abstract LiveData getSubscriptionList();
    public abstract LiveData getUpdateList();
    public abstract LiveData getSearchList();
    public abstract LiveData getCoroutineState();
    /**
     * Getters typed MutableLiveData let any holder post values directly, bypassing the action
     * methods.
     */
    public abstract MutableLiveData getNotificationStatus();
    public abstract MutableLiveData getUpdateState();

    /**
     * A position is a tab index. Its valid range is set by the implementation, not by this
     * contract.
     */
    public abstract void selectTab(int position);
    public abstract LiveData getSubscriptionsLiveData();
    public abstract MutableLiveData getSelectedComics();
    public abstract MutableLiveData getEditMode();

    public abstract void loadSubscriptions();
    public abstract void removeSelected();
    public abstract void initializeSearch();
    /**
     * The action is kept as given; ErrorStateContinuation hands the same kind of Function1 on as its
     * retry.
     */
    public abstract void runWithRetry(Function1<? super java.util.List<Comic>, ?> action);

    /** A null comic clears the whole selection. */
    public abstract void toggleSubscription(@Nullable Comic comic);
    public abstract void setEditMode(boolean value);
    /**
     * The preference must not be null, and applyAll is passed as given.
     */
    public abstract void updatePreference(
            @NonNull SubscriptionsPreference preference,
            boolean applyAll
    );
    public abstract void loadMore();

    /**
     * The flag is passed as given, and no range or order of calls is imposed by this contract.
     */
    public abstract void setSelectAll(boolean selectAll);
    public abstract void updateSearchResult(int index, String searchHint);
    public abstract void setSearching(boolean value);
    public abstract MutableLiveData getSearchState();
    public abstract void resetSearch();
    public abstract void cancelSearch();

    /**
     * Typed MediatorLiveData, so a holder can attach other LiveData sources to it with addSource.
     */
    public abstract MediatorLiveData getSubscriptionsState();
    public abstract LiveData getRemoveResult();
    public abstract MutableLiveData getSubscriptionsChanged();
    public abstract MutableLiveData getNotificationState();
    public abstract LiveData getAgreements();
    public abstract MutableLiveData getSelectionState();
    public abstract void refresh();
    /** Starts false; set once the subscription agreement dialog has been shown. */
    public abstract LiveData isAgreementDialogShown();
    /**
     * Takes no argument, so the flag read through isAgreementDialogShown can only be set, not
     * cleared, through this contract.
     */
    public abstract void setAgreementDialogShown();
    public abstract void applyNotificationChanges();
    public abstract LiveData getUserAgreementState();
    public abstract LiveData getSubscriptionsPreferenceState();
    public abstract LiveData getNotificationSettingState();
    public abstract LiveData getChangedState();
    public abstract LiveData getPreferenceState();
    public abstract LiveData getLoadState();
    /**
     * The comic is identified by a String, not by a Comic object, paired with the requested on or
     * off value.
     */
    public abstract void setNotification(String comic, boolean value);
}
