/*
 * Catch handler for an episode purchase flow on EpisodePurchaseViewModel. It sorts the thrown
 * error into one of three results: a navigation post for a shortfall, a mapped Error state for a
 * remote purchase error, or a generic error state on purchaseState. invoke makes a fresh instance
 * per error, stores the throwable and runs the body at once.
 */
package app.comic.viewer;

import app.push.Preconditions;
import app.support.AppUtils;
import app.ui.dialog.LorvarixPurchaseError;
import app.ui.dialog.PurchaseErrorMapper;
import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class PurchaseRemoteErrorSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EpisodePurchaseViewModel viewModel;
    /**
     * Must hold at least one episode, because both branches that read it call first(), which
     * throws NoSuchElementException on an empty list.
     */
    public final List episodes;
    public final Comic comic;

    public PurchaseRemoteErrorSuspend(EpisodePurchaseViewModel episodePurchaseViewModel, List list, Comic comic, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = episodePurchaseViewModel;
        this.episodes = list;
        this.comic = comic;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation2) {
        PurchaseRemoteErrorSuspend comicPurchaseRemoteErrorSuspend = new PurchaseRemoteErrorSuspend(this.viewModel, this.episodes, this.comic, (Continuation) continuation2);
        comicPurchaseRemoteErrorSuspend.error = (Throwable) th;
        return comicPurchaseRemoteErrorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Throwable th = this.error;
        if (th instanceof LorvarixPurchaseError) {
            // Pairs the error's insufficientAmount with the first episode; this path posts no
            // purchaseState change.
            this.viewModel.navigation.postValue(new Pair(((LorvarixPurchaseError) th).insufficientAmount, CollectionsKt.first(this.episodes)));
        } else if (th instanceof PurchasedRemoteError) {
            // The Error carries null as its second value, so unlike the viewer's episode handlers
            // no DeferredAction is attached.
            this.viewModel.purchaseState.postValue(new CoroutineState.Error(
                    PurchaseErrorMapper.toErrorDetail((PurchasedRemoteError) th, this.comic, (BaseEpisode) CollectionsKt.first(this.episodes)), null)
            );
        } else {
            AppUtils.postErrorState(th, null, this.viewModel.purchaseState);
        }
        return Unit.INSTANCE;
    }
}
