/*
 * A suspend lambda that, when run, passes the captured artist to the view holder's click callback.
 * create copies the captured holder and artist into a fresh instance for each new continuation.
 * invoke builds that instance and runs its body at once with Unit. invokeSuspend passes the result
 * to Preconditions.throwOnFailure before calling the callback.
 */
package app.artists;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lorvarix.library.data.core.artist.Artist;

public final class ArtistClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Artist artist;
    public final PublisherItemViewHolder holder;

    public ArtistClickContinuation(PublisherItemViewHolder publisherItemViewHolder, Artist artist, Continuation continuation) {
        super(2, continuation);
        this.holder = publisherItemViewHolder;
        this.artist = artist;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ArtistClickContinuation(this.holder, this.artist, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to Unit, so it must be Unit or null or a ClassCastException
        // is thrown.
        ArtistClickContinuation continuation = (ArtistClickContinuation) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.holder.onClick.invoke(this.artist);
        return Unit.INSTANCE;
    }
}
