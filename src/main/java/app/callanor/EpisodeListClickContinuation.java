/*
 * Coroutine block that forwards an episode click to the callback held by an
 * EpisodeListAdapterBinder, passing the item position and the episode model. create copies the
 * captured binder, position and model into a fresh instance for a new completion. invoke builds
 * that instance and runs its body at once, ignoring the incoming value.
 */
package app.callanor;

import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import episode.EpisodeUIModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EpisodeListClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListAdapterBinder onClickEpisode;
    public final int position;
    public final EpisodeUIModel comic;

    public EpisodeListClickContinuation(EpisodeListAdapterBinder episodeListAdapterBinder, int i, EpisodeUIModel episodeUIModel, Continuation<? super EpisodeListClickContinuation> continuation) {
        super(2, continuation);
        this.onClickEpisode = episodeListAdapterBinder;
        this.position = i;
        this.comic = episodeUIModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = position;
        EpisodeUIModel episodeUIModel = comic;
        return new EpisodeListClickContinuation(onClickEpisode, i, episodeUIModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so callers must pass Unit or null.
        EpisodeListClickContinuation episodeListClickContinuation = (EpisodeListClickContinuation) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        episodeListClickContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // The position is boxed as an Integer because the callback takes Objects.
        onClickEpisode.onClickEpisode.invoke(new Integer(position), comic);
        return Unit.INSTANCE;
    }
}
