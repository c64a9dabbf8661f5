/*
 * Suspend block that reads the dialog's current all-episodes purchase value and hands it to the
 * state view model to load episodes. create makes a fresh copy bound to the same dialog, and
 * invoke runs that copy with Unit. invokeSuspend then does its work in one step without
 * suspending.
 */
package app.comic.purchase2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;
import com.lorvarix.library.data.core.purchase.PurchaseAllEpisodes;
import presents.PresentNavigator;

public final class PurchaseAllEpisodesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the dialog rather than a view model; both view models are reached through it.
     */
    public final PurchaseAllEpisodesDialog viewModel;

    public PurchaseAllEpisodesCollector(PurchaseAllEpisodesDialog purchaseAllEpisodesDialog, Continuation continuation2) {
        super(2, continuation2);
        viewModel = purchaseAllEpisodesDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PurchaseAllEpisodesCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseAllEpisodesCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is read.
        Preconditions.throwOnFailure(obj);
        PurchaseAllEpisodesDialog purchaseAllEpisodesDialog = this.viewModel;
        PurchaseAllEpisodes purchaseAllEpisodes = (PurchaseAllEpisodes) purchaseAllEpisodesDialog.getViewModel().getEpisodesSource().getValue();
        // With no value in the source yet, nothing is loaded and the block simply returns.
        if (purchaseAllEpisodes != null) {
            // Passes the comic id looked up for this dialog, along with the episode ids, the coins
            // used and the purchased flag from the source value.
            purchaseAllEpisodesDialog.getStateViewModel().loadEpisodes(PresentNavigator.getComicId(purchaseAllEpisodesDialog), (java.util.List) purchaseAllEpisodes.getEpisodeIds(), purchaseAllEpisodes.getUsedCoins(), purchaseAllEpisodes.getPurchased());
        }
        return Unit.INSTANCE;
    }
}
