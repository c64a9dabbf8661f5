/*
 * Three-argument suspend lambda that swaps a failure for a default value. invoke ignores its
 * collector and cause arguments and runs a fresh instance at once. invokeSuspend posts an
 * ExplorePreference with the SeriesComic authority to the view model's authority result live data.
 */
package explore2;

import app.push.Preconditions;

import com.lorvarix.library.data.core.explore.ExplorePreference;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class SeriesAuthorityFallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ExploreViewModel viewModel;

    public SeriesAuthorityFallback(ExploreViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // The cause is dropped, so every failure yields the same SeriesComic preference and the
        // error is neither logged nor posted.
        SeriesAuthorityFallback fallback = new SeriesAuthorityFallback(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.viewModel.authorityResultLiveData.postValue(new ExplorePreference(ExplorePreference.Authority.SeriesComic));
        return Unit.INSTANCE;
    }
}
