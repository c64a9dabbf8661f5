/*
 * Declares what a purchase screen can use: LiveData for the dialog, episodes, the two purchasing
 * flags and a purchase message, plus actions to start a purchase and to show or hide the
 * purchasing state. PurchaseViewModel implements it, and PurchaseViewModelFactory matches requests
 * against this type.
 */
package comic.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import java.util.List;

public abstract class PurchaseViewModelBase extends ViewModel {
    public abstract MutableLiveData getDialog();

    public abstract MutableLiveData getEpisodes();

    public abstract LiveData getEpisodesMutable();

    public abstract MutableLiveData getIsNotPurchasing();

    public abstract MutableLiveData getIsPurchasing();

    public abstract LiveData getPurchaseMessage();

    public abstract void hidePurchasing();

    public abstract void purchaseEpisodes(Comic comic, Episode episode, List<Episode> list);

    public abstract void showPurchasing();
}
