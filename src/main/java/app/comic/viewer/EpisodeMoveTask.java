/*
 * Runs the move to a neighbouring episode as a coroutine body. AdultAccessCheck runs on the IO
 * dispatcher. Any error it throws is caught and passed to ErrorHandlerLambda on the main
 * dispatcher. Each value that passes calls navigateToEpisode for this episode's alias in the
 * navigation's direction.
 */
package app.comic.viewer;

import com.lorvarix.api.common.model.episode.BaseEpisode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Moves the viewer to the neighbouring episode chosen in chooseDirection. The episode must pass
 * AdultAccessCheck (a locked one fails it); a failure goes to ErrorHandlerLambda, which reports it
 * or starts the purchase route.
 */
public final class EpisodeMoveTask implements Function2<Object, Object, Object> {
    public final BaseEpisode episode;
    public final ComicViewerNavigation navigation;
    public final ComicViewModelImpl viewModel;

    public EpisodeMoveTask(BaseEpisode episode, ComicViewerNavigation navigation, ComicViewModelImpl viewModel, Continuation continuation) {
        this.episode = episode;
        this.navigation = navigation;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final ComicViewModelImpl vm = this.viewModel;
        // flowOn shifts only the upstream, so the check runs on IO.
        Flow flow = FlowKt.flowOn(new iq.BlockFlow(new AdultAccessCheck(episode, navigation, vm, null)), Dispatchers.getIO());
        // The later flowOn(Main) covers the catch handler but not the check, which keeps its IO
        // context.
        flow = FlowKt.flowOn(new iq.CatchFlow(flow, new ErrorHandlerLambda(episode, navigation, vm, null)), Dispatchers.getMain());
        return flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object passed, Continuation completion) {
                // The comic alias is read from the current extra at emit time, not when the task
                // is built.
                ComicViewModelImpl.navigateToEpisode(vm, vm.getCurrentExtra().getComicAlias(), episode.getAlias(), navigation.direction, false);
                return Unit.INSTANCE;
            }
        }, (Continuation) continuation);
    }
}
