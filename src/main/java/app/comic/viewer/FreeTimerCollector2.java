/*
 * Moves the viewer to a stored episode each time a UserFreeTimer is emitted to it. It posts
 * Success to comicExtraSource, raises the view model's isSwitchingEpisode flag, navigates within
 * the current comic to that episode and then calls setEpisodeFlags(false, true). The timer value
 * is cast but not otherwise read.
 */
package app.comic.viewer;

import com.lorvarix.api.common.model.UserFreeTimer;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FreeTimerCollector2 implements FlowCollector {
    public final ComicViewModelImpl viewModel;
    public final BaseEpisode episode;
    public final Direction direction;

    public FreeTimerCollector2(ComicViewModelImpl comicViewModel, BaseEpisode baseEpisode, Direction direction) {
        this.viewModel = comicViewModel;
        this.episode = baseEpisode;
        this.direction = direction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UserFreeTimer userFreeTimer = (UserFreeTimer) obj;
        this.viewModel.comicExtraSource.postValue(CoroutineState.Success.INSTANCE);
        this.viewModel.isSwitchingEpisode = true;
        // A null direction falls back to Direction.Next.
        ComicViewModelImpl.navigateToEpisode(this.viewModel, this.viewModel.getCurrentExtra().getComicAlias(), this.episode.getAlias(), this.direction == null ? Direction.Next : this.direction, false);
        this.viewModel.setEpisodeFlags(false, true);
        return Unit.INSTANCE;
    }
}
