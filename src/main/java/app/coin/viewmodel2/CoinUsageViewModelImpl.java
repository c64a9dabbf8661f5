/*
 * Implements the paged usage view model by keeping four input holders and deriving every exposed
 * stream from them once, in the constructor. requestUsage marks one of two inputs as succeeded,
 * builds a new paged LiveData over the other input, the pending input and the loading flag, and
 * posts it into resultData. usageResult is derived from resultData, so each posted paged source
 * changes it. The getters only return the derived fields, so no wiring happens after construction.
 */
package app.coin.viewmodel2;

import app.auth.UserSessionRepository;
import app.billing3.DispatchLambda;
import app.binding2.LocalePreferences;
import app.coin.viewmodel.ResultSelector;
import kotlin.NoWhenBranchMatchedException;
import app.paging.EmptyAwarePagedLists;
import errorlivedata.ErrorLiveDataUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.domain.coin.GetCoinUsageInfo;

import kotlinx.coroutines.CoroutineScope;

public final class CoinUsageViewModelImpl extends CoinUsageViewModel {
    public final GetCoinUsageInfo coinUsageInfo;
    public final MediatorLiveData combinedState;
    public final LocalePreferences useCase;
    public final UserSessionRepository repository;
    public final LiveData usageResult;
    /**
     * Holds a paged LiveData rather than list data; each requestUsage call posts a new one here.
     */
    public final MutableLiveData resultData = new MutableLiveData<>();
    public final MutableLiveData firstInput;
    public final MutableLiveData secondInput;
    public final MutableLiveData pendingInput;
    public final MutableLiveData loadingFlag;
    public final LiveData first1;
    public final LiveData first2;
    public final LiveData first3;
    public final LiveData second1;
    public final LiveData second2;
    public final LiveData second3;
    public final LiveData second4;
    public final LiveData second5;
    public final MutableLiveData loadingFlagLive;

    public CoinUsageViewModelImpl(LocalePreferences localePreferences, UserSessionRepository userSessionRepository, GetCoinUsageInfo getCoinUsageInfo) {
        this.useCase = localePreferences;
        this.repository = userSessionRepository;
        this.coinUsageInfo = getCoinUsageInfo;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this.firstInput = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData<>();
        this.secondInput = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData<>();
        this.pendingInput = mutableLiveData3;
        // Starts at false, so observers of getLoadingFlag see a value before any load. The same
        // object is exposed as loadingFlagLive.
        MutableLiveData mutableLiveData4 = new MutableLiveData<>(Boolean.FALSE);
        this.loadingFlag = mutableLiveData4;
        // The derived streams observe the input holders directly, so later posts to those holders
        // reach them without any rewiring.
        this.usageResult = ErrorLiveDataUtils.switchLatest(resultData);
        this.combinedState = ErrorLiveDataUtils.mergeErrorSources(mutableLiveData, mutableLiveData2, mutableLiveData3);
        this.first1 = ErrorLiveDataUtils.switchToErrors(mutableLiveData);
        // first1 to first3 derive from firstInput, second1 and second2 from pendingInput, and
        // second3 to second5 from secondInput; match the getters to their source, not to the field
        // names.
        this.first2 = Transformations.map(mutableLiveData, ResultSelector.RESTRICTION_START_CHECK_ALT);
        this.first3 = Transformations.map(mutableLiveData, ResultSelector.RESTRICTION_SUCCESS_CHECK);
        this.second1 = ErrorLiveDataUtils.switchToErrors(mutableLiveData3);
        this.second2 = Transformations.map(mutableLiveData3, ResultSelector.NOT_SUCCESS_CHECK_ALT);
        this.second3 = ErrorLiveDataUtils.switchToErrors(mutableLiveData2);
        this.second4 = Transformations.map(mutableLiveData2, ResultSelector.COIN_START_CHECK);
        this.second5 = Transformations.map(mutableLiveData2, ResultSelector.COIN_SUCCESS_CHECK);
        this.loadingFlagLive = mutableLiveData4;
    }

    @Override
    public final void requestUsage(boolean isFirstPage) {
        // Both posts use postValue, so the success state and the new paged source reach observers
        // asynchronously on the main thread.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        MutableLiveData mutableLiveData = this.secondInput;
        MutableLiveData mutableLiveData2 = this.firstInput;
        // The input marked as finished is not the one handed to the pager
        MutableLiveData mutableLiveData3 = isFirstPage ? mutableLiveData : mutableLiveData2;
        // Example: with isFirstPage true, firstInput gets Success and paging runs over
        // secondInput; with false, secondInput gets Success and paging runs over firstInput.
        if (isFirstPage) {
            mutableLiveData2.postValue(CoroutineState.Success.INSTANCE);
        } else {
            if (isFirstPage) {
                throw new NoWhenBranchMatchedException();
            }
            mutableLiveData.postValue(CoroutineState.Success.INSTANCE);
        }
        // pendingInput and loadingFlag are passed in with the chosen input; they back
        // getPendingError, getPendingNotSuccess and getLoadingFlag.
        LiveData createEmptyAwarePagedLiveData = EmptyAwarePagedLists.createEmptyAwarePagedLiveData(viewModelScope, mutableLiveData3, this.pendingInput, this.loadingFlag, (kotlin.jvm.functions.Function2) new DispatchLambda(this, 8));
        // Each call builds a fresh paged source instead of reusing the previous one, and posting
        // it to resultData is what updates usageResult.
        this.resultData.postValue(createEmptyAwarePagedLiveData);
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LocalePreferences getUseCase() {
        return this.useCase;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getUsageResult() {
        return this.usageResult;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getPendingError() {
        return this.second1;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getPendingNotSuccess() {
        return this.second2;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getCombinedState() {
        return this.combinedState;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getFirstInputError() {
        return this.first1;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getSecondInputError() {
        return this.second3;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getLoadingFlag() {
        return this.loadingFlagLive;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getFirstInputSuccess() {
        return this.first3;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getFirstInputStart() {
        return this.first2;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getSecondInputSuccess() {
        return this.second5;
    }

    @Override // app.coin.viewmodel2.CoinUsageViewModel
    public final LiveData getSecondInputStart() {
        return this.second4;
    }
}
