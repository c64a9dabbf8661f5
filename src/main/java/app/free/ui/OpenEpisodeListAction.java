/*
 * Suspend lambda run for an item in a free section. It records the item's alias through the
 * holder's viewPool with the label free.recents, then opens the episode list for that alias.
 * create copies holder and item into a new instance. invoke builds one, runs its body at once with
 * Unit and returns Unit.
 */
package app.free.ui;

import android.content.Context;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

import core.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.freetimer.FreeTimerModel;

public final class OpenEpisodeListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreeTimerModel item;
    public final FreeSectionViewHolder holder;

    public OpenEpisodeListAction(FreeSectionViewHolder holder, FreeTimerModel model, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.item = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenEpisodeListAction(this.holder, this.item, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        OpenEpisodeListAction action = (OpenEpisodeListAction) create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Checks.throwOnFailure($result);
        FreeTimerModel freeTimerModel = this.item;
        String alias = freeTimerModel.alias;
        // Tracking happens before the context check, so the alias is recorded even when no
        // activity can be started.
        this.holder.viewPool.trackValue(alias, "free.recents");
        Context context = this.holder.itemView.getContext();
        if (context != null) {
            context.startActivity(EpisodeListActivity.createIntent(context, freeTimerModel.alias));
        }
        return Unit.INSTANCE;
    }
}
