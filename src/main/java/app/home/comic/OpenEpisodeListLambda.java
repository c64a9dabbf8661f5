/*
 * Runs as a coroutine body that logs a comic selection and opens the comic's episode list.
 * invokeSuspend builds a referer string from the view holder's identifier and logs the comic title
 * with it through the holder's ScreenArgsHelper. It then starts EpisodeListActivity for the
 * comic's alias from the action view's context. create copies the holder and comic into a fresh
 * instance, and invoke runs that instance right away with Unit and returns Unit.
 */
package app.home.comic;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.Unit;
import app.push.Preconditions;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;

public final class OpenEpisodeListLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UndefinedComicItemViewHolder holder;

    public final Comic comic;

    public OpenEpisodeListLambda(UndefinedComicItemViewHolder undefinedComicItemViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.holder = undefinedComicItemViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenEpisodeListLambda(this.holder, this.comic, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards what invokeSuspend returns; the body has no suspension points, so it
        // runs to completion inside this call.
        OpenEpisodeListLambda openEpisodeListLambda = (OpenEpisodeListLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openEpisodeListLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Comic comic = this.comic;
        String title = comic.getTitle();
        // For identifier "top", the referer becomes comic_home.inventory.top.
        StringBuilder sb = new StringBuilder("comic_home.");
        UndefinedComicItemViewHolder undefinedComicItemViewHolder = this.holder;
        sb.append("inventory.");
        sb.append(undefinedComicItemViewHolder.identifier);
        String referer = sb.toString();
        Intrinsics.checkNotNullParameter(title, "comic");
        Intrinsics.checkNotNullParameter(referer, "referer");
        undefinedComicItemViewHolder.screenArgsHelper.logEvent(title, referer);
        Context context = undefinedComicItemViewHolder.actionView.getContext();
        // A null context skips navigation, but by this point the event has already been logged.
        if (context != null) {
            context.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
