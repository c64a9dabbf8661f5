/*
 * Coin charge view model that keeps three state sources (successState, errorState, balanceState),
 * a loading flag and a holder for the current load, and derives every exposed LiveData from them
 * once, in the constructor, through ErrorLiveDataUtils and Transformations.map. requestCharge
 * marks one state as succeeded and starts a paged load in viewModelScope. That load reports into
 * the other state together with balanceState and loadingState, and its LiveData is posted to
 * resultLiveData. chargeResult follows resultLiveData, and combinedState merges the three state
 * sources.
 */
package app.coin.viewmodel;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.billing3.DispatchLambda;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.domain.coin.GetCoinChargeInfo;

import kotlinx.coroutines.CoroutineScope;

import app.series.CoroutineStatePredicate;

import app.binding2.LocalePreferences;

import app.paging.EmptyAwarePagedLists;

import errorlivedata.ErrorLiveDataUtils;

import kotlin.NoWhenBranchMatchedException;

public final class CoinChargeViewModelImpl extends CoinChargeViewModel {
    public final LocalePreferences repository;
    public final UserSessionRepository userViewModel;
    public final GetCoinChargeInfo coinChargeInfo;
    /**
     * Holds the LiveData of the latest load; chargeResult is derived from it by switchLatest.
     */
    public final MutableLiveData resultLiveData;
    public final MutableLiveData successState;
    public final MutableLiveData errorState;
    public final MutableLiveData balanceState;
    public final MutableLiveData loadingState;
    public final LiveData chargeResult;
    public final MediatorLiveData combinedState;
    public final LiveData chargeStateLiveData;
    public final LiveData successMessage;
    public final LiveData successMessageMapped;
    public final LiveData balanceStatus;
    public final LiveData balanceMessage;
    public final LiveData errorMessage;
    public final LiveData errorCode;
    public final LiveData errorMessageMapped;
    public final MutableLiveData loadingFlag;

    public CoinChargeViewModelImpl(LocalePreferences repository, UserSessionRepository userViewModel, GetCoinChargeInfo getCoinChargeInfo) {
        this.repository = repository;
        this.userViewModel = userViewModel;
        this.coinChargeInfo = getCoinChargeInfo;
        this.resultLiveData = new MutableLiveData();
        this.successState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.balanceState = new MutableLiveData();
        // Only loadingState starts with a value, FALSE, so its observers get a defined flag before
        // any request; the other sources have no value until something is posted.
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        LiveData switchToFilteredErrors = ErrorLiveDataUtils.switchLatest(resultLiveData);
        this.chargeResult = switchToFilteredErrors;
        this.combinedState = ErrorLiveDataUtils.mergeErrorSources(successState, errorState, balanceState);
        this.chargeStateLiveData = ErrorLiveDataUtils.switchToErrors(successState);
        this.successMessage = Transformations.map(successState, CoroutineStatePredicate.isStartK);
        this.successMessageMapped = Transformations.map(successState, CoroutineStatePredicate.isSuccessQ);
        this.balanceStatus = ErrorLiveDataUtils.switchToErrors(balanceState);
        this.balanceMessage = Transformations.map(balanceState, CoroutineStatePredicate.isNotSuccessB);
        this.errorMessage = ErrorLiveDataUtils.switchToErrors(errorState);
        this.errorCode = Transformations.map(errorState, ResultSelector.START_CHECK);
        this.errorMessageMapped = Transformations.map(errorState, ResultSelector.SUCCESS_CHECK);
        // Same object as loadingState, so getLoadingFlag exposes the mutable instance that the
        // load writes to.
        this.loadingFlag = loadingState;
    }

    @Override
    public final LiveData getBalanceStatus() {
        return balanceStatus;
    }

    @Override
    public final LiveData getBalanceMessage() {
        return balanceMessage;
    }

    @Override
    public final void requestCharge(boolean success) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // The state that is not marked as succeeded is the one the new load reports to.
        MutableLiveData mutableLiveData = success ? errorState : successState;
        // Example: requestCharge(true) posts Success to successState and the load reports into
        // errorState; requestCharge(false) does the reverse.
        if (success) {
            successState.postValue(CoroutineState.Success.INSTANCE);
        } else if (!success) {
            errorState.postValue(CoroutineState.Success.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Arguments: the target state chosen above, balanceState, loadingState and a
        // DispatchLambda bound to this view model.
        LiveData data = EmptyAwarePagedLists.createEmptyAwarePagedLiveData(
                viewModelScope,
                mutableLiveData,
                balanceState,
                loadingState,
                (kotlin.jvm.functions.Function2) new DispatchLambda(this, 7));

        // postValue delivers on the main thread; if two requests post before it runs, only the
        // later LiveData is delivered.
        resultLiveData.postValue(data);
    }

    @Override
    public final LocalePreferences getCoinChargeRepository() {
        return repository;
    }

    @Override
    public final LiveData getCombinedState() {
        return combinedState;
    }

    @Override
    public final LiveData getChargeState() {
        return chargeStateLiveData;
    }

    @Override
    public final LiveData getChargeResult() {
        return chargeResult;
    }

    @Override
    public final LiveData getErrorState() {
        // Returns errorMessage, the stream that switchToErrors derives from errorState.
        return errorMessage;
    }

    @Override
    public final LiveData getLoadingFlag() {
        return loadingFlag;
    }

    @Override
    public final LiveData getSuccessMessage() {
        // Returns successMessageMapped, which is successState mapped through isSuccessQ;
        // getSuccessState returns the isStartK mapping.
        return successMessageMapped;
    }

    @Override
    public final LiveData getSuccessState() {
        return successMessage;
    }

    @Override
    public final LiveData getErrorMessage() {
        // Returns errorMessageMapped, which is errorState mapped through
        // ResultSelector.SUCCESS_CHECK; getErrorCode returns the START_CHECK mapping.
        return errorMessageMapped;
    }

    @Override
    public final LiveData getErrorCode() {
        return errorCode;
    }
}
