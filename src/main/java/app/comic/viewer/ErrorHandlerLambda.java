/*
 * Handles an upstream failure of an episode flow for ComicViewModelImpl in one of three ways. An
 * HttpError is posted to loadingSource as an error state. Otherwise, when isPassedStateLive holds
 * TRUE, the episode check restarts with the current extra. In every other case, including a null
 * live value, a new EpisodeLoader3 coroutine is launched in the view model scope with the stored
 * direction. invoke makes a fresh instance that carries the throwable.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModelKt;

import app.support.AppUtils;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.data.remote.response.error.HttpError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    public final BaseEpisode episode;

    public final app.comic.viewer.ComicViewerNavigation extraConfig;
    public final app.comic.viewer.ComicViewModelImpl viewModel;

    public ErrorHandlerLambda(BaseEpisode baseEpisode, app.comic.viewer.ComicViewerNavigation viewerExtraConfig, app.comic.viewer.ComicViewModelImpl comicViewModel2, Continuation continuation) {
        super(3, continuation);
        this.viewModel = comicViewModel2;
        this.episode = baseEpisode;
        this.extraConfig = viewerExtraConfig;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        app.comic.viewer.ErrorHandlerLambda errorHandlerLambda = new app.comic.viewer.ErrorHandlerLambda(this.episode, this.extraConfig, this.viewModel, (Continuation) continuation);
        errorHandlerLambda.error = (Throwable) th;
        return errorHandlerLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        Throwable th = this.error;
        // Only an HttpError is posted as an error state; any other throwable is not posted and
        // leads instead to one of the two reload paths below.
        if (th instanceof HttpError) {
            AppUtils.postErrorState(th, null, this.viewModel.loadingSource);
        } else if (li.d_2.areEqual((Boolean) this.viewModel.isPassedStateLive.getValue(), Boolean.TRUE)) {
            ComicViewExtra currentExtra = this.viewModel.getCurrentExtra();
            ComicViewerNavigation extraConfig = this.extraConfig;
            boolean useFloatingProgress = extraConfig.useFloatingProgress;
            // This path passes no direction, while the launch below does.
            ComicViewModelImpl.startEpisodeCheck(this.viewModel, currentExtra, this.episode, useFloatingProgress);
        } else {
            ComicViewExtra currentExtra2 = this.viewModel.getCurrentExtra();
            BaseEpisode baseEpisode = this.episode;
            // Direction is read only on this path, where EpisodeLoader3 takes it.
            Direction direction = this.extraConfig.direction;
            boolean useFloatingProgress2 = this.extraConfig.useFloatingProgress;
            li.d_2.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new EpisodeLoader3(this.viewModel, currentExtra2, baseEpisode, useFloatingProgress2, direction, null), 3);
        }
        return Unit.INSTANCE;
    }
}
