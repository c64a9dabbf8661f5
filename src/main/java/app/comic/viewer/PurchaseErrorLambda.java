/*
 * Flow error handler for episode purchase in ComicViewModelImpl. A LorvarixEpisodeError is split
 * by its detail. Already purchased and available without purchase both mark episodeSource
 * successful and refresh the comic, and already purchased first posts PurchasedState to
 * episodeChangeEvent. A timed-out free content reloads comic details, and the case that needs an
 * active WFF launches FreeTimerSuspend for the episode. Any other detail, and any other throwable,
 * is posted to episodeSource as an error state. invoke runs a fresh instance that carries the
 * throwable.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModelKt;

import app.support.AppUtils;
import app.ui.dialog.EpisodeAccessError;
import app.ui.dialog.LorvarixEpisodeError;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PurchaseErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    public final BaseEpisode episode;

    public final ComicViewModelImpl viewModel;

    public PurchaseErrorLambda(ComicViewModelImpl viewModel, BaseEpisode baseEpisode, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.episode = baseEpisode;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        PurchaseErrorLambda purchaseErrorLambda = new PurchaseErrorLambda(this.viewModel, this.episode, (Continuation) continuation);
        purchaseErrorLambda.error = (Throwable) th;
        return purchaseErrorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        Throwable th = this.error;
        if (th instanceof LorvarixEpisodeError) {
            EpisodeAccessError detail = ((LorvarixEpisodeError) th).detail;
            // A switch on an enum throws NullPointerException if detail is null.
            switch (detail) {
                case DETAILS_ALREADY_PURCHASED:
                    // Only this case posts PurchasedState, and it goes out before the success
                    // state and the refresh.
                    this.viewModel.episodeChangeEvent.postValue(PurchasedState.INSTANCE);
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    ComicViewModelImpl.refreshComic(this.viewModel);
                    return Unit.INSTANCE;
                case DETAILS_AVAILABLE_WITHOUT_PURCHASE:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    ComicViewModelImpl.refreshComic(this.viewModel);
                    return Unit.INSTANCE;
                case ALREADY_TIME_OUT_FREE_CONTENT:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    // Success is posted here too, but comic details are reloaded instead of
                    // calling refreshComic.
                    ComicViewModelImpl.loadComicDetails$default(this.viewModel, false, 3);
                    return Unit.INSTANCE;
                case DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    ComicViewModelImpl comicViewModel2 = this.viewModel;
                    // Success is posted before the launch, so episodeSource no longer shows
                    // loading while the free timer coroutine runs.
                    li.d_2.launch(ViewModelKt.getViewModelScope(comicViewModel2), null, null, new FreeTimerSuspend(this.episode, null, comicViewModel2, null, false), 3);
                    return Unit.INSTANCE;
                default:
                    // this.error is the same throwable as th, so both error paths post the same
                    // value.
                    AppUtils.postErrorState(this.error, null, this.viewModel.episodeSource);
                    return Unit.INSTANCE;
            }
        } else {
            AppUtils.postErrorState(th, null, this.viewModel.episodeSource);
            return Unit.INSTANCE;
        }
    }
}
