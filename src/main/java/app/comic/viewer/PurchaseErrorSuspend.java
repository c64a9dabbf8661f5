/*
 * Catch handler for an episode-load flow of ComicViewModelImpl. It receives the thrown error and
 * turns it into posts on episodeSource, loadingSource and episodeChangeEvent, sometimes followed
 * by a comic refresh, a details reload or a free-timer job. invoke creates a fresh instance per
 * error, stores the throwable in error and runs invokeSuspend at once.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModelKt;

import app.common.KotlinSupport;
import app.push.Preconditions;
import app.ui.dialog.LorvarixEpisodeError;
import app.ui.dialog.PurchaseErrorMapper;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.purchase.model.PurchasedRemoteError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Error handler for loading an episode. PurchasedRemoteError and unlisted errors become an Error
 * state carrying a DeferredAction. LorvarixEpisodeError details that still allow reading mark the
 * episode Success and continue instead.
 */
public final class PurchaseErrorSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance only; the instance that invoke is called on keeps it
     * null.
     */
    public Throwable error;
    public final ComicViewModelImpl viewModel;
    public final ComicViewExtra extra;
    public final BaseEpisode episode;
    public final boolean isFree;

    public PurchaseErrorSuspend(ComicViewModelImpl comicViewModel, ComicViewExtra comicViewExtra, BaseEpisode baseEpisode, boolean z, Continuation continuation2) {
        // The arity of 3 covers the flow collector, the throwable and the continuation.
        super(3, continuation2);
        this.viewModel = comicViewModel;
        this.extra = comicViewExtra;
        this.episode = baseEpisode;
        this.isFree = z;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation2) {
        PurchaseErrorSuspend comicPurchaseErrorSuspend = new PurchaseErrorSuspend(this.viewModel, this.extra, this.episode, this.isFree, (Continuation) continuation2);
        comicPurchaseErrorSuspend.error = (Throwable) th;
        return comicPurchaseErrorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Throwable th = this.error;
        if (th instanceof PurchasedRemoteError) {
            // Each error branch posts Success to loadingSource before posting the Error on
            // episodeSource. The readable branches below leave loadingSource untouched.
            this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
            // The remote error is mapped using the comic from extra and this episode. The
            // DeferredAction holds the same view model, extra, episode and isFree, plus a trailing
            // number that differs per branch (0, 1 or 2).
            this.viewModel.episodeSource.postValue(new CoroutineState.Error(
                    PurchaseErrorMapper.toErrorDetail((PurchasedRemoteError) th, this.extra.getComic(), this.episode), new DeferredAction(this.viewModel, this.extra, this.episode, this.isFree, 0))
            );
        } else if (th instanceof LorvarixEpisodeError) {
            // detail must not be null, because switching on a null enum throws
            // NullPointerException. Every listed detail posts Success first so the episode counts
            // as readable.
            switch (((LorvarixEpisodeError) th).detail) {
                case DETAILS_AVAILABLE_WITHOUT_PURCHASE:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    ComicViewModelImpl.refreshComic(this.viewModel);
                    break;
                case DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    // Starts a free-timer job in viewModelScope with no direction; this handler
                    // returns without waiting for it.
                    KotlinSupport.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new FreeTimerSuspend(this.episode, null, this.viewModel, null, this.isFree), 3);
                    break;
                case DETAILS_ALREADY_PURCHASED:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    // Posts the purchased event before the comic is refreshed.
                    this.viewModel.episodeChangeEvent.postValue(PurchasedState.INSTANCE);
                    ComicViewModelImpl.refreshComic(this.viewModel);
                    break;
                case ALREADY_TIME_OUT_FREE_CONTENT:
                    this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
                    // Reloads comic details with the same isFree flag instead of reporting an
                    // error.
                    ComicViewModelImpl.loadComicDetails$default(this.viewModel, this.isFree, 2);
                    break;
                default:
                    this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
                    this.viewModel.episodeSource.postValue(new CoroutineState.Error(th, new DeferredAction(this.viewModel, this.extra, this.episode, this.isFree, 1)));
                    break;
            }
        } else {
            this.viewModel.loadingSource.postValue(CoroutineState.Success.INSTANCE);
            this.viewModel.episodeSource.postValue(new CoroutineState.Error(th, new DeferredAction(this.viewModel, this.extra, this.episode, this.isFree, 2)));
        }
        return Unit.INSTANCE;
    }
}
