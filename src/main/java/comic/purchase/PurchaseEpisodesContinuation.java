/*
 * Suspend lambda that turns a list of episodes into one purchase request. It reads the auth token
 * and user id from the view model's session repository, sums each episode's coin price, collects
 * each id as a string, and passes them all to SetPurchase. create stores the list in L$0, and
 * invoke builds a fresh instance and runs invokeSuspend once, so each call works on its own list.
 */
package comic.purchase;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.domain.purchase.SetPurchase;

import java.util.ArrayList;
import java.util.List;

import app.push.Preconditions;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PurchaseEpisodesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PurchaseViewModel owner;

    public PurchaseEpisodesContinuation(PurchaseViewModel purchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = purchaseViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PurchaseEpisodesContinuation purchaseEpisodesContinuation = new PurchaseEpisodesContinuation(this.owner, continuation);
        purchaseEpisodesContinuation.L$0 = value;
        return purchaseEpisodesContinuation;
    }

    @Override
    public final Object invoke(Object episodes, Object continuation) {
        return ((PurchaseEpisodesContinuation) create((List) episodes, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        List list = (List) this.L$0;
        PurchaseViewModel purchaseViewModel = this.owner;
        SetPurchase setPurchase = purchaseViewModel.setPurchase;
        UserSessionRepository userSessionRepository = purchaseViewModel.userViewModel;
        AuthToken authToken = userSessionRepository.getAuthToken();
        long userId = userSessionRepository.getUserId();
        // For example, episodes costing 3, 5 and 0 coins give a totalPrice of 8, and an empty list
        // gives 0 and an empty id array.
        int totalPrice = 0;
        for (Episode episode : (Iterable<Episode>) list) {
            totalPrice += episode.getCoin();
        }
        // The capacity is the list size, or 10 when the argument is not a Collection. Ids keep the
        // list order, so they line up with the episodes summed above.
        ArrayList episodeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Episode episode : (Iterable<Episode>) list) {
            episodeIds.add(String.valueOf(episode.getId()));
        }
        // The lambda returns whatever setPurchase returns, so any suspension or result of that
        // call passes straight to the caller.
        return setPurchase.setPurchase(authToken, userId, totalPrice, (String[]) episodeIds.toArray(new String[0]));
    }
}
