/*
 * Handles a tap on a curation comic. It reports the selection with a referer built from the
 * holder's curation identifier, then opens the comic's episode list. create rebuilds the lambda
 * around the same holder and comic for a new continuation. invoke runs the copy's invokeSuspend
 * immediately with Unit.
 */
package app.home.order;

import android.content.Context;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.CurationComic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCurationComicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurationComic comic;
    public final CurationComicViewHolder viewHolder;
    
    public OpenCurationComicCoroutine(CurationComicViewHolder curationComicViewHolder, CurationComic curationComic, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = curationComicViewHolder;
        this.comic = curationComic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenCurationComicCoroutine(this.viewHolder, this.comic, continuation);
    }
    
    public final Object invoke(Object unit, Object continuation) {
        return ((OpenCurationComicCoroutine) create((Unit)unit, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CurationComic curationComic = this.comic;
        String title = curationComic.getTitle();
        CurationComicViewHolder curationComicViewHolder = this.viewHolder;
        // Example: identifier abc gives the referer home.inventory.abc, which is sent alongside
        // the comic's title.
        String referer = "home.inventory." + curationComicViewHolder.identifier;
        curationComicViewHolder.getClass();
        // Both values must be non-null before sendReferer is called. A null title throws here,
        // before anything is reported or opened.
        Intrinsics.checkNotNullParameter(title, "comic");
        Intrinsics.checkNotNullParameter(referer, "referer");
        curationComicViewHolder.paramType.sendReferer(title, referer);
        Context context = curationComicViewHolder.actionView.getContext();
        // The Context comes from actionView. Without one, the selection is still reported but no
        // screen opens.
        if (context != null) {
            // The episode list intent is keyed by the comic's alias, not its title.
            context.startActivity(EpisodeListActivity.args.createIntent(context, curationComic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
