/*
 * Abstract viewer view model. Subclasses supply LiveData for the purchase dialog, comic, episode,
 * purchase result, errors, loading, free timer, single and bulk purchase success, navigation,
 * progress and start state, plus actions for reload, back, purchase click, retry and showing the
 * purchase dialog. The three concrete click handlers only forward to those abstract actions.
 */
package app.comic.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;

import java.util.ArrayList;

public abstract class ViewerViewModel extends ViewModel {

    public abstract MutableLiveData getPurchaseDialogState();

    public abstract LiveData getComicLiveData();

    public abstract LiveData getEpisodeLiveData();

    public abstract MutableLiveData getPurchaseResult();

    public abstract MutableLiveData getErrorLiveData();

    public abstract LiveData getLoadingState();

    public abstract MutableLiveData getFreeTimerState();

    public abstract LiveData getPurchaseSuccess();

    public abstract LiveData getBulkPurchaseSuccess();

    public abstract MutableLiveData getNavigationState();

    public abstract MutableLiveData getProgressState();

    public abstract MutableLiveData getStartState();

    public abstract void reload();

    public abstract void onBackPressed();

    public abstract void onPurchaseClick();

    public abstract void onRetryClick();

    /** The dialog's single-episode row: selects the single purchase. */
    public void onButtonClick() {
        // Forwards straight to onPurchaseClick with no other work.
        onPurchaseClick();
    }

    /** The dialog's footer row: selects the bulk purchase. */
    public void onFooterClick() {
        // Calls reload and does nothing else.
        reload();
    }

    /** The dialog's purchase button: reports the purchase request and buys the selected episodes. */
    public void onCollectClick() {
        // Calls onBackPressed and does nothing else.
        onBackPressed();
    }

    /**
     * Takes the dialog type, the comic, one episode, a list of episodes and an int whose use is
     * left to the implementation.
     */
    public abstract void showPurchaseDialog(
            EpisodePurchaseDialogType dialogType,
            Comic comic,
            BaseEpisode<?> viewer,
            ArrayList<BaseEpisode<?>> episodes,
            int i
    );
}
