/*
 * Suspend function of one argument that clears ComicEpisodesViewModel.comicViewExtra, after which
 * getExtra returns null. invoke builds a fresh instance through create, runs its invokeSuspend at
 * once and returns Unit.
 */
package app.comic.purchase;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClearExtraLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComicEpisodesViewModel viewModel;

    public ClearExtraLambda(ComicEpisodesViewModel comicEpisodesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearExtraLambda(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // Writes the view model field directly; nothing else on the view model changes.
        this.viewModel.comicViewExtra = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // The collector argument is cast and then dropped by create; a non-FlowCollector argument
        // throws ClassCastException here.
        final ClearExtraLambda lambda = (ClearExtraLambda) create((FlowCollector) collector, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
