package explore2;

import app.push.Preconditions;

import com.lorvarix.library.data.core.explore.ExplorePreference;

import base.UnitValue;

import continuations.Continuation2;

import suspending.SuspendBlock;

import functions.Invokable3;

/**
 * Ignores the collector and the cause, and posts SeriesComic as the authority result.
 */
public final class SeriesAuthorityFallback extends SuspendBlock implements Invokable3 {
    public final ExploreViewModel viewModel;

    public SeriesAuthorityFallback(ExploreViewModel viewModel, Continuation2 continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SeriesAuthorityFallback fallback = new SeriesAuthorityFallback(this.viewModel, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body straight away on a fresh instance and returns Unit.
        fallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.viewModel.authorityResultLiveData.postValue(new ExplorePreference(ExplorePreference.Authority.SeriesComic));
        return UnitValue.INSTANCE;
    }
}
