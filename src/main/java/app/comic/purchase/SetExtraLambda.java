/*
 * Suspend function of one argument that stores a ComicViewExtra in
 * ComicEpisodesViewModel.comicViewExtra, where getExtra reads it. invoke builds a fresh instance
 * through create and runs it at once.
 */
package app.comic.purchase;

import com.lorvarix.api.common.model.ComicViewExtra;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetExtraLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object extra;
    public final ComicEpisodesViewModel viewModel;

    public SetExtraLambda(ComicEpisodesViewModel comicEpisodesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Continuation create(Object extra, Continuation completion) {
        SetExtraLambda lambda = new SetExtraLambda(this.viewModel, completion);
        // The value is held on the new instance until invokeSuspend copies it to the view model.
        lambda.extra = extra;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.viewModel.comicViewExtra = (ComicViewExtra) this.extra;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object extra, Object completion) {
        // A null extra passes the cast and so clears comicViewExtra, while any other type throws
        // ClassCastException.
        final SetExtraLambda lambda = (SetExtraLambda) create((ComicViewExtra) extra, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
