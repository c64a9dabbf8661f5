package app.artists;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lorvarix.library.data.core.artist.Artist;

/**
 * Click handler run as a suspend lambda: it passes the bound artist to the holder's onClick
 * callback.
 */
public final class ArtistClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Artist artist;
    public final PublisherItemViewHolder holder;

    public ArtistClickContinuation(PublisherItemViewHolder publisherItemViewHolder, Artist artist, Continuation continuation) {
        super(2, continuation);
        this.holder = publisherItemViewHolder;
        this.artist = artist;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArtistClickContinuation(this.holder, this.artist, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistClickContinuation continuation = (ArtistClickContinuation) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // The callback receives the artist captured when this lambda was built, not the one bound
        // later.
        this.holder.onClick.invoke(this.artist);
        return Unit.INSTANCE;
    }
}
