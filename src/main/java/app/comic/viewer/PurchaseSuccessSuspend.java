/*
 * Success step of an episode purchase flow. For each Purchased value it marks purchaseState
 * Success, then reports (comic, first episode, purchased) as a Triple on purchaseSuccess or
 * bulkPurchaseSuccess depending on the dialog type. create stores the emitted value in purchased
 * on a fresh instance, and invoke runs that instance at once, so purchased is set before the body
 * casts it.
 */
package app.comic.viewer;

import app.push.Preconditions;
import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.purchase.Purchased;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PurchaseSuccessSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value. It is null on the instance the lambda is built as and is set only
     * by create.
     */
    public Object purchased;
    public final EpisodePurchaseViewModel viewModel;
    public final EpisodePurchaseDialogType dialogType;
    public final Comic comic;
    /**
     * Must be non-empty for ordinals 0 to 4, since each of them posts CollectionsKt.first of this
     * list.
     */
    public final List episodes;

    public PurchaseSuccessSuspend(Comic comic, EpisodePurchaseViewModel episodePurchaseViewModel, EpisodePurchaseDialogType episodePurchaseDialogType, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = episodePurchaseViewModel;
        this.dialogType = episodePurchaseDialogType;
        this.comic = comic;
        this.episodes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        EpisodePurchaseDialogType episodePurchaseDialogType = this.dialogType;
        PurchaseSuccessSuspend comicPurchaseSuccessSuspend = new PurchaseSuccessSuspend(this.comic, episodePurchaseViewModel, episodePurchaseDialogType, this.episodes, continuation2);
        comicPurchaseSuccessSuspend.purchased = obj;
        return comicPurchaseSuccessSuspend;
    }

    @Override
    public final Object invoke(Object purchased, Object continuation2) {
        return ((PurchaseSuccessSuspend) create(purchased, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Purchased purchased = (Purchased) this.purchased;
        EpisodePurchaseViewModel viewModel = this.viewModel;
        // Success is posted before the routing below, even for an ordinal that matches no case.
        viewModel.purchaseState.postValue(CoroutineState.Success.INSTANCE);
        List list = this.episodes;
        Comic comic = this.comic;
        // Routes on the raw ordinal, not through PurchaseDialogTypeMapping2. Ordinals 1 and 3 go
        // to purchaseSuccess, 2 and 4 go to bulkPurchaseSuccess, 0 decides by collection count,
        // and any higher ordinal posts nothing more.
        switch (this.dialogType.ordinal()) {
            case 1:
            case 3:
                viewModel.purchaseSuccess.postValue(new Triple(comic, CollectionsKt.first(list), purchased));
                break;
            case 2:
            case 4:
                viewModel.bulkPurchaseSuccess.postValue(new Triple(comic, CollectionsKt.first(list), purchased));
                break;
            case 0:
                // a single purchased item is reported as a single purchase, anything else as bulk
                if (purchased.getCollections().size() == 1) {
                    viewModel.purchaseSuccess.postValue(new Triple(comic, CollectionsKt.first(list), purchased));
                } else {
                    viewModel.bulkPurchaseSuccess.postValue(new Triple(comic, CollectionsKt.first(list), purchased));
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
