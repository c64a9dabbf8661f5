/*
 * Suspend lambda used as a flow transform. Whatever value it receives, it returns a BlockFlow
 * wrapping an AdultAccessCheck built from the captured episode, navigation config and
 * ComicViewModelImpl. The received value is dropped: create copies only the three captured fields,
 * and invoke runs a fresh copy on each call.
 */
package app.comic.viewer;

import com.lorvarix.api.common.model.episode.BaseEpisode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseEpisode episode;
    public final ComicViewerNavigation extraConfig;
    public final ComicViewModelImpl viewModel;

    public EpisodeFlowLambda(BaseEpisode baseEpisode, ComicViewerNavigation comicViewerExtraConfig, ComicViewModelImpl comicViewModel2, Continuation continuation) {
        super(2, continuation);
        this.extraConfig = comicViewerExtraConfig;
        this.episode = baseEpisode;
        this.viewModel = comicViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Argument order must match the constructor: episode, then config, then view model.
        return new EpisodeFlowLambda(this.episode, this.extraConfig, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        return ((EpisodeFlowLambda) create(pair, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        return new iq.BlockFlow(new AdultAccessCheck(this.episode, this.extraConfig, this.viewModel, null));
    }
}
