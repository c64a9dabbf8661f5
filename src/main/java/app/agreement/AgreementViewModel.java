/*
 * Screen state for the user and notification agreements. The session and four use cases are held
 * for work started by the load, save and toggle methods, each of which hands a suspending block to
 * d_2.launch together with viewModelScope, which is cancelled when the view model is cleared.
 * Paired LiveData fields expose the loaded agreements, the save result and a view derived from
 * mutableCurrent. toggleUserAgreement edits the cached UserAgreements before it starts a save.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import app.coin.viewmodel.ResultSelector;
import app.notification2.DependencyProvider;
import com.lorvarix.library.data.core.user.UserAgreements;
import com.lorvarix.library.domain.user.agreement.GetUserAgreements;
import com.lorvarix.library.domain.user.agreement.SetUserAgreements;
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement;
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement;
import errorlivedata.ErrorLiveDataUtils;
import app.di7.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AgreementViewModel extends NotificationSettingsViewModel {
    public final UserSessionRepository user;
    public final GetUserAgreements getUserAgreements;
    public final SetUserAgreements setUserAgreements;
    public final GetNotificationAgreement getNotificationAgreement;
    public final SetNotificationAgreement setNotificationAgreement;
    /**
     * Each mutableX field and the plain X field below it refer to one MutableLiveData instance, so
     * setValue through either name reaches the same observers.
     */
    public final MutableLiveData mutableAgreements;
    public final MutableLiveData agreements;
    public final MutableLiveData mutableNotificationAgreement;
    public final MutableLiveData notificationAgreement;
    public final MutableLiveData mutableSaveResult;
    public final MutableLiveData saveResult;
    public final MutableLiveData mutableCurrent;
    /**
     * Derived from mutableCurrent by ErrorLiveDataUtils.switchToErrors; getError returns this same
     * object.
     */
    public final LiveData current;
    /**
     * Transformations.map applies ResultSelector.START_CHECK_LAST to each new mutableCurrent
     * value, but only while mapped is observed.
     */
    public final LiveData mapped;
    /** The system's notification permission as last reported by the screen. */
    public boolean pushPermission;
    /** Closes the screen; set by the fragment on every view creation. */
    public DependencyProvider onFinish;

    /**
     * Only stores the dependencies and creates the LiveData; nothing is loaded until a fetch,
     * refresh or toggle method runs.
     */
    public AgreementViewModel(UserSessionRepository user,
                              GetUserAgreements getUserAgreements,
                              SetUserAgreements setUserAgreements,
                              GetNotificationAgreement getNotificationAgreement,
                              SetNotificationAgreement setNotificationAgreement) {
        this.user = user;
        this.getUserAgreements = getUserAgreements;
        this.setUserAgreements = setUserAgreements;
        this.getNotificationAgreement = getNotificationAgreement;
        this.setNotificationAgreement = setNotificationAgreement;
        this.mutableAgreements = new MutableLiveData();
        this.agreements = mutableAgreements;
        this.mutableNotificationAgreement = new MutableLiveData();
        this.notificationAgreement = mutableNotificationAgreement;
        this.mutableSaveResult = new MutableLiveData();
        this.saveResult = mutableSaveResult;
        this.mutableCurrent = new MutableLiveData();
        this.current = ErrorLiveDataUtils.switchToErrors(mutableCurrent);
        this.mapped = Transformations.map(mutableCurrent, ResultSelector.START_CHECK_LAST);
    }

    @Override
    public final void fetchNotificationAgreement() {
        // Every launch in this class passes the same null, null and 3 arguments.
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                new NotificationAgreementLoader(this), 3);
    }

    /** The notification agreement with the state of its last change, as the load and the flips post it. */
    @Override
    public final MutableLiveData getNotificationAgreement() {
        // Returns saveResult, the same object getSaveResult returns, not the notificationAgreement
        // field.
        return saveResult;
    }

    @Override
    public final LiveData getCurrent() {
        return current;
    }

    @Override
    public final LiveData getMapped() {
        return mapped;
    }

    @Override
    public final LiveData getSaveResult() {
        return saveResult;
    }

    @Override
    public final MutableLiveData getAgreements() {
        return agreements;
    }

    @Override
    public final void fetchUserAgreements() {
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                new UserAgreementsLoader(this), 3);
    }

    @Override
    public final void saveAllAgreements() {
        // toggleUserAgreement calls this right after it posts its edit.
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        AgreementStreamCollectorKt.AgreementStreamCollector(this, continuation), 3);
    }

    @Override
    public final void toggleNotification() {
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        NotificationAgreementsObserverKt.NotificationAgreementsObserver(this, continuation), 3);
    }

    @Override
    public final void refresh() {
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                new AgreementSyncLoader(this), 3);
    }

    @Override
    public final void saveNotificationAgreement(DependencyProvider dependencyProvider) {
        // The cast to Function0 runs inside the block, so a provider that is not a Function0 fails
        // with ClassCastException only when the block runs; null passes the cast.
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        LoadUserAgreementsFlowKt.LoadUserAgreementsFlow(this, (Function0) dependencyProvider, continuation), 3);
    }

    @Override
    public final void setAllAgreements(boolean enabled) {
        // enabled is captured by value, so each call's block keeps the flag it was started with.
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        ObserveNotificationAgreementsKt.ObserveNotificationAgreements(this, enabled, continuation), 3);
    }

    @Override
    public final LiveData getError() {
        // Same LiveData as getCurrent.
        return current;
    }

    @Override
    public final LiveData getUserAgreements() {
        // Same object as getAgreements.
        return agreements;
    }

    /**
     * Reloads both agreements, so the switches show the state the server holds after the user
     * returns from the system settings; a failed load offers onFinish as its action.
     */
    @Override
    public final void updatePushPermission(boolean enabled) {
        // Assigned before the launch, so pushPermission already holds the new value when the block
        // starts. If setOnFinish has not run, onFinish is still null and is passed on as null.
        pushPermission = enabled;
        saveNotificationAgreement(onFinish);
    }

    @Override
    public final void setOnFinish(DependencyProvider onFinish) {
        // A later call replaces the provider that updatePushPermission passes on.
        this.onFinish = onFinish;
    }

    @Override
    public final void toggleNightAgreement() {
        d_2.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        NightAgreementsObserverKt.NightAgreementsObserver(this, continuation), 3);
    }

    @Override
    public final void callPrimary() {
        toggleUserAgreement(0);
    }

    @Override
    public final void callSecondary() {
        toggleUserAgreement(1);
    }

    @Override
    public final void callTertiary() {
        toggleUserAgreement(2);
    }

    /**
     * Flips the timer (0), subscription (1) or marketing e-mail (2) agreement of the loaded user
     * agreements and saves them; nothing happens before they are loaded.
     */
    private void toggleUserAgreement(int which) {
        // The value is null until something has been posted, and then the method returns without
        // saving.
        UserAgreements current = (UserAgreements) agreements.getValue();
        if (current == null) {
            return;
        }
        // The constructor takes collectingBirth, marketingEmail, timer and subscription in that
        // order, which is not the index order. For example, which = 1 with timer true,
        // subscription false and marketingEmail true posts timer true, subscription true and
        // marketingEmail true. collectingBirth is always copied unchanged. setValue must run on
        // the main thread.
        mutableAgreements.setValue(new UserAgreements(current.getCollectingBirth(),
                which == 2 ? !current.getMarketingEmail() : current.getMarketingEmail(),
                which == 0 ? !current.getTimer() : current.getTimer(),
                which == 1 ? !current.getSubscription() : current.getSubscription()));
        // Called after setValue, so the edited agreements are already posted when the save is
        // launched.
        saveAllAgreements();
    }
}
