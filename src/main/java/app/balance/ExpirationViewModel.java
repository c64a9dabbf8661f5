/*
 * View model for paged balance expiration schedules. The constructor wires every exposed LiveData
 * once, from ErrorLiveDataUtils helpers and Transformations.map over ResultSelector functions.
 * fetchBalanceExpiration resets one of contentState and restrictionState to Success and builds a
 * paged LiveData bound to the other. It posts that paged LiveData to schedulesState, which
 * getScheduleList follows. fetchContentInfo hands FetchAuthorNamesSuspend to li.d_2.launch with
 * the view model scope. Getters return fields under other names, for example getSchedules returns
 * expirationData, so check the mapping below before rewiring a screen.
 */
package app.balance;

import app.auth.UserSessionRepository;
import app.comic2.CaseLambda;
import app.paging.EmptyAwarePagedLists;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.UserBalanceType;
import com.lorvarix.library.domain.coin.GetExpirationSchedules;
import com.lorvarix.library.domain.coin.GetRestrictionContentInfo;

import app.coin.viewmodel.ResultSelector;

import errorlivedata.ErrorLiveDataUtils;

import kotlin.NoWhenBranchMatchedException;

public final class ExpirationViewModel extends CoinViewModelBase {
    /**
     * Receives a new paged LiveData on every fetchBalanceExpiration call; observers reach it
     * through schedulesLiveData.
     */
    public final MutableLiveData schedulesState;
    /**
     * Reset to Success when isInitialLoading is true, otherwise bound to the paged list; drives
     * restrictionLiveData, restrictionAlertData and schedulesAlert.
     */
    public final MutableLiveData restrictionState;
    /**
     * Mirror of restrictionState: bound to the paged list when isInitialLoading is true, reset to
     * Success otherwise; drives contentLiveData, contentAlert and contentMessage.
     */
    public final MutableLiveData contentState;
    /**
     * Passed to every paged LiveData as its second state; feeds expirationData and
     * restrictionMessage.
     */
    public final MutableLiveData expirationState;
    /**
     * Starts at FALSE rather than empty, so observers of getFreeBalanceFlag get a value before any
     * load; also handed to the paging helper.
     */
    public final MutableLiveData freeBalanceFlag;
    public final LiveData schedulesLiveData;
    public final LiveData restrictionLiveData;
    public final LiveData restrictionAlertData;
    public final LiveData schedulesAlert;
    public final LiveData expirationData;
    public final LiveData restrictionMessage;
    public final LiveData contentLiveData;
    public final LiveData contentAlert;
    public final LiveData contentMessage;
    public final MutableLiveData freeBalanceState;
    public final MutableLiveData contentInfoState;
    public final MutableLiveData contentInfoLiveData;
    public final MutableLiveData balanceState;
    public final LiveData balanceMessage;
    public final LiveData balanceData;
    public final UserSessionRepository userViewModel;
    public final GetExpirationSchedules getExpirationSchedules;
    public final GetRestrictionContentInfo getRestrictionContentInfo;

    public ExpirationViewModel(
            UserSessionRepository userViewModel,
            GetExpirationSchedules getExpirationSchedules,
            GetRestrictionContentInfo getRestrictionContentInfo) {
        this.userViewModel = userViewModel;
        this.getExpirationSchedules = getExpirationSchedules;
        this.getRestrictionContentInfo = getRestrictionContentInfo;

        this.schedulesState = new MutableLiveData<>();
        this.restrictionState = new MutableLiveData<>();
        this.contentState = new MutableLiveData<>();
        this.expirationState = new MutableLiveData<>();
        this.freeBalanceFlag = new MutableLiveData<>(Boolean.FALSE);

        this.schedulesLiveData = ErrorLiveDataUtils.switchLatest(schedulesState);
        this.restrictionLiveData = ErrorLiveDataUtils.switchToErrors(restrictionState);
        this.restrictionAlertData = Transformations.map(restrictionState, ResultSelector.START_CHECK_ALT);
        this.schedulesAlert = Transformations.map(restrictionState, ResultSelector.SUCCESS_CHECK_ALT);
        this.expirationData = ErrorLiveDataUtils.switchToErrors(expirationState);
        this.restrictionMessage = Transformations.map(expirationState, ResultSelector.NOT_SUCCESS_CHECK);
        this.contentLiveData = ErrorLiveDataUtils.switchToErrors(contentState);
        this.contentAlert = Transformations.map(contentState, ResultSelector.MEMBERSHIP_START_CHECK);
        this.contentMessage = Transformations.map(contentState, ResultSelector.MEMBERSHIP_SUCCESS_CHECK);
        // Same object as freeBalanceFlag, not a copy, so a write through either name reaches both.
        this.freeBalanceState = freeBalanceFlag;
        this.contentInfoState = new MutableLiveData<>();
        // Alias of contentInfoState; getContentInfoState hands this same object out as mutable.
        this.contentInfoLiveData = contentInfoState;
        this.balanceState = new MutableLiveData<>();
        this.balanceMessage = Transformations.map(balanceState, ResultSelector.RESTRICTION_START_CHECK);
        this.balanceData = ErrorLiveDataUtils.switchToErrors(balanceState);
    }

    /**
     * Error stream of expirationState, not of schedulesState.
     */
    @Override
    public final LiveData getSchedules() {
        return expirationData;
    }

    /**
     * expirationState mapped through ResultSelector.NOT_SUCCESS_CHECK.
     */
    @Override
    public final LiveData getSchedulesMessage() {
        return restrictionMessage;
    }

    @Override
    public final void fetchBalanceExpiration(UserBalanceType balanceType, boolean isInitialLoading) {
        li.d_2.checkNotNullParameter(balanceType, "balanceType");
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // The state handed to the paging source is the one not reset here.
        MutableLiveData targetState = isInitialLoading ? contentState : restrictionState;
        MutableLiveData otherState = isInitialLoading ? restrictionState : contentState;
        // Both branches post Success to otherState. Example: isInitialLoading true posts Success
        // to restrictionState and binds contentState to the pager; false does the reverse.
        if (isInitialLoading) {
            otherState.postValue(CoroutineState.Success.INSTANCE);
        } else {
            if (isInitialLoading) {
                throw new NoWhenBranchMatchedException();
            }
            otherState.postValue(CoroutineState.Success.INSTANCE);
        }
        // Each call builds a fresh paged LiveData. The CaseLambda captures this view model and
        // balanceType, so switching balance type requires calling this method again.
        LiveData expirationListData =
                EmptyAwarePagedLists.createEmptyAwarePagedLiveData(
                        viewModelScope,
                        targetState,
                        expirationState,
                        freeBalanceFlag,
                        (kotlin.jvm.functions.Function2) new CaseLambda(7, this, balanceType));
        // postValue is legal off the main thread and delivers later; if two calls post before
        // dispatch, only the last paged LiveData reaches observers.
        schedulesState.postValue(expirationListData);
    }

    @Override
    public final void fetchContentInfo(String contentId) {
        // contentId is not checked here before being packed into FetchAuthorNamesSuspend together
        // with this view model.
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new FetchAuthorNamesSuspend(this, contentId),
                3);
    }

    /**
     * Error stream of restrictionState.
     */
    @Override
    public final LiveData getSchedulesState() {
        return restrictionLiveData;
    }

    /**
     * Built by switchLatest over schedulesState, which each fetchBalanceExpiration call fills.
     */
    @Override
    public final LiveData getScheduleList() {
        return schedulesLiveData;
    }

    /**
     * Error stream of contentState.
     */
    @Override
    public final LiveData getRestrictionState() {
        return contentLiveData;
    }

    /**
     * Mutable alias of contentInfoState.
     */
    @Override
    public final MutableLiveData getContentInfoState() {
        return contentInfoLiveData;
    }

    /**
     * Error stream of balanceState.
     */
    @Override
    public final LiveData getBalanceCheck() {
        return balanceData;
    }

    /**
     * balanceState mapped through ResultSelector.RESTRICTION_START_CHECK.
     */
    @Override
    public final LiveData getBalanceMessage() {
        return balanceMessage;
    }

    /**
     * Alias of freeBalanceFlag, which starts at FALSE.
     */
    @Override
    public final LiveData getFreeBalanceFlag() {
        return freeBalanceState;
    }

    /**
     * restrictionState mapped through ResultSelector.SUCCESS_CHECK_ALT.
     */
    @Override
    public final LiveData getSchedulesAlert() {
        return schedulesAlert;
    }

    /**
     * restrictionState mapped through ResultSelector.START_CHECK_ALT.
     */
    @Override
    public final LiveData getRestrictionAlert() {
        return restrictionAlertData;
    }

    /**
     * contentState mapped through ResultSelector.MEMBERSHIP_SUCCESS_CHECK.
     */
    @Override
    public final LiveData getRestrictionDetail() {
        return contentMessage;
    }

    /**
     * contentState mapped through ResultSelector.MEMBERSHIP_START_CHECK.
     */
    @Override
    public final LiveData getExpirationDetail() {
        return contentAlert;
    }
}
