/*
 * Implements PurchaseViewModel on top of three request LiveData holders. purchaseEpisode and
 * loadBalance each launch a coroutine lambda in this view model's scope, passing it this instance
 * and, for purchases, the id. Purchase state and the episodes result are both derived from the
 * single purchase request holder, so one update to it feeds both. The episode source and the
 * balance result are the request holders themselves.
 */
package app.purchase;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.purchase.GetPurchaseAllEpisodes;
import com.lorvarix.library.domain.user.balance.SyncUserBalance;

import app.di7.RuntimeHelpers;

import app.notification3.GenreTransformations;

import errorlivedata.ErrorLiveDataUtils;

public final class PurchaseAllEpisodesViewModel extends PurchaseViewModel {
    public final UserSessionRepository user;
    public final GetPurchaseAllEpisodes getPurchaseAllEpisodes;
    public final SyncUserBalance syncUserBalance;

    public final MutableLiveData _episodesRequest = new MutableLiveData<>();
    /**
     * Assigned to the same object as _episodesRequest, so writes through getEpisodesSource()
     * change the request holder directly.
     */
    public final MutableLiveData episodesSource;

    public final MutableLiveData _purchaseRequest = new MutableLiveData<>();
    public final LiveData purchaseState;
    public final LiveData episodesResult;

    public final MutableLiveData _balanceRequest = new MutableLiveData<>();
    /**
     * Same object as _balanceRequest, so observers of the balance result see exactly what is
     * posted to the request holder.
     */
    public final MutableLiveData balanceResult = _balanceRequest;

    public PurchaseAllEpisodesViewModel(
            UserSessionRepository user,
            GetPurchaseAllEpisodes getPurchaseAllEpisodes,
            SyncUserBalance syncUserBalance
    ) {
        this.user = user;
        this.getPurchaseAllEpisodes = getPurchaseAllEpisodes;
        this.syncUserBalance = syncUserBalance;

        episodesSource = _episodesRequest;

        // Both derived streams watch _purchaseRequest, and Transformations.map recomputes only
        // while its result has an active observer.
        purchaseState = ErrorLiveDataUtils.switchToErrors(_purchaseRequest);
        episodesResult = Transformations.map(_purchaseRequest, GenreTransformations.MAP_EPISODES_RESULT);
        // the mapped result is not kept
        Transformations.map(_purchaseRequest, GenreTransformations.MAP_PURCHASE_RESULT);
    }

    @Override
    public void purchaseEpisode(long bookId) {
        // viewModelScope cancels the launched work when the view model is cleared, so a purchase
        // still in flight does not outlive it.
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPurchaseAllEpisodesLambda(this, bookId, null), 3);
    }

    @Override
    public LiveData getEpisodesResult() {
        return episodesResult;
    }

    @Override
    public LiveData getPurchaseState() {
        return purchaseState;
    }

    @Override
    public void loadBalance() {
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncBalanceLambda(this, null), 3);
    }

    @Override
    public MutableLiveData getEpisodesSource() {
        return episodesSource;
    }

    @Override
    public MutableLiveData getBalanceResult() {
        return balanceResult;
    }
}
