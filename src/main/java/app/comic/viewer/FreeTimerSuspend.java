package app.comic.viewer;

import com.lorvarix.api.common.model.episode.BaseEpisode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Starts the user's wait-for-free timer on the episode, then opens it in the given direction
 * (FreeTimerCollector2). comicExtraSource shows the load unless isFree is set; a failure goes to
 * comicExtraSource through TimerErrorSuspend.
 */
public final class FreeTimerSuspend implements Function2<Object, Object, Object> {
    public final BaseEpisode episode;
    public final Direction direction;
    public final ComicViewModelImpl viewModel;
    public final boolean isFree;

    public FreeTimerSuspend(BaseEpisode episode, Direction direction, ComicViewModelImpl viewModel, Continuation continuation, boolean isFree) {
        this.episode = episode;
        this.direction = direction;
        this.viewModel = viewModel;
        this.isFree = isFree;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Flow flow = viewModel.userFreeTimerUpdater.setUserFreeTimer(viewModel.userViewModel.getAuthToken(),
                viewModel.getCurrentExtra().getComicId(), episode.getId());
        flow = FlowKt.flowOn(new iq.CatchFlow(FlowKt.onStart(FlowKt.flowOn(flow, Dispatchers.getIO()),
                new LoadingStateSuspend(viewModel, null, isFree)), new TimerErrorSuspend(viewModel, null)), Dispatchers.getMain());
        return flow.collect(new FreeTimerCollector2(viewModel, episode, direction), (Continuation) continuation);
    }
}
