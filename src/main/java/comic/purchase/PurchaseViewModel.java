/*
 * View model behind an episode purchase. showPurchasing and hidePurchasing set two Boolean
 * LiveData to opposite values. purchaseEpisodes hands PurchaseFlowAction, built with the comic,
 * next episode and episode list, to a coroutine launcher on viewModelScope. The episodes LiveData
 * feeds an error-switched LiveData and a mapped purchase message. The dialog, episodes,
 * isPurchasing and isNotPurchasing getters return the same objects as the matching View fields, so
 * writes through either name reach the same observers.
 */
package comic.purchase;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.domain.purchase.SetPurchase;
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent;

import java.util.List;

import runtime.RuntimeHelpers;

import app.genre.GenreStatePredicates;

import errorlivedata.ErrorLiveDataUtils;

public final class PurchaseViewModel extends PurchaseViewModelBase {
    public final GetUserBalanceForContent getUserBalance;
    public final MutableLiveData dialog;
    public final MutableLiveData dialogView = new MutableLiveData();
    public final MutableLiveData episodes;
    public final LiveData episodesLiveData;
    public final MutableLiveData episodesView = new MutableLiveData();
    public final MutableLiveData isNotPurchasing;
    /**
     * Both purchasing flags start false, so they agree until showPurchasing or hidePurchasing
     * first runs.
     */
    public final MutableLiveData isNotPurchasingView = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isPurchasing;
    public final MutableLiveData isPurchasingView = new MutableLiveData(Boolean.FALSE);
    public final LiveData purchaseMessage;
    public final SetPurchase setPurchase;
    public final UserSessionRepository userViewModel;

    public PurchaseViewModel(UserSessionRepository userSessionRepository, GetUserBalanceForContent getUserBalanceForContent, SetPurchase setPurchase) {
        RuntimeHelpers.checkNotNullParameter(userSessionRepository, "userViewModel");
        RuntimeHelpers.checkNotNullParameter(getUserBalanceForContent, "getUserBalanceForContent");
        RuntimeHelpers.checkNotNullParameter(setPurchase, "setPurchase");
        this.userViewModel = userSessionRepository;
        this.getUserBalance = getUserBalanceForContent;
        this.setPurchase = setPurchase;
        // This is an alias, not a copy: a value set through getIsPurchasing() lands in
        // isPurchasingView.
        this.isPurchasing = this.isPurchasingView;
        this.isNotPurchasing = this.isNotPurchasingView;
        this.episodes = this.episodesView;
        this.episodesLiveData = ErrorLiveDataUtils.switchToErrors(this.episodes);
        this.purchaseMessage = Transformations.map(this.episodes, GenreStatePredicates.isStartFilterE);
        this.dialog = this.dialogView;
    }

    @Override
    public final MutableLiveData getDialog() {
        return this.dialog;
    }

    @Override
    public final MutableLiveData getEpisodes() {
        return this.episodes;
    }

    @Override
    public final LiveData getEpisodesMutable() {
        return this.episodesLiveData;
    }

    @Override
    public final MutableLiveData getIsNotPurchasing() {
        return this.isNotPurchasing;
    }

    @Override
    public final LiveData getPurchaseMessage() {
        return this.purchaseMessage;
    }

    @Override
    public final MutableLiveData getIsPurchasing() {
        return this.isPurchasing;
    }

    @Override
    public final void hidePurchasing() {
        // setValue must run on the main thread. Once either method returns, isPurchasing holds the
        // opposite of isNotPurchasing.
        this.isPurchasingView.setValue(Boolean.FALSE);
        this.isNotPurchasingView.setValue(Boolean.TRUE);
    }

    @Override
    public final void purchaseEpisodes(Comic comic, Episode episode, List<Episode> list) {
        RuntimeHelpers.checkNotNullParameter(comic, "comic");
        // The episode argument is checked under the name nextEpisode.
        RuntimeHelpers.checkNotNullParameter(episode, "nextEpisode");
        RuntimeHelpers.checkNotNullParameter(list, "episodes");
        // The method does no purchase work itself; it hands PurchaseFlowAction to
        // RuntimeHelpers.launchCoroutine with viewModelScope.
        RuntimeHelpers.launchCoroutine(ViewModelKt.getViewModelScope(this), null, null, new PurchaseFlowAction(this, comic, episode, list), 3);
    }

    @Override
    public final void showPurchasing() {
        this.isPurchasingView.setValue(Boolean.TRUE);
        this.isNotPurchasingView.setValue(Boolean.FALSE);
    }
}
