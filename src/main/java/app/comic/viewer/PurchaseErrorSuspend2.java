/*
 * Catch handler for an episode load that carries a reading Direction. invoke copies the episode,
 * direction, view model and isFree into a new instance, stores the throwable in error and runs the
 * body. Unlike PurchaseErrorSuspend, it has no PurchasedRemoteError case and builds no
 * DeferredAction; failures go through AppUtils.postErrorState to episodeSource.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModelKt;

import app.common.KotlinSupport;
import app.push.Preconditions;
import app.support.AppUtils;
import app.ui.dialog.LorvarixEpisodeError;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Error handler for loading an episode in a given direction. Recoverable LorvarixEpisodeError
 * details post Success and continue. Everything else ends loading and posts the error through
 * AppUtils.postErrorState.
 */
public final class PurchaseErrorSuspend2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final ComicViewModelImpl viewModel;
    public final boolean isFree;
    public final BaseEpisode episode;
    public final Direction option;

    /**
     * The argument order is episode, direction, view model, continuation, isFree, and invoke
     * passes them in that order when copying.
     */
    public PurchaseErrorSuspend2(BaseEpisode baseEpisode, Direction direction, ComicViewModelImpl comicViewModel, Continuation continuation2, boolean z) {
        super(3, continuation2);
        this.viewModel = comicViewModel;
        this.isFree = z;
        this.episode = baseEpisode;
        this.option = direction;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation2) {
        PurchaseErrorSuspend2 comicPurchaseErrorSuspend = new PurchaseErrorSuspend2(this.episode, this.option, this.viewModel, (Continuation) continuation2, this.isFree);
        comicPurchaseErrorSuspend.error = (Throwable) th;
        return comicPurchaseErrorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Throwable th = this.error;
        if (th instanceof LorvarixEpisodeError) {
            // detail must not be null, since the enum switch would throw NullPointerException.
            // Every listed detail marks the episode Success.
            switch (((LorvarixEpisodeError) th).detail) {
                case ALREADY_TIME_OUT_FREE_CONTENT:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    // Reloads details with the same isFree flag rather than surfacing an error.
                    ComicViewModelImpl.loadComicDetails$default(this.viewModel, this.isFree, 2);
                    break;
                case DETAILS_ALREADY_PURCHASED:
                    // Here the purchased event is posted before Success, the reverse of the order
                    // used in PurchaseErrorSuspend.
                    this.viewModel.episodeChangeEvent.postValue(PurchasedState.INSTANCE);
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    ComicViewModelImpl.refreshComic(this.viewModel);
                    break;
                case DETAILS_AVAILABLE_WITHOUT_PURCHASE:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    ComicViewModelImpl.refreshComic(this.viewModel);
                    break;
                case DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    // Passes the stored direction to FreeTimerSuspend so the free-timer job
                    // receives the same direction this load used.
                    KotlinSupport.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new FreeTimerSuspend(this.episode, this.option, this.viewModel, null, this.isFree), 3);
                    break;
                default:
                    // loadingSource gets Success before the error is posted, as in the
                    // non-Lorvarix branch below.
                    this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
                    AppUtils.postErrorState(th, null, this.viewModel.episodeSource);
                    break;
            }
        } else {
            this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
            AppUtils.postErrorState(th, null, this.viewModel.episodeSource);
        }
        return Unit.INSTANCE;
    }
}
