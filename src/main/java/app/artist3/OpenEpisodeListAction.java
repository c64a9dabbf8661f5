/*
 * Coroutine body run when a comic row's episode list is requested. It logs a content-select event
 * for the comic's title with an "artist.<artistId>" referer, then starts EpisodeListActivity for
 * the comic's alias from the holder's fragment. create copies the captured holder and comic into a
 * fresh instance for each run. invoke builds that instance and runs invokeSuspend straight
 * through, and invokeSuspend finishes without suspending.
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

public final class OpenEpisodeListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtistComicsViewHolder holder;
    public final Comic comic;

    public OpenEpisodeListAction(ArtistComicsViewHolder artistComicsViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.holder = artistComicsViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenEpisodeListAction(this.holder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to Unit, so callers must pass Unit; the result is always
        // Unit.
        OpenEpisodeListAction openEpisodeListAction = (OpenEpisodeListAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        openEpisodeListAction.invokeSuspend(unit);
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
        // getClass here only forces a NullPointerException if the holder's navigator is null; the
        // event itself goes straight to AnalyticsEvents.
        artistNavigator.getClass();
        Intrinsics.checkNotNullParameter(comicTitle, "comic");
        // For an artistId of "42" the referer is "artist.42".
        String referer = "artist." + artistId;
        Intrinsics.checkNotNullParameter(referer, "referer");
        AnalyticsEvents.trackContentSelect(comicTitle, referer);
        Fragment fragment = artistComicsViewHolder.fragment;
        Context context = fragment.getContext();
        // A Fragment returns a null context once it is detached from its host, so the tap opens
        // nothing then, although the event above was already logged.
        if (context != null) {
            Intent intent = EpisodeListActivity.args.createIntent(context, comic.getAlias());
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
