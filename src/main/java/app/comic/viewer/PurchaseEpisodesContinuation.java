/*
 * A suspend block that buys a list of episodes through the view model's SetPurchase. It sums the
 * coin price of every episode, collects their ids in list order into an array, and passes both
 * with the auth token and user id to setPurchase. It returns setPurchase's result.
 */
package app.comic.viewer;

import app.push.Preconditions;
import app.auth.UserSessionRepository;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.domain.purchase.SetPurchase;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseEpisodesContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final EpisodePurchaseViewModel viewModel;

    public PurchaseEpisodesContinuation(EpisodePurchaseViewModel episodePurchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Keeps the argument in value for invokeSuspend; each call gets its own instance.
        PurchaseEpisodesContinuation purchaseEpisodesContinuation = new PurchaseEpisodesContinuation(this.viewModel, continuation);
        purchaseEpisodesContinuation.value = object;
        return purchaseEpisodesContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        // The argument must be a List, or the cast throws ClassCastException.
        return ((PurchaseEpisodesContinuation)this.create((List)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Preconditions.throwOnFailure(object);
        List list = (List)this.value;
        SetPurchase setPurchase = this.viewModel.setPurchase;
        UserSessionRepository userViewModel = this.viewModel.userViewModel;
        // The token and user id are read when the block runs, so they belong to whichever session
        // is active then.
        AuthToken authToken = userViewModel.getAuthToken();
        long l2 = userViewModel.getUserId();
        Iterable iterable = list;
        int n4 = 0;
        // For example, episodes priced 3, 5 and 2 total 10. An empty list gives 0 and an empty id
        // array.
        for (BaseEpisode episode : (Iterable<BaseEpisode>)iterable) {
            n4 += episode.getCoin();
        }
        // Capacity comes from collectionSizeOrDefault: the list's size, or 10 if the Iterable is
        // not a Collection.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BaseEpisode episode : (Iterable<BaseEpisode>)iterable) {
            ids.add(episode.getId());
        }
        // The total and the ids come from the same list, so the charged amount matches the
        // episodes sent.
        return setPurchase.setPurchase(authToken, l2, n4, (String[])ids.toArray(new String[0]));
    }
}
