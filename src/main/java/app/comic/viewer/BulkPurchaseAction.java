/*
 * Buys a list of episodes in one request. The step sums the coin price of every episode and
 * gathers their ids in list order. It passes both, with the view model's auth token and user id,
 * to the purchase use case and returns that call's result. create stores the list in a fresh
 * instance, and invoke runs create and then invokeSuspend.
 */
package app.comic.viewer;

import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.domain.purchase.SetPurchase;

import java.util.ArrayList;
import java.util.List;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class BulkPurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object episodes;
    public final ComicViewModelImpl viewModel;

    public BulkPurchaseAction(ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BulkPurchaseAction comicViewModel = new BulkPurchaseAction(this.viewModel, continuation);
        comicViewModel.episodes = obj;
        return comicViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BulkPurchaseAction) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        List list = (List) this.episodes;
        SetPurchase purchase = this.viewModel.purchase;
        AuthToken authToken = this.viewModel.userViewModel.getAuthToken();
        long userId = this.viewModel.userViewModel.getUserId();
        int i = 0;
        // The total is an int sum of getCoin; episodes costing 3, 3 and 5 give 11, and an empty
        // list gives 0 with an empty id array.
        for (BaseEpisode baseEpisode : (List<BaseEpisode>) list) {
            i += baseEpisode.getCoin();
        }
        List bulkEpisodes = list;
        // The list is a Collection, so collectionSizeOrDefault returns its size and the fallback
        // of 10 is not used.
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(bulkEpisodes, 10));
        for (BaseEpisode baseEpisode : (List<BaseEpisode>) list) {
            list2.add(baseEpisode.getId());
        }
        return purchase.setPurchase(authToken, userId, i, (String[]) list2.toArray(new String[0]));
    }

}
