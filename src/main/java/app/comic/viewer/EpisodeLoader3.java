package app.comic.viewer;

import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.episode.BaseEpisode;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The purchase route of a locked neighbouring episode outside pass mode: the episode, unless the wait-for-free
 * timer offers it, goes to PurchaseListCollector, which offers it for purchase; a failure goes to PurchaseErrorSuspend2.
 */
public final class EpisodeLoader3 implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final ComicViewExtra extra;
    public final BaseEpisode episode;
    public final boolean isFree;
    public final Direction direction;

    public EpisodeLoader3(ComicViewModelImpl viewModel, ComicViewExtra extra, BaseEpisode episode, boolean isFree, Direction direction, Continuation continuation) {
        this.viewModel = viewModel;
        this.extra = extra;
        this.episode = episode;
        this.isFree = isFree;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // the first wait-for-free check comes first, as on the pass route (EpisodeLoadFlow): the timer's episode fails
        // it with DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, which PurchaseErrorSuspend2 answers by the timer
        Flow flow = FlowKt.map(viewModel.checkFirstWaitForFreeEpisode.invoke(extra.getComic(), episode), (pair, next) -> CollectionsKt.listOf(episode));
        flow = FlowKt.flowOn(new iq.CatchFlow(flow, new PurchaseErrorSuspend2(episode, direction, viewModel, null, isFree)), Dispatchers.getMain());
        return flow.collect(new PurchaseListCollector(viewModel, direction, extra, episode), (Continuation) continuation);
    }
}
