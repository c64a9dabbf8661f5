/*
 * Sends the user from the collections screen to the ranking home. It tracks the tap through the
 * fragment's spacingDecoration. Then, if the fragment has a Context, it starts an activity from a
 * deep-link intent that MainIntents builds for a fixed ranking URI. It runs as a suspend lambda
 * that finishes in one step.
 */
package app.collections3;

import android.content.Context;
import android.net.Uri;

import com.lorvarix.ui.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.main.MainIntents;
import kotlin.Unit;

public final class OpenRankingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public OpenRankingAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenRankingAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every run starts on a new copy holding the same fragment.
        return ((OpenRankingAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        fragment.getContext();
        // The tap is tracked before the context check. It runs even when the fragment has
        // no context and no activity is launched.
        fragment.spacingDecoration.trackGoToWork();
        Context context = fragment.getContext();
        if (context != null) {
            int unused = MainActivity.defaultTab;
            // The intent is started through the fragment, so the fragment's host activity launches
            // it.
            fragment.startActivity(MainIntents.newDeepLinkIntent(context, Uri.parse("example://ranking/home")));
        }

        return Unit.INSTANCE;
    }
}
