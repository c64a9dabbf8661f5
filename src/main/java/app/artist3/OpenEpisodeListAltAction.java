/*
 * Coroutine body for a second episode-list entry point on an artist's comic row, with the same
 * steps as OpenEpisodeListAction. It logs a content-select event for the comic's title with an
 * "artist.<artistId>" referer and opens EpisodeListActivity for the comic's alias. create rebuilds
 * the lambda with the captured holder and comic. invoke runs invokeSuspend to its end at once and
 * returns Unit.
 */
package app.artist3;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.push.Preconditions;

import analytics.AnalyticsEvents;

import auth.ArtistNavigator;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenEpisodeListAltAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtistComicsViewHolder holder;
    public final Comic comic;

    public OpenEpisodeListAltAction(ArtistComicsViewHolder artistComicsViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.holder = artistComicsViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenEpisodeListAltAction(this.holder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument must be Unit or the cast throws ClassCastException before any work starts.
        OpenEpisodeListAltAction openEpisodeListAltAction = (OpenEpisodeListAltAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        openEpisodeListAltAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        ArtistComicsViewHolder artistComicsViewHolder = holder;
        ArtistNavigator artistNavigator = artistComicsViewHolder.adapter;
        Comic comic = this.comic;
        String comicTitle = comic.getTitle();
        String artistId = artistComicsViewHolder.artistId;
        // Only a null check on the navigator; it is not used further.
        artistNavigator.getClass();
        Intrinsics.checkNotNullParameter(comicTitle, "comic");
        // Same referer format as the other artist actions, e.g. artistId "7" becomes "artist.7".
        String referer = "artist." + artistId;
        Intrinsics.checkNotNullParameter(referer, "referer");
        AnalyticsEvents.trackContentSelect(comicTitle, referer);
        Fragment fragment = artistComicsViewHolder.fragment;
        Context context = fragment.getContext();
        // With no context the fragment is no longer attached, so no activity is started; logging
        // has already happened by this point.
        if (context != null) {
            Intent intent = EpisodeListActivity.args.createIntent(context, comic.getAlias());
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
