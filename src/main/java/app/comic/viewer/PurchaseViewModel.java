/*
 * Abstract purchase-side view model declaring what subclasses supply: loading a comic, choosing an
 * option, buying one episode or a bulk set, and refreshing. Every operation except refresh takes a
 * callback or handler argument.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModel;
import app.actions.DispatchLambda;
import app.billing.coin.RankingListFragmentFactory;
import kotlin.jvm.functions.Function3;

public abstract class PurchaseViewModel extends ViewModel {
    public abstract void loadComic(String str, DispatchLambda callback);

    public abstract void selectOption(DispatchLambda callback);

    public abstract void purchaseEpisode(int comicId, Long episodeId, Long coin, Boolean bonusCoin, Long collectionId, ViewerResultHandler callback);

    public abstract void refresh();

    public abstract void purchaseBulk(int comicId, Long amount, Long discountPercent, Boolean discountAmount, Long expectedPayment, Function3 onSuccess, RankingListFragmentFactory fragmentManager
    );
}
