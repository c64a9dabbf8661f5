/*
 * Coroutine body for a comic row's first-episode button. It logs an episode-select event for the
 * comic's title with an "artist.<artistId>" referer, then opens the viewer at the comic's first
 * episode from the holder's fragment. It shares its shape with the two episode-list actions:
 * create copies holder and comic, and invoke runs invokeSuspend straight through. The viewer only
 * opens when the fragment still has a context and the comic has a first-episode alias.
 */
package app.artist3;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.comic.ComicHelper;
import app.push.Preconditions;

import analytics.AnalyticsEvents;

import auth.ArtistNavigator;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenViewerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtistComicsViewHolder holder;
    public final Comic comic;

    public OpenViewerAction(ArtistComicsViewHolder artistComicsViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.holder = artistComicsViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenViewerAction(this.holder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Callers must pass Unit as the first argument; the return value is always Unit.
        OpenViewerAction openViewerAction = (OpenViewerAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        openViewerAction.invokeSuspend(unit);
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
        artistNavigator.getClass();
        Intrinsics.checkNotNullParameter(comicTitle, "comic");
        // For an artistId of "42" the referer is "artist.42".
        String referer = "artist." + artistId;
        Intrinsics.checkNotNullParameter(referer, "referer");
        // Unlike the episode-list actions, this logs an episode selection rather than a content
        // selection.
        AnalyticsEvents.trackEpisodeSelect(comicTitle, referer);
        Fragment fragment = artistComicsViewHolder.fragment;
        Context context = fragment.getContext();
        if (context != null) {
            // A null first-episode alias leaves nothing to open, so the tap ends here although the
            // event was logged.
            String alias = comic.getFirstEpisodeAlias();
            if (alias != null) {
                // The viewer intent is keyed by both the comic's alias and the first-episode
                // alias; the remaining arguments are passed exactly as shown.
                Intent viewerIntent = ComicHelper.createViewerIntent$default(context, comic.getAlias(), alias, null, null, null, null, 120);
                fragment.startActivity(viewerIntent);
            }
        }
        return Unit.INSTANCE;
    }
}
